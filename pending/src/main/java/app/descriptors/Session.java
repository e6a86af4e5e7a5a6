/*
 * Describes a scoped entity that exposes its own cache, configuration, named identity source and
 * transport.
 */
package app.descriptors;

import cache.SessionCache;

import config.SessionConfig;

import descriptors.Entity;
import descriptors.Scoped;

import transport.Transport;

public abstract interface Session extends Entity, Scoped {
    SessionCache getCache();

    SessionConfig getConfig();

    NamedSource getIdentity();

    Transport getTransport();

}
