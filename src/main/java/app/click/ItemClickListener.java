/*
 * Shared click handler whose two constructors fix the action. The dialog constructor sets 0: the
 * dialog is dismissed and a PositionTask runs for position. The language constructor sets 1:
 * position is marked selected, the language's flag text is stored on the hosting activity, and the
 * adapter is refreshed.
 */
package app.click;

import android.app.Dialog;
import android.view.View;

import app.list.LanguageAdapter;

import com.dalsanix.hd.pro.videoplayer.ProActivity.LanguageActivity_Pro;
import com.dalsanix.hd.pro.videoplayer.ProActivity.VideosByFolderActivity_Pro;
import com.dalsanix.hd.pro.videoplayer.ProModel.LanguageModel_Pro;

public final class ItemClickListener implements View.OnClickListener
{
    public final int action;

    /**
     * The types of owner and payload change with action; each constructor pairs them with its own
     * action, so the casts in onClick match.
     */
    public final Object owner;

    public final Object payload;

    public final int position;

    @Override
    public void onClick(View view) {

        switch (action) {
            case 0:
                ((Dialog) payload).dismiss();
                // The dialog is dismissed before the background task starts; an empty Integer
                // array fills the task's varargs.
                new PositionTask((VideosByFolderActivity_Pro) owner, position).execute(new Integer[0]);
                break;
            default:
                LanguageAdapter languageAdapter = (LanguageAdapter)owner;
                languageAdapter.selectedIndex = position;
                String s = ((LanguageModel_Pro)payload).getLangFlagText();
                // The adapter's listener host must be a LanguageActivity_Pro, or this cast throws.
                LanguageActivity_Pro activity = (LanguageActivity_Pro)languageAdapter.listener.host;
                activity.selectedLanguage = s;
                languageAdapter.d();
                break;
        }
    }

    public ItemClickListener(LanguageAdapter languageAdapter, int position, LanguageModel_Pro languageModel_Pro) {
        this.action = 1;
        this.owner = languageAdapter;
        this.position = position;
        this.payload = languageModel_Pro;
    }

    public ItemClickListener(VideosByFolderActivity_Pro videosByFolderActivity_Pro, Dialog dialog, int position) {
        this.action = 0;
        this.owner = videosByFolderActivity_Pro;
        this.payload = dialog;
        this.position = position;
    }
}
