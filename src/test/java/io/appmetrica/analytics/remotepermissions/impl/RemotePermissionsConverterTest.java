/*
 * Robolectric test that converts a set of two permissions with c_2.fromModel and expects an f_2
 * whose array a has two entries. Converting back must give an equal set. c_2.a must turn a message
 * whose array is null into an empty set.
 */
package io.appmetrica.analytics.remotepermissions.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemotePermissionsConverterTest {

    @Test
    public void permissionsSurviveTheRoundTrip() {
        c_2 converter = new c_2();
        Set<String> permissions = new HashSet<>(Arrays.asList(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE));
        f_2 message = (f_2) converter.fromModel(new a_2(permissions));
        assertEquals(2, message.a.length);
        // The expected value is a HashSet, so order is ignored and only membership is compared.
        assertEquals(permissions, ((a_2) converter.toModel(message)).a);

        message.a = null;
        assertTrue(converter.a(message).a.isEmpty());
    }
}
