/*
 * Lists a user's invalid bank cards in a swipe-refresh layout backed by WisdomBankListModelV1. A
 * reload starts from onAutoRefresh in three cases: in initData, after a delete succeeds, and when
 * a successful add-card event arrives. The load listener then calls queryInvalidCardList, and
 * results return through the LiveDataMatch callbacks. Tapping a card's delete button asks for
 * confirmation before deleteInvalidCard is sent. The view binding is valid only between bindView
 * and onDestroyView.
 */
package com.zalravo.plugin.wisdom.bank

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.bank.adapter.WisdomBankInvalidAdapter
import com.zalravo.plugin.wisdom.databinding.WisdomBankInvalidListFragmentBinding
import com.zalravo.plugin.wisdom.modle.bank.WisdomBankListModelV1
import com.zalravo.plugin.wisdom.postdata.RxAddBankSuccess
import com.zalravo.plugin.wisdom.req.bank.RspInvalidBankList

class WisdomBankInvalidListFragment : BaseFragment<WisdomBankListModelV1>(),
    BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    private var _binding: WisdomBankInvalidListFragmentBinding? = null
    /**
     * This throws if it is read while _binding is null, for example when a callback runs after
     * onDestroyView.
     */
    private val binding get() = _binding!!
    private val mAdapter = WisdomBankInvalidAdapter()

    companion object {
        @JvmStatic
        fun newInstance(): WisdomBankInvalidListFragment = WisdomBankInvalidListFragment()
    }

    override fun getLayout(): Int = R.layout.wisdom_bank_invalid_list_fragment

    override fun bindView(v: View, savedInstanceState: Bundle?) {
        _binding = WisdomBankInvalidListFragmentBinding.bind(v)
        initView()
    }

    override fun initData() {
        // The first load comes from the load listener that initView registers, so bindView must
        // run before this.
        binding.swipeRefreshMoreLayout.onAutoRefresh()
    }

    private fun initView() {
        binding.swipeRefreshMoreLayout.run {
            setAdapter(mAdapter, false)
            setEmptyView(CommEmptyView.creatorDef(this@WisdomBankInvalidListFragment.context))
            addOnItemListener(this@WisdomBankInvalidListFragment)
            addOnItemChildClickListener(this@WisdomBankInvalidListFragment)
            setOnLoadListener2 {
                getViewModel(WisdomBankListModelV1::class.java).queryInvalidCardList()
            }
        }
        // When the list is empty, only the empty view is shown, with no header or footer.
        mAdapter.setHeaderFooterEmpty(false, false)
        binding.swipeRefreshMoreLayout.onLoadMoreFail()
    }

    @LiveDataMatch
    fun onQueryInvalidCardListSuccess(data: PageList<RspInvalidBankList>?) {
        // A null response is ignored and the layout is not updated.
        if (data == null) return
        // In both branches nowPage is forced to 1, so every response is treated as a fresh first
        // page and replaces the list. A null or empty rootArray takes the same path.
        if (data.rootArray == null || data.rootArray.size == 0) {
            data.nowPage = 1
            binding.swipeRefreshMoreLayout.onRefreshCompale(data)
        } else {
            data.nowPage = 1
            binding.swipeRefreshMoreLayout.onRefreshCompale(data)
        }
    }

    /**
     * 查询失败
     */
    @LiveDataMatch
    fun onQueryInvalidCardListError() {
        binding.swipeRefreshMoreLayout.onLoadMoreFail()
    }

    /**
     * 删除失效银行卡成功
     */
    @LiveDataMatch
    fun onDeleteInvalidCardSuccess() {
        binding.swipeRefreshMoreLayout.onAutoRefresh()
    }

    @RxBusEvent(from = "添加银行卡")
    fun onRxAddBankSuccess(data: RxAddBankSuccess) {
        // Events with isSuccess false do not trigger a reload.
        if (data.isSuccess) {
            binding.swipeRefreshMoreLayout.onAutoRefresh()
        }
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes that every adapter item is an RspInvalidBankList.
        val data = adapter.data[position] as RspInvalidBankList
        when (view.id) {
            //删除银行卡
            R.id.tv_delete_card -> {
                val id = data.id
                showDialog(
                    DialogBuilder().setTitle("提示")
                        .setMessageGravity("确定删除该银行卡?", Gravity.CENTER)
                        .setOKTextColor("确定", R.color.color_5086fc)
                        .setCancelTextColor("取消", R.color.color_5086fc).setOkListener { dialog, viewId ->
                            dialog.dismiss()
                            // The dialog is dismissed before the request is sent. A null id is
                            // sent as an empty string in a one-element list.
                            getViewModel(WisdomBankListModelV1::class.java).deleteInvalidCard(listOf(id ?: ""))
                        }
                )
            }
        }
    }

    override fun onDestroyView() {
        // Clearing the binding here stops the fragment from holding views after they are
        // destroyed.
        _binding = null
        super.onDestroyView()
    }
}
