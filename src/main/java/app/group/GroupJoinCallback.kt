package app.group

import com.tencent.imsdk.v2.V2TIMCallback
import logsetup.FileUtils

/**
 * Result of joining an IM group. Kind 2: the global channel joined after login; the outcome goes
 * to the app log.
 */
class GroupJoinCallback(private val groupId: String?, private val kind: Int) : V2TIMCallback {
    override fun onSuccess() {
        FileUtils.i("imsdk: joined group $groupId (kind $kind)")
    }

    override fun onError(code: Int, desc: String?) {
        FileUtils.e("imsdk: join group $groupId failed (kind $kind), code: $code, desc: $desc")
    }
}
