package app.function;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument action that Kotlin code takes as a function, e.g. a block run on an activity.
 */
@SuppressWarnings("rawtypes")
public interface AnimatorCallback extends Function1 {
}
