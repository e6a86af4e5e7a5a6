package app.callbacks;

import android.view.View;

import app.bitmap.RoomActions;

import com.albemex.sdk.model.room.VirtualLoverRes;

/**
 * Click on a view that carries its data in its tag, by kind.
 * <ul>
 * <li>13: a row of the party page's marquee (tag: VirtualLoverRes.ScrollInfo); enters its room.</li>
 * </ul>
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;

    public ViewClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 13: {
                Object tag = v.getTag();
                if (tag instanceof VirtualLoverRes.ScrollInfo) {
                    RoomActions.enterRoom(((VirtualLoverRes.ScrollInfo) tag).id, v, "派对跑马灯");
                }
                return;
            }
            default:
                throw new IllegalStateException("Unknown click kind " + kind);
        }
    }
}
