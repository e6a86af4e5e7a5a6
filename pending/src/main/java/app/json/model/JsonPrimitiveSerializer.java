/*
 * Serializer whose descriptor is built once, named for JsonPrimitive, of kind LongKind.LONG_I,
 * with no element kinds.
 */
package app.json.model;

import app.kind.Kind;

import app.kind.LongKind;

import serializers.Serializer;

public final class JsonPrimitiveSerializer implements Serializer {
    public static final kotlinx.serialization.descriptors.a_2 primitiveDescriptor = kotlinx.serialization.descriptors.b_2.b("kotlinx.serialization.json.JsonPrimitive", LongKind.LONG_I, new Kind[0]);

    @Override
    public final Kind getDescriptor() {
        return primitiveDescriptor;
    }
}
