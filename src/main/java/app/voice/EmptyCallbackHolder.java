/*
 * Stateless SessionStore subclass shared through a single static instance.
 */
package app.voice;

public final class EmptyCallbackHolder extends SessionStore {
    public static final EmptyCallbackHolder instance = new EmptyCallbackHolder();
}
