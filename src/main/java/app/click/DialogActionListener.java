/*
 * Click handler whose branch is chosen by action, and whose Object fields are cast differently in
 * each branch. With action 0 it checks a new name typed into an EditText and starts a
 * RenameFolderTask when the name is valid and differs from the current one. It then dismisses the
 * dialog and refreshes the adapter. Any other action copies a video's details into a VideoRecord
 * and inserts it inside a database transaction. After that it broadcasts "update_fav" and
 * refreshes the controller.
 */
package app.click;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import dao.DbSession;
import app.video.VideoRecord;
import app.list.FavoritesController;

import com.dalsanix.hd.pro.videoplayer.ProActivity.VideosByFolderActivity_Pro;
import com.dalsanix.hd.pro.videoplayer.ProModel.VideoDetailsModel_Pro;

public final class DialogActionListener implements View.OnClickListener
{
    /**
     * Selects the branch in onClick: 0 is the rename branch and any other value is the insert
     * branch.
     */
    public final int action;

    public final Object owner;

    public final Object input;

    public final int position;

    public final Object data;

    @Override
    public void onClick(View view) {

        switch (action) {
            case 0:
                VideosByFolderActivity_Pro videosByFolderActivity_Pro = (VideosByFolderActivity_Pro) owner;
                EditText editText = (EditText) input;

                // The trimmed text is stored on the activity before it is checked, so pendingName
                // is set even when the name is rejected.
                videosByFolderActivity_Pro.pendingName = editText.getText().toString().trim();
                // The name is rejected if it is empty after trimming, or if it equals the current
                // display name ignoring case: " Clip " against "clip" shows the toast.
                if (!editText.getText().toString().trim()
                        .equalsIgnoreCase(((VideoDetailsModel_Pro) videosByFolderActivity_Pro.videos
                                .get(position)).getDisplayName())
                        && !(editText.getText()
                        .toString()
                        .trim()
                        .length() < 1)) {
                    // The task runs asynchronously, so the dismiss and adapter refresh below
                    // happen without waiting for the rename.
                    new RenameFolderTask(videosByFolderActivity_Pro, videosByFolderActivity_Pro.pendingName, position)
                            .execute();
                } else {
                    Toast.makeText(videosByFolderActivity_Pro.getApplicationContext()
                            , "Write valid album name", Toast.LENGTH_LONG).show();
                }
                ((Dialog) data).dismiss();
                videosByFolderActivity_Pro.adapter.d();
                break;
            default:
                DbSession dataBaseClient_ = (DbSession) input;
                // position goes first, and the display name is passed twice, as the third and
                // seventh arguments.
                VideoRecord iModel = new VideoRecord(position,
                        ((VideoDetailsModel_Pro) data).getPath(),
                        ((VideoDetailsModel_Pro) data).getDisplayName(),
                        ((VideoDetailsModel_Pro) data).getSize(),
                        ((VideoDetailsModel_Pro) data).getDate(),
                        ((VideoDetailsModel_Pro) data).getDuration(),
                        ((VideoDetailsModel_Pro) data).getDisplayName(),
                        ((VideoDetailsModel_Pro) data).getWh());

                // Room check that runs before the transaction is opened.
                dataBaseClient_.database.assertNotSuspendingTransaction();
                dataBaseClient_.database.beginTransaction();
                // endTransaction() runs on every path: in the catch before rethrowing, and after the
                // try otherwise. setTransactionSuccessful() runs only after insert() returns.
                try {
                    dataBaseClient_.insertionAdapter.insert(iModel);
                    dataBaseClient_.database.setTransactionSuccessful();
                } catch (Throwable th) {
                    dataBaseClient_.database.endTransaction();
                    throw th;
                }

                dataBaseClient_.database.endTransaction();

                // The broadcast is sent only after the transaction ends; an exception from insert
                // is rethrown before this point, so nothing is broadcast.
                Intent intent = new Intent("update_fav");
                FavoritesController favController = (FavoritesController)owner;
                favController.context.sendBroadcast(intent);
                favController.d();
                break;
        }
    }

    /**
     * Parameter names do not match the fields: which becomes owner, what becomes input, was
     * becomes position and who becomes data. Callers must pass objects of the types the chosen
     * action casts to.
     */
    public DialogActionListener(Object which, Object what, int was, Object who, int action) {
        this.action = action;
        this.owner = which;
        this.input = what;
        this.position = was;
        this.data = who;
    }
}
