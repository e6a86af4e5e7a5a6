/*
 * Read-only delegate that creates an Activity's view binding on first read and caches it in
 * viewBinding. The binding is cached only while the activity's lifecycle is not DESTROYED. Each
 * cache fill also registers a ViewBindingLifecycleObserver for this property. The activity must be
 * a ComponentActivity, because any other Activity fails the cast with a ClassCastException.
 */
package lifecycle

import android.app.Activity
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal abstract class ViewBindingProperty<out VB : ViewBinding>(
    private val viewBinder: (Activity) -> VB
) : ReadOnlyProperty<Activity, VB> {
    /**
     * This var is internal, so code outside the class can read or clear the cache. While it is
     * null, each getValue calls viewBinder again.
     */
    internal var viewBinding: @UnsafeVariance VB? = null
    override fun getValue(thisRef: Activity, property: KProperty<*>): VB {
        // 检查当前已存viewBinding中是否为空
        var cachedBinding = viewBinding
        // 不为空，返回viewBinding
        if (cachedBinding != null) {
            return cachedBinding
        }

        // 获取Lifecycle
        val lifecycle = (thisRef as ComponentActivity).lifecycle
        // 初始化 viewBinding，这里调用代码中提供的函数来进行初始化并赋予 viewBinding
        val currentViewBinding = viewBinder(thisRef)
        // 初始化之后判断Lifecycle是否已经DESTROYED
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            Log.w("ViewBindingProperty", "Access to viewBinding after Lifecycle is destroyed or hasn't created yet. The instance of viewBinding will be not cached.")
        } else {
            // 添加对应的Observer
            lifecycle.addObserver(ViewBindingLifecycleObserver(this))
            // 更新当前已存viewBinding为当前指定的viewBinding
            viewBinding = currentViewBinding
        }
        // Lifecycle已经进入DESTROYED态时viewBinding是不会被缓存的，也意味着下次访问会创建新的viewBinding实例
        return currentViewBinding
    }
}
