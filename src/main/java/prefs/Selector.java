/*
 * Holds a single int set at construction and never changed afterwards.
 */
package prefs;

/**
 * A constant holder that DynamiteHelper builds once; only the int it is made with is kept.
 */
public final class Selector {
    public final int kind;

    public Selector(int kind) {
        this.kind = kind;
    }
}
