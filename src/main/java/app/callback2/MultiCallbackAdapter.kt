package app.callback2

import android.view.View
import androidx.core.view.get
import chat.albemex.android.common.wigdet.SwipeMenuLayout
import chat.albemex.android.login.UserUploadHeadActivity
import chat.albemex.android.viewmodel.UserUploadHeadViewModel
import analytics.LockRoomDialog
import app.widget.MenuScrollChangeListener
import app.widget.SelectionListener

/**
 * Shared implementation of several callbacks; [kind] selects the behaviour and
 * [target] holds the object it works on.
 */
class MultiCallbackAdapter :
    MenuScrollChangeListener,
    SelectionListener {

    @JvmField
    val kind: Int

    @JvmField
    val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    override fun onIndexSelected(index: Int) {
        // The confirm button is enabled only while the selected index is 4; any other selection
        // disables it.
        when (kind) {
            14 -> {
                (target as LockRoomDialog).binding.btnConfirm.isEnabled = index == 4
                return
            }
            else -> return
        }
    }

    override fun onValueChanged(value: String?) {
        // Only kind 14 has its own branch; every other kind forwards the value to the view model's
        // inviteCode.
        when (kind) {
            // For kind 14 any change, null included, enables the confirm button.
            14 -> {
                (target as LockRoomDialog).binding.btnConfirm.isEnabled = true
                return
            }
            else -> {
                ((target as UserUploadHeadActivity).mViewModel as UserUploadHeadViewModel)
                    .inviteCode.postValue(value)
                return
            }
        }
    }

    override fun reset() {
        // This callback ignores kind and always casts target to SwipeMenuLayout, so another target
        // type throws ClassCastException here.
        val layout = target as SwipeMenuLayout
        val content: View = layout.mContentLayout
        var contentLayoutIndex = layout.indexOfChild(content)
        if (layout.hasRightMenu()) {
            // With the content at index 3, end is 2, so the loop resets the translationX of
            // children 0 and 1.
            val end = contentLayoutIndex - 1
            for (index in 0 until end) {
                layout[index].translationX = 0.0f
            }
        }
        if (layout.hasLeftMenu()) {
            // Starts two past the content: with the content at 3 and six children, only child 5 is
            // reset.
            contentLayoutIndex += 2
            val childCount = layout.childCount
            while (contentLayoutIndex < childCount) {
                layout[contentLayoutIndex].translationX = 0.0f
                contentLayoutIndex++
            }
        }
    }

    override fun toString(): String {
        // The kind is ignored here, so every instance uses the default text.
        when (kind) {
            else -> return super.toString()
        }
    }
}
