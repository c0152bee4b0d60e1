/*
 * Stores impl as given; the kind argument is accepted and discarded.
 */
package common;

/**
 * Committed input content; impl is the InputContentInfoApi that gives its parts.
 */
public final class ContentInfoWrapper {
    public final Object impl;

    public ContentInfoWrapper(int kind, Object impl) {
        this.impl = impl;
    }
}
