package app.click;

import com.dalsanix.hd.pro.videoplayer.ProActivity.VideoLikedActivity_Pro;
import com.dalsanix.hd.pro.videoplayer.ProActivity.VideosByFolderActivity_Pro;

import e.k_2;
import g1.v_2;

public final class SpanSizeLookup extends v_2 {
    public final int kind;
    public final k_2 host;

    @Override
    public int c(int position) {
        switch (kind) {
            case 0:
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

    public SpanSizeLookup(k_2 c, int i) {
        kind = i;
        host = c;
    }
}
