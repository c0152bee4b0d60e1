/*
 * Glide target that sets a finished Drawable on one ImageView. The nested switches on mode all end
 * in the same setImageDrawable call, so mode has no effect on the result.
 */
package com.dalsanix.hd.pro.videoplayer.ProAds;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ImageViewTarget extends CustomTarget<Drawable> {

    public final int mode;

    public final ImageView imageView;

    /**
     * When Glide clears the request, nothing is done here, so the ImageView keeps the last
     * drawable that was set on it.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {

        // The cast changes nothing, because resource is already typed as Drawable.
        Drawable bitmapDrawable = (Drawable) resource;

        switch (this.mode) {
            case 0:
                switch (this.mode) {
                    case 0:
                        this.imageView.setImageDrawable(bitmapDrawable);
                        break;
                    default:
                        this.imageView.setImageDrawable(bitmapDrawable);
                        break;
                }
                break;
            default:
                switch (this.mode) {
                    case 0:
                        this.imageView.setImageDrawable(bitmapDrawable);
                        break;
                    default:
                        this.imageView.setImageDrawable(bitmapDrawable);
                        break;
                }
                break;
        }
    }

    public ImageViewTarget(ImageView imageView, int mode) {
        this.mode = mode;
        this.imageView = imageView;
    }
}
