/*
 * Holds a model's tensors in a map by name, with one static name map shared by all models.
 */
package model;

import java.util.HashMap;

/**
 * A model read from a weights file: its tensors by name. keyMapping renames the file's tensor names
 * to the names the model uses; a name it does not hold is kept.
 */
public final class Model {
    /**
     * Static and mutable, so every Model sees the same mapping; it starts empty.
     */
    public static final HashMap<String, String> keyMapping = new HashMap<>();

    public final HashMap tensors;

    public Model(HashMap tensors) {
        this.tensors = tensors;
    }
}
