/*
 * Serves as the container for local functions, lambdas, anonymous functions, local variables and
 * typealiases, which reflection cannot introspect. One shared INSTANCE is used.
 * getContainingClass, getMembers, getFunctions and getProperties each throw
 * KotlinReflectionInternalError with the same message. getLocalProperty answers null for any
 * index, so an index lookup reports the property as absent while the other queries fail loudly.
 */
package app.reflect;

import descriptors.PropertyDescriptor;

import java.util.Collection;

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

import names.TypeKey;

public final class LocalDeclarationsUnsupported extends ReflectClassBase {
    public static final LocalDeclarationsUnsupported INSTANCE = new LocalDeclarationsUnsupported();

    @Override
    public final Class getContainingClass() {
        throw new KotlinReflectionInternalError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection", 0);
    }

    @Override
    public final Collection getMembers() {
        throw new KotlinReflectionInternalError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection", 0);
    }

    @Override
    public final Collection getFunctions(TypeKey name) {
        throw new KotlinReflectionInternalError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection", 0);
    }

    @Override
    public final PropertyDescriptor getLocalProperty(int index) {
        return null;
    }

    @Override
    public final Collection getProperties(TypeKey name) {
        throw new KotlinReflectionInternalError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection", 0);
    }
}
