package chat.albemex.android.common.webview.handler

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.google.gson.j
import com.albemex.sdk.UserManager
import com.galbelix.common.ext.getLifecycleOwner
import com.smallbuer.jsbridge.core.CallBackFunction
import navigation.ChatNavigator
import app.ui.ActivityTracker

class GotoCpPublishHandler : BaseBridgeHandler() {

    override fun handlerV2(context: Context, data: j, callback: CallBackFunction) {
        // With no family the handler does nothing, and the callback is never invoked.
        val myFamily = UserManager.getMyFamily()
        myFamily?.apply {
            val activity = ActivityTracker.getCurrentActivity()
            if (activity != null) {
                // Navigation waits until the current activity is at least STARTED.
                activity.getLifecycleOwner().lifecycleScope.launchWhenStarted {
                    ChatNavigator.openCpPublish(activity, this@apply.id)
                }
            }
        }
    }

}
