/*
 * Back-press handler per screen kind. Kinds 2, 4, 6, 7 and 8 show the back interstitial with an
 * ActionCallback that carries this handler and a code of its own. Every other kind opens the exit
 * screen instead of leaving.
 */
package androidx.fragment.app;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

import com.dalsanix.hd.pro.videoplayer.ProActivity.ExitActivity_Pro;
import com.dalsanix.hd.pro.videoplayer.ProAds.AdsHelper;

import base.BaseActivity;

import inputcontent.ActionCallback;

/**
 * App code despite its package: the back press of each screen. On the home screens (1 Extra,
 * 3 Language, 5 Start) it asks whether to exit; on the others (2 Folder, 4 Settings, 6 Liked,
 * 7 Player, 8 Videos in a folder) the screen closes after the back ad.
 */
public final class f0_2 extends OnBackPressedCallback {
    /**
     * The screen this callback is registered on, also used as the context of the exit-screen
     * intent.
     */
    public final BaseActivity e;
    public final int kind;

    public f0_2(BaseActivity activity, boolean enabled, int kind) {
        // OnBackPressedCallback only calls handleOnBackPressed while enabled.
        super(enabled);
        this.e = activity;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        switch (kind) {
            case 2:
                // The ActionCallback codes 7, 10, 13, 14 and 11 differ from the screen kinds; each
                // is tied to one screen here.
                AdsHelper.showBackInterstitial(e, new ActionCallback(7, this));
                break;
            case 4:
                AdsHelper.showBackInterstitial(e, new ActionCallback(10, this));
                break;
            case 6:
                AdsHelper.showBackInterstitial(e, new ActionCallback(13, this));
                break;
            case 7:
                AdsHelper.showBackInterstitial(e, new ActionCallback(14, this));
                break;
            case 8:
                AdsHelper.showBackInterstitial(e, new ActionCallback(11, this));
                break;
            default:
                // Kinds 1, 3, 5 and any unknown kind land here; the current screen is not
                // finished.
                e.startActivity(new Intent(e, ExitActivity_Pro.class));
                break;
        }
    }
}
