/*
 * When the signed-in user has a family and an activity is tracked as current, opens the CP publish
 * screen for that family's id. The launch waits until the activity is at least started. With no
 * family or no activity nothing happens, and the callback is never invoked.
 */
package chat.albemex.android.common.webview.handler

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonObject
import com.albemex.sdk.UserManager
import com.galbelix.common.ext.asLifecycleOwner
import com.smallbuer.jsbridge.core.CallBackFunction
import navigation.ChatNavigator
import app.ui.ActivityTracker

class GotoCpPublishHandler : BaseBridgeHandler() {

    override fun handlerV2(context: Context, data: JsonObject, callback: CallBackFunction) {
        val myFamily = UserManager.getMyFamily()
        myFamily?.apply {
            val activity = ActivityTracker.currentActivity
            if (activity != null) {
                activity.asLifecycleOwner().lifecycleScope.launchWhenStarted {
                    ChatNavigator.openCpPublish(activity, this@apply.id)
                }
            }
        }
    }

}
