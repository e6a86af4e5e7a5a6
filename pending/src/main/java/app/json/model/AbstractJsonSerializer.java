/*
 * Exposes the shared JsonElementDescriptor instance as the default descriptor.
 */
package app.json.model;

import serializers.Serializer;

public abstract class AbstractJsonSerializer implements Serializer {
    public static final JsonElementDescriptor DEFAULT = JsonElementDescriptor.INSTANCE;
}
