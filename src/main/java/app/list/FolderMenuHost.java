/*
 * Click listener that builds a popup menu from popup_option, anchored on the tapped button. Item
 * clicks go to a MenuItemHandler given this host, the menu and the video.
 */
package app.list;

import android.view.View;
import android.widget.PopupMenu;

import com.dalsanix.hd.pro.videoplayer.ProModel.VideoDetailsModel_Pro;
import com.dalsanix.hd.pro.videoplayer.R;

/**
 * The options button of a folder's video row: opens the share, rename, delete and details menu.
 */
public final class FolderMenuHost implements View.OnClickListener {
    public final FavoritesController adapter;
    /**
     * Captured at bind time together with the video.
     */
    public final int position;
    public final VideoDetailsModel_Pro video;

    public FolderMenuHost(FavoritesController adapter, int position, VideoDetailsModel_Pro video) {
        this.adapter = adapter;
        this.position = position;
        this.video = video;
    }

    @Override
    public void onClick(View view) {
        // A new PopupMenu on each tap, anchored to the button so it opens beside it.
        PopupMenu popupMenu = new PopupMenu(adapter.context, view);
        popupMenu.inflate(R.menu.popup_option);
        popupMenu.setOnMenuItemClickListener(new MenuItemHandler(this, popupMenu, video));
        popupMenu.show();
    }
}
