/*
 * A Predicate whose check is chosen by the type integer at construction time, and whose argument
 * is compared against the stored value.
 */
package app.ui.square;

import analytics.VoiceRoomInfo;

import com.albemex.sdk.model.UserData;

import java.util.function.Predicate;

/**
 * Shared predicate; {@code type} selects which check runs against {@code value}.
 */
public final class MomentFilterPredicate implements Predicate {
    public final int type;
    public final Object value;

    public MomentFilterPredicate(Object value, int type) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final boolean test(Object o) {
        switch (type) {
            // Types 0 and 1 run the same check. The argument must be an ImageItem, or the cast
            // throws, and it matches when its uri equals the stored value.
            case 0:
                return ((io.github.tellerel.ImageItem) o).uri.equals(value);
            case 1:
                return ((io.github.tellerel.ImageItem) o).uri.equals(value);
            // Any other type casts the stored value to VoiceRoomInfo and the argument to UserData,
            // and matches when that user's id is in the room's userIds.
            default:
                return ((VoiceRoomInfo) value).userIds.contains(((UserData) o).userid);

        }
    }
}
