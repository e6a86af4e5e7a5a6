/*
 * Declares whether pressing back should finish the hosting web screen.
 */
package chat.albemex.android.common.webview

interface WebContainer {
    fun isFinishWhenBack(): Boolean
}
