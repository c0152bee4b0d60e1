package app.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsanix.hd.pro.videoplayer.R;

import app.recycler.ItemHolder;

/**
 * Row of the liked videos. The row layout has three text lines: the title, the size, and the line
 * under them (fv_date), which shows the duration. The resolution gets its own line, added under
 * those; menuView is the heart that unlikes the video.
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
        thumbnailView = view.findViewById(R.id.fv_thumbnail);
        nameView = view.findViewById(R.id.fv_title);
        sizeView = view.findViewById(R.id.fv_size);
        durationView = view.findViewById(R.id.fv_date);
        resolutionView = new TextView(view.getContext());
        resolutionView.setTextColor(durationView.getTextColors());
        ((ViewGroup) view).addView(resolutionView, ((ViewGroup) view).indexOfChild(durationView) + 1);
        menuView = view.findViewById(R.id.fv_unfav);
    }
}
