/*
 * toModel turns the byte arrays in f_2.a into a_2's string set by UTF-8 decoding, and fromModel
 * encodes them back. A null array yields an empty set, and duplicate strings collapse.
 */
package io.appmetrica.analytics.remotepermissions.impl

import io.appmetrica.analytics.coreapi.internal.data.ProtobufConverter

class c_2 : ProtobufConverter {

    override fun toModel(value: Any) = a(value as f_2)

    override fun fromModel(value: Any) = a(value as a_2)

    fun a(value: f_2): a_2 =
        a_2(value.a?.map { String(it, Charsets.UTF_8) }?.toSet().orEmpty())

    fun a(value: a_2): f_2 =
        f_2().apply {
            a = value.a.map { it.toByteArray(Charsets.UTF_8) }.toTypedArray()
        }
}
