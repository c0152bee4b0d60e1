/*
 * Keeps the API 26 builder in one place, so callers can check the SDK level before touching it.
 */
package compat;

import android.app.PictureInPictureParams;

/**
 * Picture-in-picture parameters (API 26 and later).
 */
public final class PictureInPictureCompat {
    public static PictureInPictureParams.Builder newParamsBuilder() {
        return new PictureInPictureParams.Builder();
    }
}
