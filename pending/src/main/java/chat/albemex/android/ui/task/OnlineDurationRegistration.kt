package chat.albemex.android.ui.task

import androidx.lifecycle.ProcessLifecycleOwner
import app.pendant.SuspendingFlowWrapper
import com.albemex.sdk.model.OnlineTask
import com.galbelix.common.ext.lifecycleFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.f
import kotlin.jvm.internal.Ref

/**
 * 在线时长注册
 */
class OnlineDurationRegistration(private val reference: Ref.ObjectRef<OnlineTask?>) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels a restart still running when a newer value arrives, so only the
        // latest value restarts the duration.
        SuspendingFlowWrapper(ProcessLifecycleOwner.get().lifecycle.lifecycleFlow(), 0).f()
            .collectLatest(OnlineTaskRestartAction(reference))
    }
}
