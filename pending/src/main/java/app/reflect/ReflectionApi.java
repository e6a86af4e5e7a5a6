/*
 * Combines several function, provider, annotation and collection interfaces into a single type.
 */
package app.reflect;

public interface ReflectionApi extends functions.ClickAction, functions.AnimatorCallback, functions.ConstructorProvider, functions.PropertyProvider, functions.FunctionProvider, api.AnnotationOwner, core.ReflectCollection {
}
