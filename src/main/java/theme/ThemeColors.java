package theme;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import chat.albemex.android.R;
import me.hgj.jetpackmvvm.base.KtxKt;

/**
 * The app's text and accent colours, and colours parsed from the strings the server sends. The
 * boxed fields are filled by their callers on first use and then shared.
 */
public final class ThemeColors {
    public static Integer primary;
    public static Integer textThirdColor;
    public static Integer thirdTextColor;

    private ThemeColors() {
    }

    /**
     * The colour that hex ("#RRGGBB" or "#AARRGGBB") names, or fallback when it names none.
     */
    public static int parseColor(int fallback, String hex) {
        if (hex == null) {
            return fallback;
        }
        try {
            return Color.parseColor(hex.trim());
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            return fallback;
        }
    }

    public static int getColor(int fallback, String hex) {
        return parseColor(fallback, hex);
    }

    public static int primaryTextColor() {
        return ContextCompat.getColor(KtxKt.getAppContext(), R.color.common_text_primary);
    }

    public static int getTextColor() {
        return primaryTextColor();
    }

    public static int disabledTextColor() {
        return ContextCompat.getColor(KtxKt.getAppContext(), R.color.common_text_third_color);
    }

    /**
     * Copies the file at from to to, replacing what is there. A file that can't be copied is
     * skipped.
     */
    public static void copyFile(String from, String to) {
        try {
            File target = new File(to);
            File parent = target.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            Files.copy(new File(from).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException ignored) {
        }
    }
}
