/*
 * Supplies the connection's error stream, which is null when there is no error body.
 */
package io.appmetrica.analytics.network.impl

import java.io.InputStream
import javax.net.ssl.HttpsURLConnection

class b_2(
    @JvmField val a: HttpsURLConnection
) : () -> InputStream? {

    override fun invoke(): InputStream? = a.errorStream
}
