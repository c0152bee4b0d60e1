/*
 * Dialog button handler: every action dismisses the dialog, and action 0 also refreshes the
 * activity's adapter.
 */
package app.click;

import android.app.Dialog;
import android.view.View;

import com.dalsanix.hd.pro.videoplayer.ProActivity.VideosByFolderActivity_Pro;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;

    public final VideosByFolderActivity_Pro activity;

    public final Dialog dialog;

    @Override
    public void onClick(View view) {

        switch (action) {
            case 0:
                dialog.dismiss();
                activity.adapter.d();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }

    /**
     * The int parameter named position is stored as the action code, not used as a list index.
     */
    public DialogClickListener(VideosByFolderActivity_Pro videosByFolderActivity_Pro, Dialog dialog, int position) {
        this.action = position;
        this.activity = videosByFolderActivity_Pro;
        this.dialog = dialog;
    }
}
