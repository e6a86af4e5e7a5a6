/*
 * Shows one ranking list. createFragment stores a type in the arguments, and initView copies that
 * type into the view model, wires the state layout and the adapter, then starts the request. The
 * observer switches between the empty and content states as results arrive.
 */
package chat.albemex.android.ui.family

import android.os.Bundle

import chat.albemex.android.base.BaseDBFragment
import chat.albemex.android.databinding.FamilyRankListBinding
import chat.albemex.android.viewmodel.FamilyRankListViewModel

import me.hgj.jetpackmvvm.statelayout.MultiStateView

/**
 *排行榜
 */
class RanklistFragment :
    BaseDBFragment<FamilyRankListViewModel, FamilyRankListBinding>() {

    private val mAdapter by lazy { RankListAdapter() }

    companion object {
        /** The type (1 day, 2 week) goes into the arguments, which initView reads. */
        fun createFragment(type: Int): RanklistFragment {
            val fragment = RanklistFragment()
            fragment.arguments = Bundle().apply { putInt("type", type) }
            return fragment
        }

    }

    override fun createObserver() {
        mViewModel.rankListData.observe(this) {
            if (it.isNullOrEmpty()) {
                mViewModel.stateLayout?.setViewState(MultiStateView.ViewState.EMPTY)
            } else {
                mViewModel.stateLayout?.setViewState(MultiStateView.ViewState.CONTENT)
                // Null entries are dropped before the list reaches the adapter, so a list holding
                // only nulls still shows CONTENT with no rows.
                mAdapter.submitList(it.filterNotNull())
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        // Falls back to 1 only when there are no arguments at all; a bundle without the key gives
        // 0 from getInt.
        mViewModel.type = arguments?.getInt("type") ?: 1
        mViewModel.stateLayout = mDatabind.familyRankBaseview
        mDatabind.familyRankList.adapter = mAdapter
        mViewModel.requestRankList()
    }
}
