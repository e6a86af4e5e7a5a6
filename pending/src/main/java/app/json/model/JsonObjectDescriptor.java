/*
 * Describes a JSON object as a map-like Kind. A single instance is created in the static block.
 * Name and kind are fixed values. The size is always 2, and withSize forwards its argument
 * unchanged to a MapDescriptor built from the key descriptor and b_2.b.
 */
package app.json.model;

import kinds.TimeUnits;

import app.kind.Kind;

import app.kind.MediumKind;

import internal.KeySerializer;
import internal.MapDescriptor;

public final class JsonObjectDescriptor implements Kind {
    public static final JsonObjectDescriptor instance;
    public static final String serialName;
    public final MapDescriptor mapDescriptor;

    static {
        // The constructor does not read serialName, so it can run before that field is assigned
        // here.
        JsonObjectDescriptor jsonObjectDescriptor = new JsonObjectDescriptor();
        instance = jsonObjectDescriptor;
        serialName = "kotlinx.serialization.json.JsonObject";
    }

    public JsonObjectDescriptor() {
        KeySerializer keySerializer = KeySerializer.instance;
        kotlinx.serialization.json.b_2 elementSerializer = kotlinx.serialization.json.b_2.a;
        this.mapDescriptor = new MapDescriptor(KeySerializer.descriptor, kotlinx.serialization.json.b_2.b);
    }

    @Override
    public final String getName() {
        return serialName;
    }

    @Override
    public final int getSize() {
        return 2;
    }

    @Override
    public final Kind withSize(int index) {
        // The index is passed through unchanged, so the map descriptor decides how it is
        // interpreted and which values it accepts.
        return this.mapDescriptor.withSize(index);
    }

    @Override
    public final TimeUnits getKind() {
        return MediumKind.MEDIUM;
    }
}
