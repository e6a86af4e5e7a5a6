// Stand-in for the Sud MGP wrapper's GameConfigModel (wrapper file not in the project).
package tech.renlefen.mgp.SudMGPWrapper.model;

/**
 * The game config the app answers onGetGameCfg with, as JSON.
 */
public class GameConfigModel {
    public int gameMode = 1;
    public GameUi ui = new GameUi();

    public static class GameUi {
        public UiItem ping = new UiItem();
        public UiItem version = new UiItem();
        public UiItem join_btn = new UiItem();
        public UiItem lobby_players = new UiItem();
        public UiItem game_settle_close_btn = new UiItem();
        public UiItem game_settle_again_btn = new UiItem();
        public UiItem game_setting_select_pnl = new UiItem();
        public UiItem start_btn = new UiItem();
    }

    /** hide: the game leaves the element out; custom: the app handles its click. */
    public static class UiItem {
        public boolean hide;
        public boolean custom;
    }
}
