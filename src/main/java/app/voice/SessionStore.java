package app.voice;

/**
 * An event of a match session that the match screens send to their view (match found, text to
 * show, newbie private room).
 */
public abstract class SessionStore {
}
