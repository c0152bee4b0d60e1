/*
 * Handles a folder row's tap by routing it through the back-native ad. Once the ad flow calls
 * onEvent, it starts the folder's video screen with the folder name.
 */
package androidx.appcompat.widget;

import android.content.Intent;
import android.view.View;

import com.dalsanix.hd.pro.videoplayer.ProActivity.VideosByFolderActivity_Pro;
import com.dalsanix.hd.pro.videoplayer.ProAds.AdEventListener;
import com.dalsanix.hd.pro.videoplayer.ProAds.AdsHelper;

import app.list.MediaAdapter;

import base.BaseActivity;

/**
 * App code despite its package: a folder row's click, which opens the folder's videos after the
 * click ad.
 */
public final class c_2 implements View.OnClickListener, AdEventListener {
    public final MediaAdapter adapter;
    public final int kind;
    public final String folderName;

    public c_2(MediaAdapter adapter, int kind, String folderName) {
        this.adapter = adapter;
        this.kind = kind;
        this.folderName = folderName;
    }

    @Override
    public void onClick(View view) {
        // The adapter's context must be a BaseActivity; this listener is also the AdEventListener,
        // so the ad flow calls onEvent when it is done.
        AdsHelper.showBackNative((BaseActivity) adapter.context, this);
    }

    @Override
    public void onEvent() {
        Intent intent = new Intent(adapter.context, VideosByFolderActivity_Pro.class);
        // The folder name travels under the VideoTitle key.
        intent.putExtra("VideoTitle", folderName);
        adapter.context.startActivity(intent);
    }
}
