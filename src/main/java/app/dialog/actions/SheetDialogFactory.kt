/*
 * Builds a bottom sheet for sheetType 0 and a top sheet for any other value. build sets the theme
 * and gravity for that type, then casts the base builder's result to the same sheet class that
 * createDialog makes for the type. The two when blocks must therefore map each sheetType the same
 * way, or the cast fails.
 */
package app.dialog.actions

import android.content.Context
import android.view.Gravity
import app.widget.DialogBuilder
import chat.albemex.android.R
import chat.albemex.android.common.dialog.AppBottomSheetDialog
import chat.albemex.android.common.dialog.AppTopSheetDialog
import chat.albemex.android.common.wigdet.AppDialog

class SheetDialogFactory(
    context: Context,
    private val sheetType: Int,
) : DialogBuilder(context) {

    override fun createDialog(themeResId: Int): AppDialog {
        return when (sheetType) {
            0 -> AppBottomSheetDialog(context, themeResId)
            else -> AppTopSheetDialog(context, themeResId)
        }
    }

    override fun build(): AppDialog {
        return when (sheetType) {
            0 -> {
                theme = R.style.AppBaseBottomDialog
                gravity = Gravity.BOTTOM
                super.build() as AppBottomSheetDialog
            }
            else -> {
                theme = R.style.AppBaseTopDialog
                gravity = Gravity.TOP
                super.build() as AppTopSheetDialog
            }
        }
    }
}
