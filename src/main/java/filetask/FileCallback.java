/*
 * A one-method callback for a fetched file; TaskCallback implements it to store the file on a
 * task.
 */
package filetask;

import java.io.File;

/**
 * Receives a file once it has been fetched.
 */
public interface FileCallback {
    void loadModel(File file);
}
