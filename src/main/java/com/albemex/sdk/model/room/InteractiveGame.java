/*
 * Game catalog for rooms, split into interactive and competitive server lists, with factories for
 * client-side entries. The factories build a divider row and built-in games holding int ids
 * instead of server data. GameConf describes one game as parsed game id plus mode, with layout
 * values for its window. GameInfo entries are identified by id alone.
 */
package com.albemex.sdk.model.room;

import androidx.annotation.Nullable;

import com.albemex.sdk.model.task.Container;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 互动游戏
 */
public class InteractiveGame {
    /**
     * Both lists may be null when the key is absent; getList skips null lists.
     */
    public List<GameInfo> interactive_game_list;
    public List<GameInfo> competitive_game_list;

    /**
     * Divider row with no server data. Its id stays -1, so it equals any other entry whose id is
     * -1.
     */
    public static GameInfo createDiverLineData(){
        GameInfo info = new GameInfo();
        info.isDiverLine = true;
        return info;
    }

    /**
     * 创建内置游戏
     */
    public static GameInfo createInnerGame(int type, int iconId, int nameId){
        // A non-null innerGameInfo is what isInnerGame tests. id stays -1, so two built-in games
        // of different types still compare equal.
        GameInfo info = new GameInfo();
        info.innerGameInfo = new InnerGameInfo(type, iconId, nameId);
        return info;
    }

    /**
     * Mode settings for a game; sud_game_mode defaults to 1 and need_pay_popup to false when
     * absent.
     */
    public static class GameMode {
        public int mode;
        public boolean enable_rule_popup;
        public int sud_game_mode = 1;
        public boolean need_pay_popup = false; // 进入游戏时候是不是需要弹窗
    }

    /**
     * Wraps the current game config, read from the ongoing_mg key.
     */
    public static class SudGameInfo {
        public SudGameInfo(GameConf playing) {
            this.playing = playing;
        }

        @SerializedName("ongoing_mg")
        public GameConf playing;
    }

    public static class GameConf {
        public String name;
        @SerializedName("id")
        public int id;
        @SerializedName("mg_id")
        /***
         * SUD 的游戏id
         */
        public String mgId;

        /**
         * Parses mgId as a long. "123" gives 123, while null, empty or non-numeric text such as
         * "abc" is caught and gives 0.
         */
        public long getGameId(){
            try {
                return Long.parseLong(mgId);
            }catch (Exception e){
                return 0;
            }
        }

        @SerializedName("mode")
        public  GameMode gameMode;

        /**
         * Returns 0 when the mode object is missing.
         */
        public int getMode() {
            return gameMode != null ? gameMode.mode : 0;
        }

        /**
         * Stays 1 when display_aspect_ratio is absent.
         */
        @SerializedName("display_aspect_ratio")
        public  float displayAspectRatio = 1;// 游戏窗口宽和高的比例

        @SerializedName("top_offset")
        public  float topOffset = 0;  // 控制通屏时候窗口的偏移

        @SerializedName("bottom_offset")
        public  float bottomOffset = 0; // 控制通屏时候窗口的偏移

        @SerializedName("min_version")
        public String minimumVersion = ""; // 游戏最小支持的版本号

        @SerializedName("full_mode")
        public boolean fullMode = false; // 是不是全屏显示

        /**
         * Equal when the parsed game id and mode both match. Two configs whose mgId fails to parse
         * both yield 0 and then match on mode alone.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (obj instanceof GameConf) {
                GameConf tarConf = ((GameConf) obj);
                return getGameId() == tarConf.getGameId() && getMode() == tarConf.getMode();
            } else {
                return super.equals(obj);
            }
        }

        /**
         * Consistent with equals: game id 5 with mode 2 gives 31 * 5 + 2 = 157, since
         * Long.hashCode(5) is 5.
         */
        @Override
        public int hashCode() {
            return 31 * Long.hashCode(getGameId()) + getMode();
        }

    }

    /**
     * Returns a new list every call, never null, with competitive entries first. Adding to or
     * removing from it leaves the fields' lists untouched, though elements are shared.
     */
    public List<GameInfo> getList() {
        List<GameInfo> list = new ArrayList<>();
        if (competitive_game_list != null) {
            list.addAll(competitive_game_list);
        }

        if (interactive_game_list != null) {
            list.addAll(interactive_game_list);
        }

        return list;
    }

    public static class GameInfo {

        public Container container;
        public String name;
        public String icon;

        public String client_jump_link;
        public List<ModeOption> mode_options;

        /**
         * t stays 1 and id stays -1 when the keys are absent; the factory entries keep id -1.
         */
        public int t = 1;
        public int id = -1;

        public InnerGameInfo innerGameInfo = null;
        public boolean isDiverLine = false;

        /**
         * Equal by id only, so name, icon and mode options are ignored.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (obj instanceof GameInfo) {
                return ((GameInfo) obj).id == id;
            } else {
                return super.equals(obj);
            }
        }

        @Override
        public int hashCode() {
            return id;
        }

        /**
         * True only for entries made by createInnerGame or given an innerGameInfo in code.
         */
        public boolean isInnerGame() {
            return innerGameInfo != null;
        }

    }

    /**
     * Client-side game description holding a type code and two int ids for icon and name, set only
     * through the constructor.
     */
    public static class InnerGameInfo {
        public int type;// 内置游戏类型
        public int iconId;// 图标
        public int nameResId;

        public InnerGameInfo(int type, int iconId, int nameResId) {
            this.type = type;
            this.iconId = iconId;
            this.nameResId = nameResId;
        }

    }

    /**
     * One selectable mode for a game. Unlike GameMode, sud_game_mode has no default here, so an
     * absent key gives 0.
     */
    public static class ModeOption {

        public int mode;
        public String name;
        public String input_desc;
        public String output_desc;
        public String background_image;

        public boolean enable_rule_popup;
        public int sud_game_mode;
    }
}
