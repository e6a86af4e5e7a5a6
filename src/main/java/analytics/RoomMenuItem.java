package analytics;

import java.util.Objects;

/**
 * One entry of the room settings menu: the action id the dialog's callback switches on, its icon
 * and its title.
 */
public final class RoomMenuItem {
    public final int id;
    public final int iconRes;
    public final int title;

    public RoomMenuItem(int id, int iconRes, int title) {
        this.id = id;
        this.iconRes = iconRes;
        this.title = title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RoomMenuItem)) return false;
        RoomMenuItem other = (RoomMenuItem) o;
        return id == other.id && iconRes == other.iconRes && title == other.title;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, iconRes, title);
    }
}
