/*
 * A searchable, paged list of companies in a dialog. Tapping tvOk starts a refresh on the
 * SwipeRefreshMoreLayout. Its load listener sends the current search text with a page size of 20
 * and the page index it is given. The result, or null on any failure, goes back to
 * onRefreshCompale. Each row highlights the part of the name that matches the search text. Tapping
 * a row hands the dialog and the chosen item to clickBlock, which decides what happens next,
 * including whether to dismiss.
 */
package com.zalravo.cargo_owner.user.certification.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.utils.UtilSoftKeyboard
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.user.certification.req.ReqQueryCompanyInfo
import com.zalravo.cargo_owner.user.certification.req.RspCompanyInfo
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout

class SelectCompanyInfoDialog(
    var viewModel: BaseViewModel,
    var clickBlock: (SelectCompanyInfoDialog, RspCompanyInfo) -> Unit
) : BaseDialog() {

    /**
     * Inner class, so convert can read the dialog's live search box.
     */
    inner class SelectCompanyInfoAdapter : BaseQuickAdapter<RspCompanyInfo,BaseViewHolder>(R.layout.select_company_info_item_dialogs) {
        override fun convert(helper: BaseViewHolder, item: RspCompanyInfo) {
            // The search text is read when each row is bound, not when the query ran. Rows bound
            // after the text changes highlight the new text.
            val text = requireView().findViewById<EditText>(R.id.et_search).text
            if (!TextUtils.isEmpty(text) && item.businessLicenseName.contains(text)){
                val string = SpannableString(item.businessLicenseName)
                // Only the first match is colored. For example, name "ABC公司" with text "BC" gives
                // indexOf 1, so the span covers indices 1 to 3.
                val indexOf = item.businessLicenseName.indexOf(text.toString())

                string.setSpan(ForegroundColorSpan(Color.parseColor("#5086FC")),indexOf,indexOf + text.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                helper.setText(R.id.tv_item,string)
            }else{
                helper.setText(R.id.tv_item,item.businessLicenseName)
            }
        }
    }
    override fun bindView(rootView: View, savedInstanceState: Bundle?) {
        // Tapping the title closes the dialog.
        requireView().findViewById<TextView>(R.id.tv_title).setOnClickListener {
             dismiss()
        }
        requireView().findViewById<TextView>(R.id.tvOk).setOnClickListener {
            requireView().findViewById<SwipeRefreshMoreLayout>(R.id.recyclerView).onAutoRefresh()
            UtilSoftKeyboard.hide(it)
        }
        var adapter = SelectCompanyInfoAdapter()
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.recyclerView).setAdapter(adapter,true)
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.recyclerView).setEmptyView(R.layout.select_company_info_empty_dialogs)
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.recyclerView).addOnItemListener { _, _, position ->
            clickBlock(this,adapter.data[position])
        }
        // Every page request, the first included, sends whatever is in the search box at that
        // moment.
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.recyclerView).setOnLoadListener2 { pageIndex ->
            viewModel.execute(
                ReqQueryCompanyInfo(requireView().findViewById<EditText>(R.id.et_search).text.toString(), 20, pageIndex),
                object : IResult<BaseRsp<PageList<RspCompanyInfo>>> {
                    override fun onFail(e: HandleException) {
                        viewModel.showToast(e.message)
                        // view is null-safe because the callback may arrive after the dialog's
                        // view is gone. Passing null still completes the refresh.
                        view?.findViewById<SwipeRefreshMoreLayout>(R.id.recyclerView)?.onRefreshCompale(null as PageList<RspCompanyInfo>?)
                    }

                    override fun onSuccess(t: BaseRsp<PageList<RspCompanyInfo>>) {
                        if (t.success()){
                            view?.findViewById<SwipeRefreshMoreLayout>(R.id.recyclerView)?.onRefreshCompale(t.data)
                        }else{
                            // A response whose success() is false is handled like a failure,
                            // without a toast.
                            view?.findViewById<SwipeRefreshMoreLayout>(R.id.recyclerView)?.onRefreshCompale(null as PageList<RspCompanyInfo>?)
                        }
                    }
                }
            )
        }
    }

    override fun getDialogTag(): String {
        return "SelectCompanyInfoDialog"
    }

    override fun getDialogLayout(): Int {
        return R.layout.select_company_info_dialogs
    }

    /**
     * Overrides the default dialog style with palte_style_dialog.
     */
    override fun getDialogStyle(): Int {
        return R.style.palte_style_dialog
    }


}
