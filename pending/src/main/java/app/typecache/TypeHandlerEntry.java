/*
 * Groups a raw class, a target class and the handler for that pair; all fields are final, so an
 * entry never changes.
 */
package app.typecache;

import v2.ConverterHandler;

public final class TypeHandlerEntry {
    public final ConverterHandler handler;
    public final Class rawType;
    public final Class targetType;

    public TypeHandlerEntry(Class<?> rawType, Class<?> targetType, ConverterHandler handler) {
        this.rawType = rawType;
        this.targetType = targetType;
        this.handler = handler;
    }
}
