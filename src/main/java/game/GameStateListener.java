package game;

/**
 * The room view a game session loads its game for.
 */
public interface GameStateListener {
}
