/*
 * Glide target that, once the image is ready, places the ImageView and a small "AD" label in the
 * container and then reports onAdClosed. When a load is cleared, the views are left as they are.
 */
package com.dalsanix.hd.pro.videoplayer.ProAds;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class NativeAdTarget extends CustomTarget<Drawable> {

    public final ImageView imageView;

    public final ViewGroup container;

    public final androidx.appcompat.app.AppCompatActivity context;

    public final AdCallback2 callback;

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {

        Drawable drawable = (Drawable) resource;

        // -1 and -2 make the image full width, with height wrapping its content.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);

        this.imageView.setImageDrawable(drawable);

        // Clears the container first, so repeated calls do not stack copies of the image or
        // label.
        this.container.removeAllViews();

        // A repeated call can re-add the ImageView because removeAllViews just detached it from
        // this container. If it had a parent elsewhere, addView would throw IllegalStateException.
        this.container.addView(this.imageView, layoutParams);

        TextView textView = new TextView(this.context);

        textView.setText("AD");

        textView.setTextSize(11.0f);

        // -256 is 0xFFFFFF00, opaque yellow; -16777216 is 0xFF000000, opaque black.
        textView.setBackgroundColor(-256);

        textView.setTextColor(-16777216);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);

        // These margins are raw pixels, not dp, so the gap around the label changes with screen
        // density.
        params.setMargins(10, 10, 10, 10);

        this.container.addView(textView, params);

        // onAdClosed fires only after both views are in place, so the caller continues once the
        // image and label are attached.
        this.callback.onAdClosed();
    }

    public NativeAdTarget(ImageView imageView, ViewGroup container, androidx.appcompat.app.AppCompatActivity activity, AdCallback2 adCallback) {
        this.imageView = imageView;
        this.container = container;
        this.context = activity;
        this.callback = adCallback;
    }
}
