package app.util3;

import android.content.Context;

import com.albemex.sdk.model.UserData;
import com.albemex.sdk.model.room.Room;

import java.text.NumberFormat;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import chat.albemex.android.R;
import me.hgj.jetpackmvvm.base.KtxKt;

/**
 * String helpers shared by the screens: number parsing that never throws, text length where a
 * Chinese character counts 1 and any other character 0.5, and the names shown for users and
 * room modes.
 */
public final class StringUtil {
    private StringUtil() {
    }

    /**
     * The number in text, or 0 when it is null, empty or not an integer.
     */
    public static int toInt(String text) {
        if (text == null) {
            return 0;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int parseInt(String text) {
        return toInt(text);
    }

    public static int parseId(String id) {
        return toInt(id);
    }

    public static int parseNumber(String text) {
        return toInt(text);
    }

    public static int toUid(String userId) {
        return toInt(userId);
    }

    public static String format(int value) {
        return String.valueOf(value);
    }

    /**
     * Coin amounts with thousands separators, e.g. 12345 as "12,345".
     */
    public static String formatNumber(int value) {
        return NumberFormat.getIntegerInstance(Locale.US).format(value);
    }

    public static String formatAmount(int value) {
        return formatNumber(value);
    }

    public static boolean isChinese(char c) {
        Character.UnicodeBlock block = Character.UnicodeBlock.of(c);
        return block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B
                || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                || block == Character.UnicodeBlock.GENERAL_PUNCTUATION && c > 0x2000;
    }

    /**
     * Length of text for the input limits: a Chinese character counts 1, any other 0.5, so a
     * limit of 200 takes 200 Chinese or 400 Latin characters.
     */
    public static float getTextLength(String text) {
        if (text == null) {
            return 0f;
        }
        float length = 0f;
        for (int i = 0; i < text.length(); i++) {
            length += isChinese(text.charAt(i)) ? 1f : 0.5f;
        }
        return length;
    }

    public static float calcLength(String text) {
        return getTextLength(text);
    }

    public static float charLength(String text) {
        return getTextLength(text);
    }

    public static float getCharCount(String text) {
        return getTextLength(text);
    }

    public static float countChars(String text) {
        return getTextLength(text);
    }

    /**
     * The longest start of text whose length (as getTextLength counts it) is at most max. A
     * surrogate pair is never split.
     */
    public static String truncate(int max, String text) {
        if (text == null) {
            return "";
        }
        float length = 0f;
        int i = 0;
        while (i < text.length()) {
            int cp = text.codePointAt(i);
            float w = Character.charCount(cp) == 1 && isChinese((char) cp) ? 1f : 0.5f * Character.charCount(cp);
            if (length + w > max) {
                break;
            }
            length += w;
            i += Character.charCount(cp);
        }
        return text.substring(0, i);
    }

    public static String truncateTo(int max, String text) {
        return truncate(max, text);
    }

    /**
     * How a user is named in a sentence about them: "You" for oneself, else "He" or "She".
     */
    public static String getDisplayName(UserData user) {
        Context context = KtxKt.getAppContext();
        if (user == null) {
            return "";
        }
        if (user.isSelf()) {
            return context.getString(R.string.you);
        }
        return context.getString(user.isBoy() ? R.string.he : R.string.she);
    }

    public static String getDisplayText(UserData user) {
        return getDisplayName(user);
    }

    public static String formatName(UserData user) {
        return getDisplayName(user);
    }

    /**
     * The name of a room mode as the room screens show it: a short word (Chat, CP, Private room,
     * Station, Heart mode, PK, Game).
     */
    public static String getRoomModeName(int mode) {
        Context context = KtxKt.getAppContext();
        switch (mode) {
            case Room.ROOM_MODE_GOSSIP:
                return context.getString(R.string.chat_title);
            case Room.ROOM_MODE_CP:
                return context.getString(R.string.mine_tab_mycp);
            case Room.ROOM_MODE_PRIVATE:
                return context.getString(R.string.de_private_room);
            case Room.ROOM_MODE_STATION:
                return context.getString(R.string.room_mode_station);
            case Room.ROOM_MODE_8_MIC:
                return context.getString(R.string.l_room_mode_heart_title);
            case Room.ROOM_MODE_PK:
                return context.getString(R.string.room_mode_pk);
            case Room.ROOM_MODE_GAME:
                return context.getString(R.string.game_type_other);
            default:
                return context.getString(R.string.room_mode) + " " + roomModeName(mode);
        }
    }

    public static String getModeName(int mode) {
        return getRoomModeName(mode);
    }

    /**
     * The name of a room mode as the analytics events carry it.
     */
    public static String roomModeName(int mode) {
        switch (mode) {
            case Room.ROOM_MODE_GOSSIP:
                return "gossip";
            case Room.ROOM_MODE_CP:
                return "cp";
            case Room.ROOM_MODE_PRIVATE:
                return "private";
            case Room.ROOM_MODE_STATION:
                return "station";
            case Room.ROOM_MODE_8_MIC:
                return "8_mic";
            case Room.ROOM_MODE_PK:
                return "pk";
            case Room.ROOM_MODE_GAME:
                return "game";
            default:
                return String.valueOf(mode);
        }
    }

    public static <T> List<T> singletonList(T item) {
        return Collections.singletonList(item);
    }
}
