/*
 * Plain RecyclerView holder with a public viewType that ItemAdapter fills right after creation.
 */
package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of the app's lists. viewType is the type the holder was created for.
 */
public class ItemHolder extends RecyclerView.ViewHolder {
    public int viewType;

    public ItemHolder(View view) {
        super(view);
    }
}
