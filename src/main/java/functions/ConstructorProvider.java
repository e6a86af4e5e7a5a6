package functions;

import kotlin.jvm.functions.Function2;

/**
 * A function of two arguments, usable from Kotlin as a function type.
 */
public interface ConstructorProvider extends Function2<Object, Object, Object> {
}
