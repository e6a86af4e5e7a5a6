/*
 * A ConstraintLayout card that inflates its own layout once and then redraws it from a UserData on
 * each bindData call. The card has two states. With no cp_extra_info, it shows the logged-in user
 * alone beside an empty partner slot and a go button. Otherwise it shows both users, the
 * together-days and value texts, and a background image. Click listeners are attached again on
 * every bind, and the binding is exposed so other code can fill the same views.
 */
package chat.albemex.android.common.wigdet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.widget.CpCardClickListener
import app.widget.NavClickListener
import chat.albemex.android.R
import chat.albemex.android.databinding.CpCardLayoutBinding
import com.albemex.sdk.UserManager
import com.albemex.sdk.model.UserData
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import me.hgj.jetpackmvvm.util.GlideUtil

class CpCardView: ConstraintLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        binding = CpCardLayoutBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    }

    /**
     * Assigned once in the constructor; it holds the views of the card layout, which is inflated
     * and attached directly under this view.
     */
    private val binding: CpCardLayoutBinding

    // The CP task card fills these views itself.
    val cpCardLayoutBinding: CpCardLayoutBinding get() = binding

    fun bindData(userData: UserData?){

        // A null userData also lands in this branch, because the safe call yields null.
        if(userData?.cp_extra_info==null){

            //未互设情况
            val userInfo = UserManager.getUserInfo()
            // The left side shows the user from UserManager, not the passed userData, so nothing
            // in this branch reads userData's fields.
            GlideUtil.display(userInfo?.avatar_url,binding.userAvatar1)
            binding.userName1.text = userInfo?.nickname
            binding.userAvatar2.gone()
            binding.cpEmptyHead.visible()
            binding.userName2.text = context.getString(R.string.no_cp)
            binding.userName2.alpha = 0.26f
            binding.cpTogatherDays.gone()
            binding.cpValue.gone()
            binding.cpCardGoCp.visible()
            binding.cpCardBg.setImageResource(R.drawable.cp_card_bg)
            // In this state the partner slot gets no click handler, which removes any handler left
            // from an earlier bind.
            binding.cpCardAvatar2.setOnClickListener(null)

        }else{

            //已互设
            binding.cpTogatherDays.visible()
            // This branch sets back every view the other state shows, hides or dims, because the
            // same card may be rebound and keeps whatever a previous bindData left.
            binding.cpValue.visible()
            binding.cpCardGoCp.gone()
            binding.cpEmptyHead.gone()

            binding.userAvatar2.visible()
            binding.userName2.alpha = 0.9f

            //先刷新自己的头像和名称
            GlideUtil.display(userData.avatar_url,binding.userAvatar1)
            binding.userName1.text = userData.nickname

            //刷新用户公开clp

            val publicCp=userData.public_cp

            // public_cp takes priority over cp. If both are null, the partner slot shows the
            // placeholder.
            if(publicCp!=null){

                //有公开CP,刷新该公开CP用户信息

                GlideUtil.display(publicCp.avatar_url,binding.userAvatar2)
                binding.userName2.text = publicCp.nickname

            }else{

                //没有公开CP,刷新默认第一个CP用户信息

                val cpArr=userData.cp

                if(cpArr!=null){
                    GlideUtil.display(cpArr.avatar_url,binding.userAvatar2)
                    binding.userName2.text = cpArr.nickname
                }else{
                    // This is the same placeholder as the unpaired state, and the alpha drops back
                    // to 0.26 after being raised to 0.9 above.
                    binding.userAvatar2.gone()
                    binding.cpEmptyHead.visible()
                    binding.userName2.text = context.getString(R.string.no_cp)
                    binding.userName2.alpha = 0.26f
                }
            }

            //刷新卡片信息

            val cpCardInfo = userData.cp_extra_info
            binding.cpTogatherDays.text = cpCardInfo?.togatherDays

            // For example, a cpValue of 520 gives the cp_value string, then a space, then 520.
            binding.cpValue.text = context.getString(R.string.cp_value)+" "+cpCardInfo?.cpValue

            //显示卡片背景
            val cpCardBg = userData.cp_card_background

            // Both a null and an empty string fall back to the bundled background drawable.
            if(!cpCardBg.isNullOrEmpty()){
                GlideUtil.display(cpCardBg,binding.cpCardBg)
            }else{
                binding.cpCardBg.setImageResource(R.drawable.cp_card_bg)
            }

            //点击事件

            binding.cpCardAvatar2.setOnClickListener(
                CpCardClickListener(
                    this,
                    userData,
                    2
                )
            )
        }

        // This is set in both states, so the own-avatar listener is replaced on every bind; in the
        // unpaired state it receives userData as passed, which may be null.
        binding.cpCardAvatar1.setOnClickListener(
            CpCardClickListener(
                this,
                userData,
                3
            )
        )

        // This is also set while the button is hidden, so a listener is already in place whenever
        // the unpaired state shows it.
        binding.cpCardGoCp.setOnClickListener(
            NavClickListener(
                this,
                1
            )
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
