/*
 * Holds the image view of one intro row, looked up once when the holder is created so each binding
 * can reuse it.
 */
package app.list;

import android.view.View;
import android.widget.ImageView;

import com.dalsanix.hd.pro.videoplayer.R;

import app.recycler.ItemHolder;

public final class IntroImageHolder extends ItemHolder {

    public final ImageView introImageView;

    public IntroImageHolder(View view) {
        super(view);

        // Link to image view from layout
        introImageView = view.findViewById(R.id.iv_IntroImage);
    }
}
