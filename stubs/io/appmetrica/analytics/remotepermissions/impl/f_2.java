/*
 * Stand-in for AppMetrica's internal (obfuscated) remote-permissions protobuf message: a holds the
 * permitted permission names as UTF-8 bytes.
 */
package io.appmetrica.analytics.remotepermissions.impl;

public class f_2 {
    public byte[][] a = new byte[0][];
}
