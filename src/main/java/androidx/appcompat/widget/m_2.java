/*
 * A callback object with two uses picked by kind. As an activity-result callback it reloads the
 * folder's video list when the system delete prompt returns OK. o() begins the splash's ad-config
 * step.
 */
package androidx.appcompat.widget;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dalsanix.hd.pro.videoplayer.ProActivity.VideosByFolderActivity_Pro;
import com.dalsanix.hd.pro.videoplayer.ProAds.AdsHelper;

import base.ActivityTask;

import inputcontent.ActionCallback;

/**
 * App code despite its package. 18: the answer to the system's delete confirmation of a video; on
 * OK the list is reloaded. 19: o() runs when the install referrer step has ended and starts the ad
 * config step of the splash.
 */
public final class m_2 implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    /**
     * A VideosByFolderActivity_Pro for the result callback, or an ActivityTask for o().
     */
    public final Object target;

    public m_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Any other result code, such as the user cancelling, leaves the list as it was.
        if (result.getResultCode() == Activity.RESULT_OK) {
            ((VideosByFolderActivity_Pro) target).loadVideos();
        }
    }

    public final void o() {
        ActivityTask task = (ActivityTask) target;
        // Set first, so splashHolder already holds a kind-19 ActionCallback for this task when
        // loadAdConfig runs.
        AdsHelper.splashHolder = new ActionCallback(19, task);
        AdsHelper.loadAdConfig(task.activity);
    }
}
