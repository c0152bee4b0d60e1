package listeners;

/**
 * Marks the callback that takes content committed by an input method (ActionCallback.commitInputContent).
 */
public interface ActionHandler {
}
