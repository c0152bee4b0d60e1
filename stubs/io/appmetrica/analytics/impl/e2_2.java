/*
 * Stand-in for AppMetrica's internal (obfuscated) impl.e2: the owner of a UsageStatsManager read
 * that impl.F2.c makes.
 */
package io.appmetrica.analytics.impl;

public class e2_2 {
}
