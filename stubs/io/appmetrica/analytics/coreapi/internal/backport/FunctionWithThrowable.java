/*
 * Stand-in for AppMetrica's internal FunctionWithThrowable (analytics core API): a function that may
 * throw, used to read a system service safely.
 */
package io.appmetrica.analytics.coreapi.internal.backport;

public interface FunctionWithThrowable<I, O> {
    O apply(I input) throws Throwable;
}
