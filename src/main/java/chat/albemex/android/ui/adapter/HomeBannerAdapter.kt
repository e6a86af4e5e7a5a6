/*
 * Feeds banner entries into a banner carousel, with each page inflating the shared banner item
 * layout and showing the entry's picture. When the picture URL is null or empty, the image is
 * hidden. A click on a shown picture goes to a listener built from this adapter, the entry and its
 * position.
 */
package chat.albemex.android.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import chat.albemex.android.R
import com.albemex.sdk.model.task.BannerInfo
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.adapter.a_2
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import me.hgj.jetpackmvvm.util.GlideUtil

class HomeBannerAdapter(mContext:Context,val display:String,mDatas:List<BannerInfo>?)
    :BannerAdapter<BannerInfo, HomeBannerAdapter.BannerViewHolder>(mDatas) {

    /**
     * Set once in init from the constructor argument and used to inflate every page.
     */
    private lateinit var context:Context

    inner class BannerViewHolder(view: View): RecyclerView.ViewHolder(view){
        var bannerView: View? = null
    }

    init {
        context = mContext
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        //一定要用layoutInflater,不然无法获取到android:layout* 属性
        val view = LayoutInflater.from(context).inflate(R.layout.home_banner_item,parent,false)
        // bannerView keeps the inflated root, so onBindView can look up the image view without
        // inflating again.
        return BannerViewHolder(view).apply {
            bannerView = view
        }
    }

    override fun onBindView(holder: BannerViewHolder?, data: BannerInfo, position: Int, size: Int) {
        val bannerHolder = holder
        val bannerView = bannerHolder?.bannerView
        // A null holder or root gives a null image, and every later step on it is skipped through
        // safe calls.
        val imageView = if (bannerHolder != null && bannerView != null) {
            bannerView.findViewById<ImageView>(R.id.banner_img)
        } else {
            null
        }
        val bannerInfo = data
        // The check against true treats a null URL like an empty one.
        if (bannerInfo.picUrl?.isNotEmpty()==true) {
            imageView?.visible()
            imageView?.run {
                GlideUtil.display(bannerInfo.picUrl, this)
            }
            imageView?.setOnClickListener(a_2(this, bannerInfo, position, 5))
        } else {
            imageView?.gone()
        }

    }
}
