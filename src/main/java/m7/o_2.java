/*
 * A one-method interface that takes any object and answers with a boolean.
 */
package m7;

/**
 * Tells whether an object is the one the implementor holds.
 */
public interface o_2 {
    boolean c(Object o);
}
