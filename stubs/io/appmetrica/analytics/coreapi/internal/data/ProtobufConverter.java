/*
 * Stand-in for AppMetrica's internal ProtobufConverter (analytics core API): turns a model into its
 * protobuf message and back.
 */
package io.appmetrica.analytics.coreapi.internal.data;

public interface ProtobufConverter {
    Object fromModel(Object value);

    Object toModel(Object value);
}
