package app.room.ui;

/**
 * The person card that hosts the "more" panel; the panel casts it back to the card it knows.
 */
public interface PersonCardParent {
}
