/*
 * Shows one invoice application: a header with its summary and a year picker, above a paged list
 * of its orders. The application arrives as a JSON string extra, parsed lazily into
 * RspQueryApplyList, whose fields feed both requests. initData asks InvoiceModel for the header
 * data, and the refresh layout's load listener requests order pages for the header's year. The
 * @LiveDataMatch methods then fill the header, set each order's association flag and hand the page
 * to the list, or end a failed load.
 */
package com.zalravo.cargo_owner.invoice.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.InvoiceRecordDetailActivtyBinding
import com.zalravo.cargo_owner.deliver.addorder.container.BaseActivityV1
import com.zalravo.cargo_owner.invoice.adapter.InvoiceRecordDetailAdapterV2
import com.zalravo.cargo_owner.invoice.model.InvoiceModel
import com.zalravo.cargo_owner.invoice.req.ReqQueryApplyDetailInfo
import com.zalravo.cargo_owner.invoice.req.ReqQueryOrderDetailInfo
import com.zalravo.cargo_owner.invoice.req.RspInitDataInvoice
import com.zalravo.cargo_owner.invoice.req.RspQueryApplyList
import com.zalravo.cargo_owner.invoice.wight.InvoiceRecordHeadView
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.ex.AnyUtil
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import java.util.Calendar

/**
 * 发票申请记录详情 2
 */
class InvoiceRecordDetailActivity : BaseActivityV1<BaseViewModel>() {

    companion object {
        const val EXTRA_DATA = "extraData"
        /**
         * @param context：跳转页面
         */
        @JvmStatic
        fun jumpPage(context: Context?, data: String?) {
            val intent = Intent(context, InvoiceRecordDetailActivity::class.java)
            intent.putExtra(EXTRA_DATA, data)
            context?.startActivity(intent)
        }
    }

    override fun getLayout(): Int = R.layout.invoice_record_detail_activty

    private lateinit var binding: InvoiceRecordDetailActivtyBinding
    private var headView: InvoiceRecordHeadView? = null
    /**
     * Parsed once, on first access; if parsing yields null, every use goes through ?. and the
     * requests are sent with null fields.
     */
    private val extraData : RspQueryApplyList? by lazy { JsonUtil.toJsonObject(intent.getStringExtra(EXTRA_DATA), RspQueryApplyList::class.java) }

    override fun bindView(bundle: Bundle?) {
        binding = InvoiceRecordDetailActivtyBinding.bind((findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))
        headView = InvoiceRecordHeadView(this)
        // currentYear is reset to the calendar year before the list is built, so with calendar
        // year Y the choices are always Y down to Y-4, whatever year was picked before.
        headView?.switchYearBlock = {
            val currentYear = Calendar.getInstance()
            headView?.currentYear = currentYear.get(Calendar.YEAR)
            ChooseDialogV1
                    .instance(
                            mutableListOf(
                                    headView!!.currentYear.toInt(),
                                    headView!!.currentYear.toInt() - 1,
                                    headView!!.currentYear.toInt() - 2,
                                    headView!!.currentYear.toInt() - 3,
                                    headView!!.currentYear.toInt() - 4
                            )
                    )
                    .setTitle("请选择（其他年份请至PC端查看）")
                    .setClick { year, _ ->
                        headView?.currentYear = year
                        // The auto refresh reruns the load listener, so its next request carries
                        // the picked year as historyYear.
                        headView?.setYear()
                        binding.swipeRefreshMoreLayout.onAutoRefresh()
                    }
                    .show(this)
        }

        // headView is created just above, so the !! holds; setHeaderAndEmpty(true) keeps the
        // header and its year picker shown when the list is empty.
        mAdapterV2.addHeaderView(headView!!)
        mAdapterV2.setHeaderAndEmpty(true)

        with(binding.swipeRefreshMoreLayout) {
            setLayoutManager(LinearLayoutManager(this@InvoiceRecordDetailActivity))
            setAdapter(mAdapterV2, true)
            setEmptyView(R.layout.invoice_apply_empty_item_2)
            // The listener's argument becomes the first field of ReqQueryOrderDetailInfo, and the
            // year is read from the header at call time.
            setOnLoadListener2 {
                getViewModel(InvoiceModel::class.java)
                        .queryOrderDetailInfo(
                                ReqQueryOrderDetailInfo(
                                        it,
                                        id = extraData?.id,
                                        historyYear = headView?.currentYear.toString(),
                                        applyId = extraData?.applyId,
                                        applyState = extraData?.applyState,
                                        feeType = extraData?.feeType,
                                        oldFlow = extraData?.oldFlow
                                )
                        )
            }
            setNestedScrollingEnabled(false)
            // Starts the first order load as soon as the view is bound, separately from initData's
            // header request.
            this.onAutoRefresh()
        }
    }

    override fun initData() {
        getViewModel(InvoiceModel::class.java)
                .queryApplyDetailInfo(
                        ReqQueryApplyDetailInfo(
                                extraData?.id,
                                extraData?.applyId
                        )
                )
    }

    /**
     * Property initializers run at construction, so the adapter already exists when bindView adds
     * the header.
     */
    private val mAdapterV2: InvoiceRecordDetailAdapterV2 = InvoiceRecordDetailAdapterV2()

    @LiveDataMatch
    fun queryApplyDetailInfoSuccess(data: RspInitDataInvoice?) {
        //使用给到的赋值即可
        headView?.setData(data)
    }

    @LiveDataMatch
    fun queryOrderDetailInfoSuccess(initDataInvoice: RspInitDataInvoice?) {
        // 费用类型存在于 mRspQueryNoRelateOrderFeeType 中时，列表各项的 associationOrder 置为 true，否则为 false
        val type =
                initDataInvoice?.mRspQueryNoRelateOrderFeeType
                        ?.firstOrNull {
                            TextUtils.equals(it, extraData?.feeType)
                        }
        val isAssociationOrder = AnyUtil.isNotNull(type)
        initDataInvoice?.mRspQueryOrderDetailInfoPageList?.rootArray?.forEach {
            it.associationOrder = isAssociationOrder
        }
        // The flags are set before the page, possibly null, goes to onRefreshCompale, so rows are
        // updated before the list shows them.
        binding.swipeRefreshMoreLayout.onRefreshCompale(initDataInvoice?.mRspQueryOrderDetailInfoPageList)

    }


    @LiveDataMatch
    fun queryOrderDetailInfoError() {
        // Any order-query error, including one on the first load, goes to onLoadMoreFail.
        binding.swipeRefreshMoreLayout.onLoadMoreFail()
    }
}
