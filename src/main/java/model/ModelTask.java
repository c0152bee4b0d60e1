/*
 * Identifies a task by name, version and rule URL; model and ruleFile stay null until TaskCallback
 * fills them.
 */
package model;

import java.io.File;

/**
 * A task that needs a model: its name and version name its rule file, fetched from ruleUrl. Once the
 * rule file is in, it holds that file and the model.
 */
public final class ModelTask {
    public final String name;
    public final int version;
    public final String ruleUrl;
    /**
     * Set together with ruleFile in TaskCallback.loadModel.
     */
    public Model model;
    public File ruleFile;

    public ModelTask(String name, int version, String ruleUrl) {
        this.name = name;
        this.version = version;
        this.ruleUrl = ruleUrl;
    }
}
