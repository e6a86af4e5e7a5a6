/*
 * Flags each room it receives as recommended data, which MyRoomListAdapter uses to hide a card's
 * bottom line.
 */
package app.ui.square;

import com.albemex.sdk.model.room.AudioRoomInfo;

import java.util.function.Consumer;

public final class RecommendMarkConsumer implements Consumer<AudioRoomInfo> {
    @Override
    public final void accept(AudioRoomInfo audioRoomInfo) {
        audioRoomInfo.isRecommendData = true;
    }
}
