/*
 * A custom layout that inflates the family drawer contents: a three-column grid of members fed by
 * FamilyMemberAdapter2, a settings icon and a refresh layout that calls back into this view.
 * Refresh requests the member list from 0, and load-more requests it from the member_id of the
 * adapter's last item. Both requests pass a ResponseCallback holding this view and the refresh
 * layout. familyId should be set before either request runs, because both requests and the
 * settings screen use it.
 */
package chat.albemex.android.ui.family

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import app.callback3.ResponseCallback
import chat.albemex.android.common.recyclerview.GridSpacingItemDecoration
import chat.albemex.android.common.refresh.UPRefreshLayout
import chat.albemex.android.databinding.MyfamilyDrawViewBinding
import com.albemex.sdk.AlbeMexManager
import com.albemex.sdk.model.family.FamilyMemberItem
import com.albemex.sdk.util.ResourceUtil
import refresh.RefreshListener

class MyFamilyDrawView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs),
    RefreshListener {

    lateinit var familyDrawView: MyfamilyDrawViewBinding
    var familyId: Int = 0
    val memberAdapter = FamilyMemberAdapter2()
    val memberList = ArrayList<FamilyMemberItem>()
    var drawStatus: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    init {
        // With attachToParent true, the inflated drawer content becomes a child of this layout
        // right away.
        familyDrawView = MyfamilyDrawViewBinding.inflate(LayoutInflater.from(getContext()), this, true)

        familyDrawView.refreshLayout.setRefreshEnabled(true)
        familyDrawView.refreshLayout.setLoadMoreEnabled(true)
        familyDrawView.refreshLayout.setRefreshListener(this)

        // Load-more stays available even when the first page does not fill the screen.
        familyDrawView.refreshLayout.setEnableLoadMoreWhenContentNotFull(true)

        familyDrawView.recyclerView.layoutManager = GridLayoutManager(context, 3)
        // The span count given to the decoration, 3, matches the GridLayoutManager's column count
        // above.
        familyDrawView.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                3, 0, ResourceUtil.dp2px(6f), true
            )
        )


        familyDrawView.root.setOnClickListener {
        }

        familyDrawView.familySetIcon.setOnClickListener {
            // Passes the current familyId as target_id, so 0 is sent if it has not been set yet.
            context.startActivity(Intent(context, FamilySettingActivity::class.java).putExtra("target_id", familyId))
        }

        familyDrawView.recyclerView.adapter = memberAdapter
    }

    override fun onRefresh(refreshLayout: UPRefreshLayout) {
        AlbeMexManager.getFamilyMemberList(familyId, 0, ResponseCallback(0, this, refreshLayout, 6))
    }

    override fun onLoadMore(refreshLayout: UPRefreshLayout) {
        // The cursor is the member_id of the last item in the adapter, or 0 when the adapter is
        // empty or that item is null. For example, with 12 members whose last has member_id 98,
        // the next request starts from 98.
        val count = memberAdapter.itemCount
        val lastId = if (count > 0) {
            val item = memberAdapter.getItem(count - 1)
            item?.member_id
        } else {
            0
        }
        // The same cursor is also the ResponseCallback's first argument, just as 0 is for refresh.
        AlbeMexManager.getFamilyMemberList(familyId, lastId ?: 0, ResponseCallback(lastId ?: 0, this, refreshLayout, 6))
    }
}
