/*
 * Another stateless SessionStore subclass shared through one static instance.
 */
package app.voice;

public final class EmptyPayloadHolder extends SessionStore {
    public static final EmptyPayloadHolder instance = new EmptyPayloadHolder();
}
