/*
 * Holds toolbar state as LiveData for layouts to bind: title and menu start empty, the logo starts
 * as the left arrow, and logo clicks start enabled. Clicks are forwarded to
 * onToolbarClickListener, which is null until a screen sets it, so until then clicks do nothing.
 */
package chat.albemex.android.base

import android.view.View
import androidx.lifecycle.MutableLiveData
import chat.albemex.android.R
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import navigation.HomeActionListener

open class BaseToolbarViewModel : BaseViewModel() {

    val title = MutableLiveData<String>().apply { value = "" }
    val logo = MutableLiveData<Int>().apply { value = R.drawable.arrow_left }
    val menu = MutableLiveData<String>().apply { value = "" }
    val logoEnable  = MutableLiveData<Boolean>().apply { value = true }


    var onToolbarClickListener: HomeActionListener? = null

    //左侧图片点击事件
    fun onLogoClick(view: View) {
        // A logo click passes only when logoEnable is true; false, or a null value, swallows it.
        logoEnable.value?.also {
            if (it)onToolbarClickListener?.onLogoClick()
        }

    }
    //右侧文字点击事件
    fun onMenuClick(view: View) {
        // Menu clicks ignore logoEnable.
        onToolbarClickListener?.onMenuClick()
    }

}
