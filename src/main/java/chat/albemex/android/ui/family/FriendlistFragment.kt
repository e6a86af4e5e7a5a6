/*
 * Hosts one friend-list tab. createFragment stores the tab type in the arguments and the invite
 * callback on the instance. initView copies the type and the state layout into the view model,
 * creates the adapter and requests the data. createObserver then switches the state layout between
 * content and empty as results arrive.
 */
package chat.albemex.android.ui.family

import android.os.Bundle
import chat.albemex.android.base.BaseDBFragment
import chat.albemex.android.databinding.FamilyFriendListBinding
import chat.albemex.android.viewmodel.FamilyFriendListViewModel
import invite.InviteCallback
import me.hgj.jetpackmvvm.statelayout.MultiStateView

class FriendlistFragment : BaseDBFragment<FamilyFriendListViewModel, FamilyFriendListBinding>() {
    companion object{
        fun createFragment(position: Int, callback: InviteCallback?): FriendlistFragment {
            val bundle = Bundle()
            bundle.putInt("type", position)
            val fragment = FriendlistFragment()
            fragment.arguments = bundle
            // The callback is kept in a field, not in the bundle, so a fragment the system
            // recreates from its arguments starts with a null callback.
            fragment.callback = callback
            return fragment
        }
    }

    private lateinit var mAdapter : FriendListAdapter

    var callback: InviteCallback? = null

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        // The fallback to 1 applies only when arguments is null; a bundle without the key would
        // give 0.
        val type = arguments?.getInt("type") ?: 1
        mViewModel.type = type
        mViewModel.stateLayout = mDatabind.familyRankBaseview
        mAdapter = FriendListAdapter(mViewModel, callback)
        mDatabind.familyRankList.adapter = mAdapter
        // The request is made after the adapter is attached, so the observer set up in
        // createObserver has an adapter to submit to.
        mViewModel.requestRankList()
    }

    override fun createObserver() {
        mViewModel.rankListData.observe(this){
            // A null or empty result shows the empty state and leaves the adapter's previous list
            // in place; otherwise null entries are dropped before the list is submitted.
            if(!it.isNullOrEmpty()){
                mViewModel.stateLayout?.viewState = MultiStateView.ViewState.CONTENT
                mAdapter.submitList(it.filterNotNull())
            }else{
                mViewModel.stateLayout?.viewState = MultiStateView.ViewState.EMPTY
            }
        }
    }
}
