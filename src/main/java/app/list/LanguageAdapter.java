/*
 * Lists languages in a RecyclerView, each row showing a LanguageModel_Pro's flag text and image.
 * The row whose position equals selectedIndex gets the lang_select background and every other row
 * gets lang_unselect. Each binding attaches a new ItemClickListener that receives this adapter,
 * the row position and its language, so any response to the click is left to that listener.
 */
package app.list;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsanix.hd.pro.videoplayer.ProModel.LanguageModel_Pro;
import com.dalsanix.hd.pro.videoplayer.R;

import app.base.AdExecutorConfig;

import app.click.ItemClickListener;

import app.recycler.ItemHolder;
import app.recycler.ItemAdapter;

import java.util.ArrayList;

public final class LanguageAdapter extends ItemAdapter {

    public final Context context;
    public final ArrayList languages;
    /**
     * Positions start at 0, so -1 leaves every row unhighlighted.
     */
    public int selectedIndex = -1; // No selection at start
    public final AdExecutorConfig listener;  // Custom listener

    // Constructor to pass context, data, and click listener
    public LanguageAdapter(Context context, ArrayList languages, AdExecutorConfig listener) {
        this.context = context;
        this.languages = languages;
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int position) {
        LanguageHolder langHolder = (LanguageHolder) holder;
        // Every entry must be a LanguageModel_Pro, or this cast throws.
        LanguageModel_Pro lang = (LanguageModel_Pro) languages.get(position);

        // Set language name and flag
        langHolder.langTextView.setText(lang.getLangFlagText());
        langHolder.langImageView.setImageResource(lang.getLangFlagImage());

        // Set background for selected item
        if (selectedIndex == position) {
            langHolder.langLayout.setBackgroundResource(R.drawable.lang_select);
        } else {
            // Both branches set a background because a recycled row keeps whatever its previous
            // binding gave it.
            langHolder.langLayout.setBackgroundResource(R.drawable.lang_unselect);
        }

        // Set click listener
        langHolder.itemView.setOnClickListener(new ItemClickListener(this, position, lang));
    }

    @Override
    public final int getItemCount() {
        return languages.size();
    }

    @Override
    public final ItemHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        return new LanguageHolder(LayoutInflater.from(context).inflate(R.layout.item_pro_language, parent, false));
    }
}
