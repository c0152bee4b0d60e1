/*
 * Base adapter that narrows the parent to RecyclerView for subclasses and stamps each new holder
 * with its view type.
 */
package app.recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter of the app's lists. Subclasses create their holders from the RecyclerView; the holder
 * remembers the view type it was created for. a(), c(int) and d() are the short names callers use.
 */
public abstract class ItemAdapter extends RecyclerView.Adapter<ItemHolder> {

    public abstract ItemHolder onCreateViewHolder(RecyclerView parent, int viewType);

    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView passes itself as the parent when it creates holders, which the cast relies
        // on.
        ItemHolder holder = onCreateViewHolder((RecyclerView) parent, viewType);
        // Set after the subclass returns, so subclasses need not record it themselves.
        holder.viewType = viewType;
        return holder;
    }

    public final int a() {
        return getItemCount();
    }

    public final int c(int position) {
        return getItemViewType(position);
    }

    public final void d() {
        notifyDataSetChanged();
    }
}
