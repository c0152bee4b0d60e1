/*
 * Supplies the connection's response body stream each time it is invoked.
 */
package io.appmetrica.analytics.network.impl

import java.io.InputStream
import javax.net.ssl.HttpsURLConnection

class a_2(
    @JvmField val a: HttpsURLConnection
) : () -> InputStream? {

    override fun invoke(): InputStream? = a.inputStream
}
