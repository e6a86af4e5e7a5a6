/*
 * Shows a user's age as small white text on a badge. The badge's background and leading icon come
 * from selector drawables, so the selected state, which is set from gender, switches their look.
 */
package chat.albemex.android.common.wigdet

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import chat.albemex.android.R
import com.albemex.sdk.model.UserData
import com.galbelix.common.utils.dpToPxOfView

class UserSexAgeView(context: Context, attr: AttributeSet?) : AppCompatTextView(context, attr) {

    init {
        setBackgroundResource(R.drawable.user_age_bg_selector)
        setCompoundDrawablesWithIntrinsicBounds(R.drawable.user_age_flag_selector, 0, 0, 0)
        setTextColor(Color.WHITE)
        setTextSize(10f)
        gravity = Gravity.CENTER_VERTICAL
        setPadding(dpToPxOfView(this, 4), dpToPxOfView(this, 1), dpToPxOfView(this, 4), dpToPxOfView(this, 1))
    }

    /**
     * Gender 1 selects the view, and any other value, null included, clears it; a null age clears
     * the text.
     */
    fun showSexAndAge(gender: Int?, age: Int?) {
        val isGirl = gender == 1
        isSelected = isGirl
        text = age?.toString()
    }

    /**
     * A null user leaves the badge showing whatever it had before.
     */
    fun setUser(user: UserData?) {
        user?.let {
            showSexAndAge(it.gender, it.age)
        }
    }
}
