/*
 * Binds a floating room card view. The owner's avatar loads as the background, with a placeholder
 * shown while loading. Type 0 of RoomCloseClickListener goes on the background to reopen the room,
 * and type 1 goes on the close button to leave it.
 */
package analytics;

import android.view.View;
import android.widget.ImageView;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;

import com.bumptech.glide.Glide;

public abstract class RoomCardBinder {
    public static void bindRoomCard(View card, BaseRoomInfo room) {
        ImageView bg = card.findViewById(R.id.background_room);
        // Glide is bound to the application instance rather than the card view, so the load
        // follows the application's lifecycle, not the view's.
        Glide.with(AlbeMexAPP.instance).load(room.getOwnerAvatar()).placeholder(R.drawable.moment_img_empty_icon).into(bg);

        bg.setOnClickListener(new RoomCloseClickListener(0, room));
        card.findViewById(R.id.btn_close_room).setOnClickListener(new RoomCloseClickListener(1, room));
    }
}
