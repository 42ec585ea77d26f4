/*
 * Shows a full-screen, paged, searchable list of consignor addresses and returns one picked
 * address through a callback. Each page comes from a ReqQueryConsignorAddressList request run by
 * the supplied BaseViewModel and goes into a SwipeRefreshMoreLayout, with the search box text read
 * again for every request. The current pick lives in the adapter, so tapping a row only changes
 * that field and redraws the marks. The callback runs only from the confirm button, after the
 * dialog is dismissed.
 */
package com.zalravo.cargo_owner.appointment.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.appointment.req.ConsignorAddressItem
import com.zalravo.cargo_owner.appointment.req.ReqQueryConsignorAddressList
import com.zalravo.cargo_owner.deliver.addorder.DeliverAddOrderMainActivity
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout

/**
 * consType is used both to choose the title and as a request filter, so the same dialog serves
 * either address role; only the exact string "1" selects the first title.
 */
class ProCityAreSelectDialog(
    private val baseViewModel: BaseViewModel,
    private val consType : String? = null,
    private val onItemSelected: (ConsignorAddressItem) -> Unit):BaseDialog(){

    override fun getDialogType(): DialogType {
        return DialogType.full
    }

    override fun getDialogLayout(): Int = R.layout.dialog_pro_city_ares_select
    override fun getDialogTag(): String ="ProCityAreSelectDialog"
    override fun bindView(rootView: View, savedInstanceState: Bundle?) {
        rootView.findViewById<TextView>(R.id.tv_title).text = if (TextUtils.equals("1",consType)) "启运地" else "目的地"
        rootView.findViewById<TextView>(R.id.iv_close).setOnClickListener { dismiss() }
        val mAdapter = ProNameAdapter()
        rootView.findViewById<SwipeRefreshMoreLayout>(R.id.recycler_view).setAdapter(mAdapter,true)
        rootView.findViewById<SwipeRefreshMoreLayout>(R.id.recycler_view).addItemDecorationSize(1)
        // The layout passes in the page number to load; this is also reached through
        // onAutoRefresh, which the initial load and the search button both use.
        rootView.findViewById<SwipeRefreshMoreLayout>(R.id.recycler_view).setOnLoadListener2 { queryList(it) }
        rootView.findViewById<SwipeRefreshMoreLayout>(R.id.recycler_view).addOnItemListener { adapter, view, position ->
            val item = adapter.getItem(position)
            if (item is ConsignorAddressItem) {
                // Selection is single: the new item replaces the old one in the adapter, and
                // rebinding every row clears the previous row's mark.
                mAdapter.selectedItem = item
                mAdapter.notifyDataSetChanged()
            }
        }
        // Starts the first query as soon as the view is bound, so the list fills without user
        // action.
        rootView.findViewById<SwipeRefreshMoreLayout>(R.id.recycler_view).onAutoRefresh()
        rootView.findViewById<TextView>(R.id.tv_add_page).setOnClickListener {
            // The dialog closes without calling onItemSelected, so the caller gets no result when
            // the user goes to add a new address.
            dismiss()
            context?.let { it1 -> DeliverAddOrderMainActivity.start(it1) }
        }
        rootView.findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            // With nothing picked, confirming shows a toast and leaves the dialog open.
            if(mAdapter.selectedItem==null){
                baseViewModel.showToast("请选择地址")
                return@setOnClickListener
            }
            dismiss()
            // The dialog is dismissed before the callback runs, and the item passed is the
            // selection checked above.
            onItemSelected(mAdapter.selectedItem!!)
        }

        rootView.findViewById<TextView>(R.id.tvSearch).setOnClickListener {
            // Re-running the auto refresh starts again from the first load with the current search
            // text, since queryList reads the text box each time.
            rootView.findViewById<SwipeRefreshMoreLayout>(R.id.recycler_view).onAutoRefresh()
        }

    }

    private fun queryList(page: Int) {
        // view is null once the dialog's view is gone, which makes name null as well.
        val name = view?.findViewById<EditText>(R.id.etAddress)?.text?.toString()?.trim()
        // Pages hold 10 rows; a blank or whitespace-only search becomes null after trim, e.g. "  "
        // gives "" and then null, so no name filter is sent.
        baseViewModel.execute(ReqQueryConsignorAddressList(page,10,consType,name.let { if(name.isNullOrEmpty())null else it }),object : IResult<BaseRsp<PageList<ConsignorAddressItem>>>{
            override fun onSuccess(t: BaseRsp<PageList<ConsignorAddressItem>>) {
                // A response that arrives but is not marked successful is handled like a transport
                // failure: its message is shown and the load is marked failed.
                if(t.success()) {
                    view?.findViewById<SwipeRefreshMoreLayout>(R.id.recycler_view)?.onRefreshCompale(t.data)
                }else {
                    baseViewModel.showToast(t.msg)
                    view?.findViewById<SwipeRefreshMoreLayout>(R.id.recycler_view)?.onLoadMoreFail()
                }
            }

            override fun onFail(e: HandleException) {
                baseViewModel.showToast(e.msg)
                view?.findViewById<SwipeRefreshMoreLayout>(R.id.recycler_view)?.onLoadMoreFail()
            }
        })
    }

    private inner class ProNameAdapter : BaseQuickAdapter<ConsignorAddressItem, BaseViewHolder>(R.layout.item_pro_city_select) {
        var selectedItem: ConsignorAddressItem? = null
        override fun convert(helper: BaseViewHolder, item: ConsignorAddressItem) {
            helper.setText(R.id.tv_pro,"${item.consProvince} ${item.consCity} ${item.consArea}".trim())
            helper.setText(R.id.tv_address,item.consDetailAddr)
            // Rows are matched to the selection by id, so after a reload a fresh object with the
            // same id still shows as selected.
            helper.setGone(R.id.iv_select , selectedItem?.let { TextUtils.equals(it.id, item.id) } == true)
        }
    }
    companion object {
        fun show(
            activity: FragmentActivity,
            baseViewModel: BaseViewModel,
            consType : String? = null,
            onItemSelected: (ConsignorAddressItem) -> Unit
        ) {
            val dialog = ProCityAreSelectDialog(
                baseViewModel = baseViewModel,
                consType = consType,
                onItemSelected = onItemSelected
            )
            // The dialog is built and shown at once on the given activity.
            dialog.show(activity)
        }
    }


}
