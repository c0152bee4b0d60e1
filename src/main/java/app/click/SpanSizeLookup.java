/*
 * Supplies grid span sizes for two activities, chosen by kind. 0 reads the adapter of a
 * VideoLikedActivity_Pro host, and any other value reads the adapter of a
 * VideosByFolderActivity_Pro host.
 */
package app.click;

import com.dalsanix.hd.pro.videoplayer.ProActivity.VideoLikedActivity_Pro;
import com.dalsanix.hd.pro.videoplayer.ProActivity.VideosByFolderActivity_Pro;

import androidx.recyclerview.widget.GridLayoutManager;

import base.BaseActivity;

public final class SpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final int kind;
    public final BaseActivity host;

    @Override
    public int getSpanSize(int position) {
        switch (kind) {
            case 0:
                // Items for which c(position) returns 0 take 2 spans and all others take 1; in a
                // two-column grid they fill the row.
                return ((VideoLikedActivity_Pro) host)
                        .adapter.c(position) != 0
                        ? 1
                        : 2;
            default:
                return ((VideosByFolderActivity_Pro) host)
                        .adapter.c(position) != 0
                        ? 1
                        : 2;
        }
    }

    public SpanSizeLookup(BaseActivity c, int i) {
        kind = i;
        host = c;
    }
}
