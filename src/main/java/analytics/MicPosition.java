/*
 * Immutable holder for a seat number; VoiceRoomInfo attaches it to the paid mic-up dialog.
 */
package analytics;

public final class MicPosition {
    public final int position;

    public MicPosition(int position2) {
        this.position = position2;
    }
}
