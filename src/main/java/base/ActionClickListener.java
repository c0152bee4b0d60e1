/*
 * Click handler for two actions on a screen, chosen by kind at construction; both branches use the
 * same activity reference.
 */
package base;

import android.view.View;

import com.dalsanix.hd.pro.videoplayer.ProActivity.VideoPreviewActivity_Pro;

/**
 * 4 is the player's equalizer icon, which shows or hides the equalizer panel. 5 is a back icon.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseActivity activity;

    public ActionClickListener(int kind, BaseActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4:
                // Kind 4 needs the activity to be a VideoPreviewActivity_Pro, or this cast throws
                // ClassCastException.
                VideoPreviewActivity_Pro preview = (VideoPreviewActivity_Pro) activity;
                preview.equalizerFrame.setVisibility(preview.equalizerFrame.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            default:
                // Every kind other than 4 lands here, so an unknown kind acts as a back press.
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
        }
    }
}
