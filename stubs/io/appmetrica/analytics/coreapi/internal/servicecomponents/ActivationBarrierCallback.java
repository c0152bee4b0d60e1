/*
 * Stand-in for AppMetrica's internal ActivationBarrierCallback (analytics core API): told when the
 * wait before activation is over.
 */
package io.appmetrica.analytics.coreapi.internal.servicecomponents;

public interface ActivationBarrierCallback {
    void onWaitFinished();
}
