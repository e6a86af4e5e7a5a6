package io.github.tellerel;

/**
 * Video player state
 */
public enum PreviewItem$VideoState {
    /**
     * values() and ordinal() follow this declared order.
     */
    INIT,
    READY,
    RELEASE
}
