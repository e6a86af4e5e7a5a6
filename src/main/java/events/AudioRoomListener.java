package events;

/**
 * The room page that the stream handler reports speaking levels to.
 */
public interface AudioRoomListener {
}
