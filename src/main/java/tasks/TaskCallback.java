/*
 * Completes a model task: when the file arrives, it stores on the task both the file and the model
 * captured at construction.
 */
package tasks;

import filetask.FileCallback;

import java.io.File;

import model.Model;
import model.ModelTask;

/**
 * Kind 2: a task's rule file has been fetched; the task gets it together with the model parsed
 * before the fetch.
 */
public final class TaskCallback implements FileCallback {
    public final ModelTask task;
    public final int kind;
    public final Model model;

    public TaskCallback(ModelTask task, int kind, Model model) {
        this.task = task;
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final void loadModel(File file) {
        // The model stored is the one captured when the callback was made, not one read from the
        // file.
        task.model = model;
        task.ruleFile = file;
    }
}
