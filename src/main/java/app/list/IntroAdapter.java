/*
 * Shows intro images in a RecyclerView, one item_pro_intro row per entry of introItems, each bound
 * by setting the entry's image resource on an IntroImageHolder. The item count is the list's
 * current size at each call.
 */
package app.list;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsanix.hd.pro.videoplayer.ProModel.IntroModel_Pro;
import com.dalsanix.hd.pro.videoplayer.R;

import app.recycler.ItemHolder;
import app.recycler.ItemAdapter;

import java.util.ArrayList;

public final class IntroAdapter extends ItemAdapter {

    public final Context context;
    public final ArrayList introItems;

    public IntroAdapter(Context context, ArrayList introItems) {
        this.context = context;
        this.introItems = introItems;
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int position) {
        IntroImageHolder introHolder = (IntroImageHolder) holder;
        // Every entry must be an IntroModel_Pro, or this cast throws.
        IntroModel_Pro intro = (IntroModel_Pro) introItems.get(position);
        introHolder.introImageView.setImageResource(intro.getIntroImage());
    }

    @Override
    public final int getItemCount() {
        return introItems.size();
    }

    @Override
    public final ItemHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        // The row is inflated against the parent for its layout parameters but not attached, since
        // RecyclerView attaches it itself.
        return new IntroImageHolder(LayoutInflater.from(context).inflate(R.layout.item_pro_intro, parent, false));
    }
}
