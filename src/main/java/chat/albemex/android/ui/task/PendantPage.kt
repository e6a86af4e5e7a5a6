package chat.albemex.android.ui.task

import com.albemex.sdk.model.task.IPendantPage

/** Pages a task pendant can be shown on. */
enum class PendantPage : IPendantPage {
    /**
     * Reordering entries changes their ordinals and default comparison order.
     */
    AudioRoom,
    TribeHall,
    PrivateChat,
    PrivateRoom
}
