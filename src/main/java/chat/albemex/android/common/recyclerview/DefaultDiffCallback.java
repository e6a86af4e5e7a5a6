package chat.albemex.android.common.recyclerview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.albemex.sdk.model.UserData;
import com.albemex.sdk.model.room.Seat;

import java.util.Objects;

/**
 * Diff for list adapters whose rows are compared by equals: an item is the same row when it equals
 * the old one, and is redrawn unless it is the very same object (a list fetched again is drawn
 * again, with the selection its adapter keeps). Subclasses and the shared instances below compare
 * by what identifies a row instead.
 */
public class DefaultDiffCallback<T> extends DiffUtil.ItemCallback<T> {
    /**
     * Raw, so that any ListAdapter can take it.
     */
    @SuppressWarnings("rawtypes")
    public static final DefaultDiffCallback INSTANCE = new DefaultDiffCallback();

    /**
     * A user row is the same user by userid; it is redrawn when the name, avatar or frame changed.
     */
    public static final DefaultDiffCallback<UserData> USER_DATA = new DefaultDiffCallback<UserData>() {
        @Override
        public boolean areItemsTheSame(@NonNull UserData oldItem, @NonNull UserData newItem) {
            return oldItem.userid == newItem.userid;
        }

        @Override
        public boolean areContentsTheSame(@NonNull UserData oldItem, @NonNull UserData newItem) {
            return sameUser(oldItem, newItem);
        }
    };

    /**
     * A seat stays the same row while the same user (or nobody) sits on it; it is redrawn when its
     * crown, heart value or the sitter's name or avatar changed.
     */
    public static final DefaultDiffCallback<Seat> SEAT = new DefaultDiffCallback<Seat>() {
        @Override
        public boolean areItemsTheSame(@NonNull Seat oldItem, @NonNull Seat newItem) {
            return oldItem.hasUser == newItem.hasUser && Objects.equals(oldItem.user, newItem.user);
        }

        @Override
        public boolean areContentsTheSame(@NonNull Seat oldItem, @NonNull Seat newItem) {
            if (oldItem.hasCrown != newItem.hasCrown || oldItem.heartValue != newItem.heartValue) {
                return false;
            }
            if (oldItem.user == null || newItem.user == null) {
                return oldItem.user == newItem.user;
            }
            return sameUser(oldItem.user, newItem.user);
        }
    };

    static boolean sameUser(UserData oldItem, UserData newItem) {
        return Objects.equals(oldItem.nickname, newItem.nickname)
                && Objects.equals(oldItem.avatar_url, newItem.avatar_url)
                && Objects.equals(oldItem.avatar_frame, newItem.avatar_frame);
    }

    @Override
    public boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
        return oldItem == newItem;
    }
}
