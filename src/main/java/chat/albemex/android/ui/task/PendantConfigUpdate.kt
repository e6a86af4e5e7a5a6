/*
 * Emits the given pendant config, or a default PendantConfig when given null, so the flow never
 * receives null.
 */
package chat.albemex.android.ui.task

import com.albemex.sdk.model.task.PendantConfig

internal suspend fun TaskHelper.pendantConfigUpdate(config: PendantConfig?) {
        if (config != null) {
            pendantConfigFlow.emit(config)
        } else {
            pendantConfigFlow.emit(PendantConfig())
        }
    }
