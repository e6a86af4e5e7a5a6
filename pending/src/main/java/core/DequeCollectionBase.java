/*
 * An abstract Collection that also carries the ImmutableCollection marker; it declares no members.
 */
package core;

import java.util.Collection;

import markers.ImmutableCollection;

public abstract class DequeCollectionBase implements Collection, ImmutableCollection {
}
