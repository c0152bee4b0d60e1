/*
 * Non-instantiable holder for a static argument check: R(false) throws an IllegalArgumentException
 * with no message, and R(true) returns quietly.
 */
package com.facebook.appevents;

/**
 * Static helpers merged here by R8; R is the argument check of the ads' media buffers.
 */
public final class h_2 {
    private h_2() {
    }

    /**
     * Throws IllegalArgumentException when the expression is false.
     */
    public static void R(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
