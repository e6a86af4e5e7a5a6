/*
 * Combines the model element and session contracts into a single interface type.
 */
package app.descriptors;

import descriptors.ModelElement;

public abstract interface ModelBinding extends ModelElement, Session {
}
