/*
 * Serializer whose descriptor is the shared JsonObjectDescriptor instance, captured once in a
 * static field.
 */
package app.json.model;

import app.kind.Kind;

import serializers.Serializer;

public final class JsonObjectSerializer implements Serializer {
    public static final JsonObjectSerializer instance = new JsonObjectSerializer();
    public static final JsonObjectDescriptor descriptorInstance = JsonObjectDescriptor.instance;

    @Override
    public final Kind getDescriptor() {
        return descriptorInstance;
    }
}
