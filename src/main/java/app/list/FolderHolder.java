package app.list;

import android.view.View;
import android.widget.TextView;

import com.dalsanix.hd.pro.videoplayer.R;

import app.recycler.ItemHolder;

/**
 * Row for one folder. The title shows the last path segment and the count shows matching videos.
 */
public final class FolderHolder extends ItemHolder {
    public final TextView folderTitleView;
    public final TextView folderCountView;

    public FolderHolder(View view) {
        super(view);

        // Initialize view elements from layout
        folderTitleView = view.findViewById(R.id.tv_folder_title);  // TextView for folder title
        folderCountView = view.findViewById(R.id.tv_folder_count);  // TextView for folder count
    }
}
