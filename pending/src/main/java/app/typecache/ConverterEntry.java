/*
 * Pairs a class with the converter that TransformList.findConverter returns for that class or its
 * subclasses.
 */
package app.typecache;

import v2.TypeConverter2;

public final class ConverterEntry {
    public final TypeConverter2 converter;
    public final Class type;

    public ConverterEntry(Class<?> type, TypeConverter2 converter) {
        this.type = type;
        this.converter = converter;
    }
}
