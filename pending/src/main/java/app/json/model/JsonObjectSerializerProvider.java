/*
 * Hands out the single shared JsonObjectSerializer instance.
 */
package app.json.model;

import serializers.Serializer;

public final class JsonObjectSerializerProvider {
    public final Serializer serializer() {
        return JsonObjectSerializer.instance;
    }
}
