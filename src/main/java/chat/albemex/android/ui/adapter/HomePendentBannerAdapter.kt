/*
 * Renders the home pendant carousel, whose items are either activity pendants or an online task. A
 * pendant with an icon shows that picture with a click listener built from the pendant and hides
 * the description; a pendant without an icon hides the image. An online task shows a fixed
 * drawable and a description that counts down once per second from its duration. Each countdown
 * value goes to a PendantCountdownObserver on the main thread. Only one countdown is held in
 * disposable, and binding another online task disposes the previous one first.
 */
package chat.albemex.android.ui.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.actions.MultiActionClickListener
import app.pendant2.PendantCountdownObserver
import chat.albemex.android.R
import com.albemex.sdk.model.OnlineTask
import com.albemex.sdk.model.task.ActivityPendant
import com.youth.banner.adapter.BannerAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import me.hgj.jetpackmvvm.util.GlideUtil
import io.reactivex.rxjava3.observers.DisposableObserver

class HomePendentBannerAdapter protected constructor() :BannerAdapter<Any, HomePendentBannerAdapter.BannerViewHolder>(null) {

    /**
     * Stays null until the first online task is bound, then holds that task's running countdown.
     */
    var disposable: DisposableObserver<Long>? = null

    inner class BannerViewHolder(view: View): RecyclerView.ViewHolder(view){
        var bannerView: View? = null
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        //一定要用layoutInflater,不然无法获取到android:layout* 属性
        val view = LayoutInflater.from(parent.context).inflate(R.layout.home_banner_item,parent,false)
        Log.d("PendantBanner","onCreateHolder:${viewType}")
        return BannerViewHolder(view).apply {
            bannerView = view
        }
    }

    /**
     * An item of any other type leaves the page's views as they were.
     */
    override fun onBindView(holder: BannerViewHolder?, data: Any?, position: Int, size: Int) {
        val bannerHolder = holder
        val imageView = if (bannerHolder != null && bannerHolder.bannerView != null) {
            bannerHolder.bannerView?.findViewById<ImageView>(R.id.banner_img)
        } else {
            null
        }
        val tvDesc = if (bannerHolder != null && bannerHolder.bannerView != null) {
            bannerHolder.bannerView?.findViewById<TextView>(R.id.tv_desc)
        } else {
            null
        }
        if (data is ActivityPendant) {
            val pendant = data as ActivityPendant
            if (pendant.icon?.isNotEmpty() == true) {
                imageView?.visible()
                //静态挂件
                imageView?.run {
                    GlideUtil.display(pendant.icon, this)
                }
                imageView?.setOnClickListener(MultiActionClickListener(3, this, data))

                tvDesc?.gone()
            } else {
                imageView?.gone()
            }
        } else if(data is OnlineTask) {
            //在线任务
            imageView?.visible()
            // Clearing the listener keeps a recycled page from still firing a pendant's click.
            imageView?.setOnClickListener(null)
            imageView?.setImageResource(R.drawable.ic_online_pendant)
            tvDesc?.visible()
            disposable?.dispose()
            val countInterval = (data as OnlineTask).duration
            // With a duration of 3, ticks at 0, 1 and 2 seconds emit 3, 2 and 1 before the
            // 3-second timer ends the stream.
            disposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .takeUntil(Observable.timer(countInterval.toLong(), TimeUnit.SECONDS))
                .map { countInterval - it }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(PendantCountdownObserver(data, tvDesc, this))

        }
    }


}
