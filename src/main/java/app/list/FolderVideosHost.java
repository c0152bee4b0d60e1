/*
 * One callback taking the new name and the old path; it may throw SendIntentException.
 */
package app.list;

import android.content.IntentSender;

/**
 * The screen that lists a folder's videos; the rename dialog hands it the new name.
 */
public interface FolderVideosHost {
    void renameVideo(String newName, String oldPath) throws IntentSender.SendIntentException;
}
