/*
 * Only gives AdCardHolder a new name; all behaviour comes from its constructor with the adapter
 * and view.
 */
package app.list;

import android.view.View;

/**
 * The ad row of the liked list, the same holder as AdCardHolder.
 */
public final class AdContainerHolder extends AdCardHolder {

    public AdContainerHolder(MediaAdapter adapter, View view) {
        super(adapter, view);
    }
}
