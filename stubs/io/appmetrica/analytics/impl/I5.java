/*
 * Stand-in for AppMetrica's internal (obfuscated) impl.I5: work held back until the activation
 * barrier's wait is over; a(I5) runs it.
 */
package io.appmetrica.analytics.impl;

public class I5 {
    public final Runnable task;

    public I5(Runnable task) {
        this.task = task;
    }

    public static void a(I5 waiting) {
        waiting.task.run();
    }
}
