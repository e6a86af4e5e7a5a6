// Stand-in for the Sud MGP wrapper's GameViewInfoModel (wrapper file not in the project).
package tech.renlefen.mgp.SudMGPWrapper.model;

/**
 * The game view's layout the app answers onGetGameViewInfo with.
 */
public class GameViewInfoModel {
    public int ret_code;
    public String ret_msg;
    public GameViewSizeModel view_size = new GameViewSizeModel();
    public GameViewRectModel view_game_rect = new GameViewRectModel();

    /** The game view's size, in pixels. */
    public static class GameViewSizeModel {
        public int width;
        public int height;
    }

    /** Insets of the game's safe area from the game view's edges, in pixels. */
    public static class GameViewRectModel {
        public int left;
        public int top;
        public int right;
        public int bottom;
    }
}
