/*
 * Handles a pick from a video's popup menu: share, delete, details or rename. Each pick first
 * turns the chosen item's title red, then acts through the FavoritesController held by the
 * FolderMenuHost. Share, delete and rename find the video through the host's position, while
 * details shows the captured video. Delete and rename open dialogs on the folder activity and pass
 * the dialog and position, plus the edit field for rename, to separate listeners that act on the
 * buttons. Any other item id is only recolored.
 */
package app.list;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import app.click.DialogActionListener;
import app.click.DialogClickListener;
import app.click.ItemClickListener;

import com.dalsanix.hd.pro.videoplayer.ProActivity.VideosByFolderActivity_Pro;
import com.dalsanix.hd.pro.videoplayer.ProModel.VideoDetailsModel_Pro;
import com.dalsanix.hd.pro.videoplayer.R;

import java.io.File;

public final class MenuItemHandler implements PopupMenu.OnMenuItemClickListener {
    public final FolderMenuHost owner;  // Menu host holding the adapter and position
    public final PopupMenu menu;               // Captured PopupMenu
    public final VideoDetailsModel_Pro video;  // Captured video

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // === Color the clicked item's title red ===
        SpannableString spannable = new SpannableString(menuItem.getTitle().toString());
        // -65536 is opaque red as an ARGB int, and the span covers the whole title.
        spannable.setSpan(new ForegroundColorSpan(-65536), 0, spannable.length(), 0);
        menuItem.setTitle(spannable);
        int itemId = menuItem.getItemId();
        if (itemId == R.id.pp_share) {
            FavoritesController outer = (FavoritesController) this.owner.adapter;
            // The file is shared through a FileProvider content URI whose authority is the package
            // name plus ".provider"; getUriForFile throws unless a provider is declared under that
            // authority. The path comes from the adapter's list at the host's position.
            Uri contentUri = FileProvider.getUriForFile(outer.context, outer.context.getPackageName() + ".provider", new File(((VideoDetailsModel_Pro) outer.videos.get(this.owner.position)).getPath()));
            Intent shareIntent = new Intent("android.intent.action.SEND");
            // The wildcard video type lets any app that accepts videos appear in the chooser.
            shareIntent.setType("video/*");
            shareIntent.putExtra("android.intent.extra.STREAM", contentUri);
            outer.context.startActivity(Intent.createChooser(shareIntent, "Share"));
            // Only the share branch dismisses the menu itself.
            this.menu.dismiss();
        } else if (itemId == R.id.pp_delete) {
            FolderVideosHost folder = ((FavoritesController) this.owner.adapter).host;
            int position = this.owner.position;
            // The adapter's host must be a VideosByFolderActivity_Pro, or this cast throws.
            VideosByFolderActivity_Pro videosByFolderActivity_Pro = (VideosByFolderActivity_Pro) folder;
            Dialog dialog = new Dialog(videosByFolderActivity_Pro);
            dialog.setContentView(R.layout.video_delete_dialog);
            // The dialog closes only through its own buttons, since back presses and outside
            // touches are ignored.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            // The dialog is full width (-1, match parent), wraps its height (-2) and is centered
            // (17). The transparent window lets only the layout's own background show.
            dialog.getWindow().setLayout(-1, -2);
            dialog.getWindow().setGravity(17);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.findViewById(R.id.ll_cancel).setOnClickListener(new DialogClickListener(videosByFolderActivity_Pro, dialog, 1));
            // The delete listener receives the activity, the dialog and the position of the chosen
            // video.
            dialog.findViewById(R.id.ll_delete).setOnClickListener(new ItemClickListener(videosByFolderActivity_Pro, dialog, position));
            dialog.show();
        } else if (itemId == R.id.pp_details) {
            Dialog dialog = new Dialog(((FavoritesController) this.owner.adapter).context);
            dialog.setContentView(R.layout.dialog_details_pro);
            // This dialog wraps in both directions and is cancelable, unlike the delete and rename
            // dialogs.
            dialog.getWindow().setLayout(-2, -2);
            dialog.setCancelable(true);
            TextView txtName = dialog.findViewById(R.id.tv_name);
            TextView txtFile = dialog.findViewById(R.id.tv_file);
            TextView txtSize = dialog.findViewById(R.id.tv_size);
            TextView txtDate = dialog.findViewById(R.id.tv_date);
            TextView txtDuration = dialog.findViewById(R.id.tv_duration);
            TextView txtResolution = dialog.findViewById(R.id.tv_resolution);
            // Details come from the captured video, not from the list position used by the other
            // branches.
            VideoDetailsModel_Pro v = this.video;
            txtName.setText(v.getDisplayName());
            txtFile.setText(v.getPath());
            txtSize.setText(v.getSize());
            txtDate.setText(v.getDate());
            txtDuration.setText(v.getDuration());
            txtResolution.setText(v.getWh());
            dialog.show();

        } else if (itemId == R.id.pp_rename) {
            FolderVideosHost folder = ((FavoritesController) this.owner.adapter).host;
            int position = this.owner.position;
            VideosByFolderActivity_Pro videosByFolderActivity_Pro = (VideosByFolderActivity_Pro) folder;
            Dialog dialog = new Dialog(videosByFolderActivity_Pro);
            dialog.setContentView(R.layout.rename_dialog);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.getWindow().setLayout(-1, -2);
            dialog.getWindow().setGravity(17);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            EditText editText = dialog.findViewById(R.id.rename_ed_txt);
            TextView textView = dialog.findViewById(R.id.tv_rename_cancel);
            TextView textView2 = dialog.findViewById(R.id.tv_rename);
            // The field starts with the current display name, read from the activity's own videos
            // list at the host's position.
            editText.setText(String.format("%s", ((VideoDetailsModel_Pro) videosByFolderActivity_Pro.videos.get(position)).getDisplayName()));
            textView.setOnClickListener(new DialogClickListener(videosByFolderActivity_Pro, dialog, 0));
            // Cancel uses kind 0 here and kind 1 in the delete dialog; the rename listener gets
            // the edit field so it can read the new name when tapped.
            textView2.setOnClickListener(new DialogActionListener(videosByFolderActivity_Pro, editText, position, dialog, 0));
            dialog.show();
        }
        // Returns false for every item, reporting the click as not consumed.
        return false;
    }

    public MenuItemHandler(FolderMenuHost owner, PopupMenu menu, VideoDetailsModel_Pro video) {
        this.owner = owner;
        this.menu = menu;
        this.video = video;
    }
}
