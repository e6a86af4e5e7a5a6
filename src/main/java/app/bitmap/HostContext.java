package app.bitmap;

/**
 * Marks a context that already is a user's home page, so cards shown on it don't open the same
 * page again.
 */
public interface HostContext {
}
