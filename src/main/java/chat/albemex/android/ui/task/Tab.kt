package chat.albemex.android.ui.task

import com.albemex.sdk.model.task.IPendantPage

/** Tabs that can also serve as an [IPendantPage]. */
enum class Tab(index: Int) : IPendantPage {
    /**
     * index is not kept as a property, so it cannot be read later.
     */
    Home(0),
    Moment(1),
    Message(2),
    Mine(3)
}
