package app.list;

import android.view.View;
import android.widget.LinearLayout;

import com.dalsanix.hd.pro.videoplayer.R;

import app.recycler.ItemHolder;

/**
 * ViewHolder class for Ad Native Ads in RecyclerView.
 */
public class AdCardHolder extends ItemHolder {

    public final LinearLayout cardLayout;
    public final MediaAdapter adapter;

    /**
     * Keeps the adapter so binding can reach its context. cardLayout receives the native banner.
     */
    public AdCardHolder(MediaAdapter adapter, View view) {
        super(view);

        this.adapter = adapter;
        // Initialize view elements from layout
        cardLayout = view.findViewById(R.id.cardLayout);
    }
}
