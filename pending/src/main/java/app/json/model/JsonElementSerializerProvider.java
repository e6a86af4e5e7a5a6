/*
 * Hands out the serializer stored in the static field a of b_2.
 */
package app.json.model;

import serializers.Serializer;

public final class JsonElementSerializerProvider {
    public final Serializer serializer() {
        return kotlinx.serialization.json.b_2.a;
    }
}
