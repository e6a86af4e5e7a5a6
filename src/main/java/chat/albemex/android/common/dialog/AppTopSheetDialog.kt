/*
 * Thin AppDialog subclass passing context and theme through unchanged.
 */
package chat.albemex.android.common.dialog

import android.content.Context
import chat.albemex.android.common.wigdet.AppDialog

class AppTopSheetDialog(context: Context, themeResId: Int) :
    AppDialog(context, themeResId)
