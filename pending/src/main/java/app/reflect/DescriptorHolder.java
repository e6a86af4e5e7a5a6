/*
 * A contract for any object that can supply a Descriptor on request.
 */
package app.reflect;

import descriptors.Descriptor;

public interface DescriptorHolder {
    Descriptor getDescriptor();
}
