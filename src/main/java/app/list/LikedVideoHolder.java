/*
 * Holder that caches the six views of a liked-video row, each looked up once by id when the row is
 * created.
 */
package app.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsanix.hd.pro.videoplayer.R;

import app.recycler.ItemHolder;

/**
 * Row of the liked videos: the title, the size, the duration (on the fv_date line) and the
 * resolution; menuView is the heart that unlikes the video.
 */
public final class LikedVideoHolder extends ItemHolder {
    public final ImageView thumbnailView;
    public final TextView nameView;
    public final TextView durationView;
    public final TextView sizeView;
    public final TextView resolutionView;
    public final ImageView menuView;

    public LikedVideoHolder(View view) {
        super(view);
        // The row layout must hold all six ids; a missing one leaves its field null.
        thumbnailView = view.findViewById(R.id.fv_thumbnail);
        nameView = view.findViewById(R.id.fv_title);
        sizeView = view.findViewById(R.id.fv_size);
        durationView = view.findViewById(R.id.fv_date);
        resolutionView = view.findViewById(R.id.tv_resolution);
        menuView = view.findViewById(R.id.fv_unfav);
    }
}
