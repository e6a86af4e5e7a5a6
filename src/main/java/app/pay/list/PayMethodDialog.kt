/*
 * Shows a bottom sheet for picking a payment channel from those offered by the given goods.
 * onCreate reveals one row for each channel found among the goods, checks the row that matches
 * selectedMethod, and attaches DialogClickListener objects whose action numbers map to channels. A
 * tap then sets selectedMethod, calls callback.onBack and calls hideWithAnimation. Hiding slides
 * the content out to the bottom and fades the background, passing the end of the fade to
 * DispatchingCallback with code 22.
 */
package app.pay.list

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.callbacks.ActionClickListener
import callbacks.DispatchingCallback
import chat.albemex.android.R
import chat.albemex.android.databinding.DialogChooseMethondBinding
import com.albemex.sdk.model.VipInfo
import me.hgj.jetpackmvvm.interfaces.CallBack
import me.hgj.jetpackmvvm.util.AnimUtil
import me.hgj.jetpackmvvm.util.StatusBarUtil_Dialog

class PayMethodDialog(mContext: Context,val goods:List<VipInfo.Good>?,val callback:CallBack?,var selectedMethod:Int): Dialog(mContext, me.hgj.jetpackmvvm.R.style.commonDialog) {
    companion object{
        const val DEFAULT_PAY_METHOD = 0
    }
    /**
     * Assigned only in onCreate, so calling hideWithAnimation before the dialog is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding:DialogChooseMethondBinding
    fun hideWithAnimation(){
        if(context is Activity&&((context as Activity).isFinishing||(context as Activity).isDestroyed))return
        // While vBg still holds an animation the call returns early, so repeated taps don't start
        // a second fade.
        if(binding.vBg.animation!=null)return
        AnimUtil.outToBottom(binding.llContent,null)
        AnimUtil.fadeOut(binding.vBg,DispatchingCallback(this@PayMethodDialog,22))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogChooseMethondBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        StatusBarUtil_Dialog.setTranslucentStatus(this)
        StatusBarUtil_Dialog.setImmersiveStatusBar(this,true)
        // With no goods it returns before any listener or entry animation is set up, so no rows
        // show and tapping the background does nothing.
        if(goods==null||goods.isEmpty())return
        // Pay channels: 1 = Google Pay, 3 = WeChat Pay, 4 = Alipay
        for (option in goods){
            if(option.fkChannel==1){
                binding.llPayGoogle.visibility= View.VISIBLE
            }
            if(option.fkChannel==3){
                binding.llPayWechat.visibility= View.VISIBLE
            }
            if(option.fkChannel==4){
                binding.llPayAli.visibility= View.VISIBLE
            }
        }
        binding.vBg.setOnClickListener(DialogClickListener(this,0))
        binding.llContent.setOnClickListener(ActionClickListener(11))
        // Each check compares selectedMethod with a channel number (1, 4, 3). A value of 0 leaves
        // every box unchecked.
        binding.ckPayGoogle.setImageResource(if(selectedMethod==1) R.drawable.checkbox_checked else R.drawable.checkbox_unchecked)
        binding.ckPayAli.setImageResource(if(selectedMethod==4) R.drawable.checkbox_checked else R.drawable.checkbox_unchecked)
        binding.ckPayWechat.setImageResource(if(selectedMethod==3) R.drawable.checkbox_checked else R.drawable.checkbox_unchecked)
        binding.llPayGoogle.setOnClickListener(DialogClickListener(this,1))
        binding.llPayAli.setOnClickListener(DialogClickListener(this,2))
        binding.llPayWechat.setOnClickListener(DialogClickListener(this,3))
        AnimUtil.enterFromBottom(binding.llContent)
        AnimUtil.fadeIn(binding.vBg)
    }

    override fun onStart() {
        super.onStart()
        this.window?.setGravity(Gravity.BOTTOM)
        this.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
