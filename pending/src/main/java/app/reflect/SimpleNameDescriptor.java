/*
 * Wraps a MemberSignature and stores its asString result once at construction, so every getName
 * call returns the same precomputed text.
 */
package app.reflect;

import signatures.MemberSignature;

public final class SimpleNameDescriptor extends ReflectPropertyBase {
    public final MemberSignature descriptor;
    public final String name;

    public SimpleNameDescriptor(MemberSignature descriptor) {
        this.descriptor = descriptor;
        this.name = descriptor.asString();
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
