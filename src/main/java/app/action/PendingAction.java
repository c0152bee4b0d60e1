/*
 * Deferred player launch run by the click-ad flow. onEvent takes a context, file path and title
 * from the adapter and payload chosen by kind. It then starts the preview activity with them.
 */
package app.action;

import android.content.Context;
import android.content.Intent;

import com.dalsanix.hd.pro.videoplayer.ProActivity.VideoPreviewActivity_Pro;
import com.dalsanix.hd.pro.videoplayer.ProAds.AdEventListener;
import com.dalsanix.hd.pro.videoplayer.ProModel.VideoDetailsModel_Pro;

import app.video.VideoRecord;
import app.list.FavoritesController;
import app.list.MediaAdapter;

/**
 * Opens the player after the click ad. 5: a video of a folder (FavoritesController with a
 * VideoDetailsModel_Pro); 6: a liked video (MediaAdapter with a VideoRecord).
 */
public final class PendingAction implements AdEventListener {
    /**
     * A FavoritesController for kind 5, a MediaAdapter otherwise; the cast in onEvent fails if
     * adapter and payload do not match the kind.
     */
    public final Object adapter;
    public final int kind;
    public final Object payload;

    public PendingAction(Object adapter, int kind, Object payload) {
        this.adapter = adapter;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void onEvent() {
        Context context;
        String path;
        String title;
        // Kind 5 reads the model's getters; any other kind reads the VideoRecord fields directly.
        switch (kind) {
            case 5:
                VideoDetailsModel_Pro video = (VideoDetailsModel_Pro) payload;
                context = ((FavoritesController) adapter).context;
                path = video.getPath();
                title = video.getDisplayName();
                break;
            default:
                VideoRecord record = (VideoRecord) payload;
                context = ((MediaAdapter) adapter).context;
                path = record.path;
                title = record.name;
                break;
        }
        Intent intent = new Intent(context, VideoPreviewActivity_Pro.class);
        // Both branches fill the same two extras, VideoPath and Title, so the player always gets
        // one shape of intent.
        intent.putExtra("VideoPath", path);
        intent.putExtra("Title", title);
        context.startActivity(intent);
    }
}
