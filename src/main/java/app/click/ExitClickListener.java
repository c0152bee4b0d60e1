/*
 * Exit-screen button handler: action 0 calls finishAffinity, which closes this activity and those
 * below it in the same task. Any other action finishes only this activity.
 */
package app.click;

import android.view.View;

import com.dalsanix.hd.pro.videoplayer.ProActivity.ExitActivity_Pro;

public final class ExitClickListener implements View.OnClickListener
{
    public final int action;

    public final ExitActivity_Pro activity;

    @Override
    public void onClick(View view) {

        switch (action) {
            case 0:
                activity.finishAffinity();
                break;
            default:
                activity.finish();
                break;
        }
    }

    public ExitClickListener(ExitActivity_Pro activity_Pro, int position) {
        this.action = position;
        this.activity = activity_Pro;
    }
}
