/*
 * Shows a full-screen loading dialog with an optional message. Its content fades in on create, and
 * it fades out when back is pressed unless back is blocked. The message must be set before show,
 * because the views are looked up and filled only in onCreate. The context is held weakly and
 * checked, so no animated dismiss runs against a finishing or destroyed Activity.
 */
package me.hgj.jetpackmvvm.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import me.hgj.jetpackmvvm.R
import me.hgj.jetpackmvvm.util.AnimUtil
import me.hgj.jetpackmvvm.util.StatusBarUtil_Dialog
import java.lang.ref.WeakReference

class LoadingDialog : Dialog, View.OnClickListener {

    var text: String? = null
    var tv_text: TextView? = null
    var ll_content: LinearLayout? = null


    var view_bg: View? = null
    /**
     * Held weakly; dismissWithAnim skips dismissal when it refers to a finishing or destroyed
     * Activity.
     */
    private var context: WeakReference<Context>? = null

    /**
     * 是否显示背景
     */
    private var showBackGround = true
    /**
     * Set through isCanBackPressed; true makes onBackPressed ignore the back key.
     */
    private var isNotBackPressed = false


    constructor(context: Context) : super(context, R.style.commonDialog) {
        this.context = WeakReference(context)

    }

    constructor(context: Context, text: String?) : super(
        context,
        R.style.commonDialog
    ) {
        this.context = WeakReference(context)
        this.text = text
    }


    /**
     * 是否屏蔽返回键
     */
    fun isCanBackPressed(isNotBackPressed: Boolean) {
        this.isNotBackPressed = isNotBackPressed
    }


    /**
     * 带动画dismiss
     */
    private fun dismissWithAnim() {
        if (context == null) {
            return
        }
        // A cleared reference is not an Activity, so dismissal still goes ahead in that case.
        if (context!!.get() is Activity) {
            val activity = context!!.get() as Activity?
            if (activity!!.isFinishing || activity.isDestroyed) {
                return
            }
        }
        // view_bg is assigned only in initView, so this needs onCreate to have run. An animation
        // already on the background means a fade is under way, so the dialog is dismissed at once.
        if (view_bg!!.animation != null) {
            dismiss()
            //有可能已经在动画中，不用处理
            return
        }
        AnimUtil.fadeOut(ll_content, null)
        // Dismissal waits for the background fade to end; the content fade has no callback.
        AnimUtil.fadeOut(
            view_bg
        ) { dismiss() }
    }

    private fun initView() {
        ll_content = findViewById<LinearLayout>(R.id.ll_content)
        view_bg = findViewById(R.id.view_bg)
        tv_text = findViewById<TextView>(R.id.tv_text)
        if (!TextUtils.isEmpty(text)) {
            tv_text?.visibility = View.VISIBLE
            tv_text?.text = text
        } else {
            tv_text?.visibility = View.GONE
        }
        setCanceledOnTouchOutside(false)
        // Both views consume taps and onClick has no branches, so touching the dialog does
        // nothing; outside touches are also disabled above.
        view_bg?.setOnClickListener(this)
        ll_content?.setOnClickListener(this)

        if (showBackGround) {
            view_bg?.visibility = View.VISIBLE
        } else {
            view_bg?.visibility = View.INVISIBLE
        }
        AnimUtil.fadeIn(ll_content)
        StatusBarUtil_Dialog.setImmersiveStatusBar(
            this,
            true
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_commloading)
        initView()
    }

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        super.setOnDismissListener(listener)
    }

    fun updateLoadingText(text: String?) {
        // Calling this before onCreate throws because of the !! calls. Unlike initView, it makes
        // the text visible even when the new text is null or empty.
        tv_text!!.visibility = View.VISIBLE
        tv_text!!.text = text
    }

    override fun onBackPressed() {
        if (isNotBackPressed) return
        dismissWithAnim()
    }

    override fun onClick(v: View) {
        when (v.id) {

        }
    }
}
