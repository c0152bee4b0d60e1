/*
 * Click handler bound to a folder screen. In the ad branch, this listener is handed to the
 * ActionCallback together with its code.
 */
package app.click;

import android.view.View;

import com.dalsanix.hd.pro.videoplayer.ProActivity.FolderActivity_Pro;
import com.dalsanix.hd.pro.videoplayer.ProAds.AdsHelper;

import inputcontent.ActionCallback;

/**
 * Action 0 presses back. Any other value shows the back native ad with callback code 6.
 */
public final class FolderClickListener implements View.OnClickListener
{
    public final int action;

    public final FolderActivity_Pro folder;

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                // Going through the dispatcher lets registered back callbacks handle the press
                // instead of the activity finishing directly.
                folder.getOnBackPressedDispatcher().onBackPressed();
                break;
            default:
                AdsHelper.showBackNative(folder, new ActionCallback(6, this));
                break;
        }
    }

    /**
     * position is stored as the action code, not used as a list index.
     */
    public FolderClickListener(FolderActivity_Pro folderActivity_Pro, int position) {
        this.action = position;
        this.folder = folderActivity_Pro;
    }
}
