/*
 * Starts or restarts online-duration tracking from two sources: user data, where
 * OnlineTaskChangeComparator lets only id or hasOnlineTask changes through, and the process
 * lifecycle. Each combination becomes true when the user has an online task and the app is at
 * least STARTED. Repeated values are dropped, and each new value goes to OnlineTaskRestartAction
 * through collectLatest, which cancels an earlier run that has not finished.
 */
package chat.albemex.android.ui.task

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import chat.albemex.android.common.util.userDataState
import com.albemex.sdk.model.OnlineTask
import com.galbelix.common.ext.lifecycleFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.jvm.internal.Ref

/**
 * 在线时长注册
 */
class OnlineDurationRegistration(private val reference: Ref.ObjectRef<OnlineTask?>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        // The emitted lifecycle value is ignored and currentState is read instead, so the check
        // uses the state at the time the lambda runs.
        combine(userDataState.distinctUntilChanged(OnlineTaskChangeComparator), lifecycle.lifecycleFlow()) { user, _ ->
            user.hasOnlineTask && lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        }.distinctUntilChanged().collectLatest(OnlineTaskRestartAction(reference))
    }
}
