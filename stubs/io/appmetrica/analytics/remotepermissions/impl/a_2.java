/*
 * Stand-in for AppMetrica's internal (obfuscated) remote-permissions feature config: a holds the
 * permitted permission names.
 */
package io.appmetrica.analytics.remotepermissions.impl;

import java.util.Set;

public class a_2 {
    public final Set<String> a;

    public a_2(Set<String> a) {
        this.a = a;
    }
}
