/*
 * Holds a shared descriptor named for JsonNull, of kind ShortKind.SHORT_ALT, with no element
 * kinds.
 */
package app.json.model;

import app.kind.Kind;

import app.kind.ShortKind;

import serializers.Serializer;

public abstract class AbstractJsonNullSerializer implements Serializer {
    public static final kotlinx.serialization.descriptors.a_2 jsonNullDescriptor = kotlinx.serialization.descriptors.b_2.b("kotlinx.serialization.json.JsonNull", ShortKind.SHORT_ALT, new Kind[0]);
}
