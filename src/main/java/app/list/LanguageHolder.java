/*
 * Holds the text, flag image and row layout of one language row, looked up once at creation so
 * LanguageAdapter can rebind them without searching the view tree.
 */
package app.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsanix.hd.pro.videoplayer.R;

import app.recycler.ItemHolder;

public final class LanguageHolder extends ItemHolder {

    public final TextView langTextView;  // Language name
    public final ImageView langImageView; // Language flag image
    public final LinearLayout langLayout; // Row layout

    public LanguageHolder(View view) {
        super(view);

        // Link views from layout
        langTextView = view.findViewById(R.id.tv_lang_text);
        langImageView = view.findViewById(R.id.iv_lang_image);
        langLayout = view.findViewById(R.id.ll_lang);
    }
}
