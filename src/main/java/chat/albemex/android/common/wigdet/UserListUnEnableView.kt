/*
 * A compound view that inflates its binding layout directly into itself and exposes a setter for
 * the background of that layout's scroll view.
 */
package chat.albemex.android.common.wigdet

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import chat.albemex.android.databinding.UserListUnenableLayoutBinding
import clicks.ClickListener

class UserListUnEnableView(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {

    private lateinit var userListUnenableLayout: UserListUnenableLayoutBinding

    init {
        // attachToRoot is true, so the inflated views become children of this ConstraintLayout.
        userListUnenableLayout = UserListUnenableLayoutBinding.inflate(
            LayoutInflater.from(this.context), this, true
        )
        // The goMakecp button gets a ClickListener that is given this view.
        userListUnenableLayout.goMakecp.setOnClickListener(ClickListener(this, 13))
    }

    fun setBackGround(drawable: Drawable) {
        userListUnenableLayout.userlistScrollview.background = drawable
    }

}
