/*
 * Holds no members, and its private constructor means it is never instantiated.
 */
package model;

/**
 * Stands for the weights-file parser: ActionCallback.loadModel parses under this name, so a crash
 * there switches parsing off through the crash shield.
 */
public final class ModelParser {
    private ModelParser() {
    }
}
