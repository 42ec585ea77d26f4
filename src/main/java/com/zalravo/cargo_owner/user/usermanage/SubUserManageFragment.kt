/*
 * Shows one paged list of sub-users, either active or deleted, chosen by a boolean argument that
 * the two companion factory methods set. bindView attaches the matching adapter and a page loader
 * to refreshMoreLayout. Both modes fetch pages through queryChildUserList, which differs only in
 * setting deleteFlag for the deleted list. In active mode, flipping a row's switch goes through
 * OnSwitchListener to enableOrDisSecondaryUser, and taps open the detail or edit screen. binding
 * is lateinit, so initData and the edit-success handler must run only after bindView has set it.
 */
package com.zalravo.cargo_owner.user.usermanage

import android.os.Bundle
import android.view.View
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.databinding.UserManageFragmentBinding
import com.zalravo.cargo_owner.user.usermanage.adapter.OnSwitchListener
import com.zalravo.cargo_owner.user.usermanage.adapter.UserManageAdapter
import com.zalravo.cargo_owner.user.usermanage.adapter.UserManageDeletedAdapter
import com.zalravo.cargo_owner.user.usermanage.request.ReqEnableOrDisSecondaryUser
import com.zalravo.cargo_owner.user.usermanage.request.ReqSubUsers
import com.zalravo.cargo_owner.user.usermanage.request.RxSubUserEditSuccess
import com.zalravo.cargo_owner.user.usermanage.request.SubUserInfo
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.widget.pulltorefresh.IPageList

class SubUserManageFragment : BaseFragment<BaseViewModel>() {
    private lateinit var binding: UserManageFragmentBinding

    /**
     * Read once on first use; a fragment created without arguments, or without this key, behaves
     * as the active list.
     */
    private val isDeleted by lazy { arguments?.getBoolean(ARG_DELETED, false) ?: false }
    /**
     * Only one of the two adapters is attached, depending on isDeleted; the other stays unused for
     * the fragment's life.
     */
    private val activeAdapter = UserManageAdapter()
    private val deletedAdapter = UserManageDeletedAdapter()

    override fun getLayout(): Int = com.zalravo.cargo_owner.R.layout.user_manage_fragment

    override fun bindView(view: View?, savedInstanceState: Bundle?) {
        binding = UserManageFragmentBinding.bind(view!!)
        if (isDeleted) {
            bindDeletedList()
        } else {
            bindActiveList()
        }
    }

    override fun initData() {
        binding.refreshMoreLayout.onAutoRefresh()
    }

    private fun bindActiveList() {
        activeAdapter.setOnSwitch(object : OnSwitchListener {
            override fun onSwitch(isChecked: Boolean, item: SubUserInfo) {
                enableOrDisSecondaryUser(isChecked, item)
            }
        })
        binding.refreshMoreLayout.setAdapter(activeAdapter, true)
        binding.refreshMoreLayout.setOnLoadListener2 { page -> queryChildUserList(page) }
        binding.refreshMoreLayout.addOnItemListener { _, _, position ->
            val detailItem: SubUserInfo = activeAdapter.data[position]
            SubUserDetailActivity.start(binding.refreshMoreLayout.context, detailItem.childId ?: "")
        }
        binding.refreshMoreLayout.addOnItemChildClickListener { _, view, position ->
            val item: SubUserInfo = activeAdapter.data[position]
            when (view.id) {
                com.zalravo.rn.R.id.tv_edit -> SubUserEditActivity.start(binding.refreshMoreLayout.context, item.childId ?: "")
            }
        }
    }

    private fun bindDeletedList() {
        binding.refreshMoreLayout.setAdapter(deletedAdapter, true)
        binding.refreshMoreLayout.setOnLoadListener2 { page -> queryChildUserList(page) }
    }

    /** 子用户编辑成功后刷新列表 */
    @RxBusEvent(from = "子用户编辑成功")
    fun onSubUserEditSuccess(event: RxSubUserEditSuccess) {
        // Only the active list reloads; a deleted-list instance, or an event with success false,
        // leaves the list as it is.
        if (!isDeleted && event.success) {
            binding.refreshMoreLayout.onAutoRefresh()
        }
    }

    private fun queryChildUserList(pageNum: Int) {
        val req = ReqSubUsers().apply {
            this.pageNum = pageNum
            // The active list leaves deleteFlag at whatever ReqSubUsers sets by default; only the
            // deleted list sets it to 1.
            if (isDeleted) {
                this.deleteFlag = 1
            }
        }
        getViewModel(BaseViewModel::class.java).execute(req) { result ->
            val rsp: BaseRsp<IPageList<SubUserInfo>> = result as BaseRsp<IPageList<SubUserInfo>>
            if (rsp.success()) {
                binding.refreshMoreLayout.onRefreshCompale(rsp.data)
            } else {
                binding.refreshMoreLayout.onLoadMoreFail()
            }
        }
    }

    private fun enableOrDisSecondaryUser(isChecked: Boolean, userInfo: SubUserInfo) {
        val req = ReqEnableOrDisSecondaryUser().apply {
            childId = userInfo.childId ?: ""
            // Checked maps to "1", which matches the adapter's enabled test, and unchecked maps to
            // "2". A failed response shows nothing, and the row's switch stays where the user left
            // it.
            status = if (isChecked) "1" else "2"
        }
        getViewModel(BaseViewModel::class.java).execute(req) { result ->
            val rsp: BaseRsp<Any> = result as BaseRsp<Any>
            if (rsp.success()) {
                showToast("切换用户状态成功")
            }
        }
    }

    companion object {
        private const val ARG_DELETED = "arg_deleted"

        fun newActiveInstance(): SubUserManageFragment {
            return SubUserManageFragment().apply {
                arguments = Bundle().apply { putBoolean(ARG_DELETED, false) }
            }
        }

        fun newDeletedInstance(): SubUserManageFragment {
            return SubUserManageFragment().apply {
                arguments = Bundle().apply { putBoolean(ARG_DELETED, true) }
            }
        }
    }
}
