/*
 * Wraps a clip and its source into a new ContentBuilder at construction and exposes the builder as
 * Object.
 */
package common;

import android.content.ClipData;

import viewcompat.ContentBuilder;

/**
 * Holds the builder of the content handed to a view: the clip and its source.
 */
public final class AdExecutorConfig {
    public final Object builder;

    public AdExecutorConfig(ClipData clip, int source) {
        this.builder = new ContentBuilder(clip, source);
    }
}
