/*
 * Shows a filter screen for the invoice list and returns the chosen billing party and time range
 * to the calling activity. A caller opens it with jumpPage, passing the previous start time, end
 * time, serialized billing party and time-type flag as extras. The caller reads the result back
 * with the obtain helpers. bindView fills the time inputs from those extras, and initData restores
 * the billing party or fetches a default one. Confirming validates the choices, writes them back
 * under the same extra keys, and finishes with RESULT_OK.
 */
package com.zalravo.cargo_owner.invoice.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.InvoiceManageFilterActivtyBinding
import com.zalravo.cargo_owner.invoice.req.ReqQuerySubsidiaryList
import com.zalravo.cargo_owner.invoice.req.RspQuerySubsidiaryList
import com.zalravo.cargo_owner.invoice.req.RspQuerySubsidiaryListV1
import com.zalravo.comm.TimePickerUtilV1
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.ViewUtils
import com.zalravo.comm.utils.ex.AnyUtil
import com.zalravo.comm.utils.ex.DateUtil
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import com.zalravo.comm.widget.inputv2.InputViewClick
import java.util.Calendar
import java.util.Date

class InvoiceManageFilterActivity : BaseActivity<BaseViewModel>() {

    companion object {

        private const val EXTRA_DATA_1 = "extraData1"
        private const val EXTRA_DATA_2 = "extraData2"
        private const val EXTRA_DATA_3 = "extraData3"
        private const val EXTRA_DATA_4 = "extraData4"

        /**
         * The caller matches this code in onActivityResult to know that the result intent came
         * from this screen.
         */
        const val REQUEST_CODE = 17

        @JvmStatic
        fun jumpPage(
            activity: Activity,
            startTime: String?,
            endTime: String?,
            data: String?,
            timeType: String?
        ) {
            // The same four keys carry both the input and the result, so a caller can feed a
            // previous result straight back in to reopen the screen with its old choices.
            val intent = Intent(activity, InvoiceManageFilterActivity::class.java)
            intent.putExtra(EXTRA_DATA_1, startTime)
            intent.putExtra(EXTRA_DATA_2, endTime)
            intent.putExtra(EXTRA_DATA_3, data)
            intent.putExtra(EXTRA_DATA_4, timeType)
            activity.startActivityForResult(intent, REQUEST_CODE)
        }

        @JvmStatic
        fun obtainData(intent : Intent?) : RspQuerySubsidiaryList? {
            val json = intent?.getStringExtra(EXTRA_DATA_3)
            // The billing party travels as a JSON string, the same form that onSingleClick writes
            // with JsonUtil.toJson.
            return JsonUtil.toJsonObject(json, RspQuerySubsidiaryList::class.java)
        }

        @JvmStatic
        fun obtainTime1(intent: Intent?): String? {
            return intent?.getStringExtra(EXTRA_DATA_1)
        }

        @JvmStatic
        fun obtainTime2(intent: Intent?): String? {
            return intent?.getStringExtra(EXTRA_DATA_2)
        }

        @JvmStatic
        fun obtainTime3(intent: Intent?): String {
            val data = intent?.getStringExtra(EXTRA_DATA_4)
            // A missing flag falls back to "1", the three-month option, which matches the default
            // used in bindView.
            return data ?: "1"
        }
    }

    private lateinit var binding: InvoiceManageFilterActivtyBinding

    override fun getLayout(): Int = R.layout.invoice_manage_filter_activty

    /**
     * 最近三个月 or 自定义时间
     */
    private var timeType = "1"
    override fun bindView(savedInstanceState: Bundle?) {
        // This binds to the first child of the content frame, so the layout from getLayout must
        // already be set as the content view before bindView runs.
        binding = InvoiceManageFilterActivtyBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        timeType = intent?.getStringExtra(EXTRA_DATA_4) ?: "1"
        // "1" shows only the option input. "2" also restores the saved custom range into
        // inputView2. Any other flag takes neither branch and leaves the inputs as the layout
        // defines them.
        if (timeType == "1") {
            binding.inputView1.setContent("最近三个月")
            ViewUtils.setVisible(binding.inputView2, false)
        } else if (timeType == "2") {
            // 表单填充
            val time1 = obtainTime1(intent)
            val time2 = obtainTime2(intent)
            startTime = time1
            endTime = time2
            binding.inputView1.setContent("自定义时间")
            ViewUtils.setVisible(binding.inputView2, true)
            binding.inputView2.setContent("$time1 至 $time2")
        }
        binding.inputView1.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                ChooseDialogV1.instance(mutableListOf<String>("最近三个月", "自定义时间"))
                    .setClick { item: String, pos: Int ->
                        view.setContent(item)
                        // The range input is shown only while the custom option is selected.
                        // Switching options keeps startTime and endTime as they were.
                        ViewUtils.setVisible(
                            binding.inputView2,
                            TextUtils.equals(item, "自定义时间")
                        )
                    }.show(this@InvoiceManageFilterActivity)
            }
        })

        binding.inputView2.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                TimePickerUtilV1.showStartEnd(
                    this@InvoiceManageFilterActivity,
                    null
                ) { startDate: Date?, endDate: Date? ->
                    val startTimeYear: String = DateUtil.getFormatTime(startDate, "yyyy")
                    val endTimeYear: String = DateUtil.getFormatTime(endDate, "yyyy")
                    // The picked years are compared as four-digit strings, so a range that crosses
                    // a year boundary is refused. Within the same year, an end equal to the start
                    // passes, and only an end strictly before the start is rejected.
                    if (TextUtils.equals(startTimeYear, endTimeYear)) {
                        if (endDate?.before(startDate) == true) {
                            showDialogToast("结束时间不能早于开始时间")
                            return@showStartEnd
                        }
                        startTime = DateUtil.getFormatTime(startDate, "yyyy-MM-dd HH:mm:ss")
                        endTime = DateUtil.getFormatTime(endDate, "yyyy-MM-dd HH:mm:ss")
                        binding.inputView2.setContent("$startTime 至 $endTime")
                    } else {
                        showDialogToast("开始日期，结束日期，不允许选择非同一年份的日期")
                    }
                }
            }
        })

        /**
         * 单选框
         */
        binding.inputView3.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {

                // Each tap fetches the subsidiary list again. A failed response shows nothing, and
                // an empty list opens a dialog with no entries.
                val viewModel = getViewModel(BaseViewModel::class.java)
                val req = ReqQuerySubsidiaryList()
                viewModel.execute(req) { oRsp ->
                    val rsp = oRsp as BaseRsp<RspQuerySubsidiaryListV1>
                    if (rsp.success()) {
                        val rspQuerySubsidiaryListV1 = rsp.data
                        val list: List<RspQuerySubsidiaryList> =
                            rspQuerySubsidiaryListV1?.subsidiaryList ?: emptyList()

                        ChooseDialogV1.instance(list)
                            .setTitle("请选择开票方")
                            .setFlatMap {
                                // Entries without a name display as an empty label.
                                it.upSettlePartName ?: ""
                            }
                            .setClick { item : RspQuerySubsidiaryList, _->
                                mRspQueryCanApplyInvoice = item
                                binding.inputView3.setContent(item.upSettlePartName ?: "")
                            }.show(this@InvoiceManageFilterActivity)

                    }

                }
            }
        })

        val tvLeft = binding.tvLeft
        // The left text is hidden but still wired for clicks, so showing it again needs no other
        // change.
        ViewUtils.setVisible(tvLeft, false)
        bindClickEvent(binding.tvLeft)
        bindClickEvent(binding.tvRight)
    }

    override fun initData() {
        mRspQueryCanApplyInvoice = obtainData(intent)
        // When AnyUtil.isNull reports that no billing party came in the intent, the list is
        // requested and its first entry becomes the default. A non-empty list is needed for a
        // default to be set.
        val hasCache = AnyUtil.isNull(mRspQueryCanApplyInvoice)
        if (hasCache) {
            /**
             * 请求接口获取
             */
            val viewModel = getViewModel(BaseViewModel::class.java)
            val req = ReqQuerySubsidiaryList()
            viewModel.execute(req) { oRsp ->
                val rsp = oRsp as BaseRsp<RspQuerySubsidiaryListV1>
                if (rsp.success()) {
                    val rspQuerySubsidiaryListV1 = rsp.data
                    if (rspQuerySubsidiaryListV1 != null) {
                        val subsidiaryList = rspQuerySubsidiaryListV1.subsidiaryList
                        if (subsidiaryList != null) {
                            if (subsidiaryList.isNotEmpty()) {
                                mRspQueryCanApplyInvoice = subsidiaryList[0]
                            }

                            // This runs even when the list is empty, which leaves the field blank
                            // and mRspQueryCanApplyInvoice still null.
                            binding.inputView3.setContent(mRspQueryCanApplyInvoice?.upSettlePartName ?: "")
                        }
                    }
                }

            }
        } else {
            binding.inputView3.setContent(mRspQueryCanApplyInvoice?.upSettlePartName ?: "")
        }
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.tv_right -> {
                // The checks run in order: billing party first, then the time option, then both
                // ends of a custom range. The first failure shows a toast and stops.
                if (AnyUtil.isNull(mRspQueryCanApplyInvoice)) {
                    showDialogToast("请选择开票方")
                    return
                }
                val content: String = binding.inputView1.getContent()
                if (content.isEmpty()) {
                    showDialogToast("请选择开票时间")
                    return
                }
                if (TextUtils.equals(content, "自定义时间")) {
                    if (startTime.isNullOrEmpty()) {
                        showDialogToast("请选择自定义时间")
                        return
                    }
                    if (endTime.isNullOrEmpty()) {
                        showDialogToast("请选择自定义时间")
                        return
                    }
                }
                if (TextUtils.equals(content, "最近三个月")) {
                    val calendar = Calendar.getInstance()
                    // The start moves back 90 days from the current day and is padded to 00:00:00,
                    // and the end is today padded to 23:59:59. The range therefore spans 91
                    // calendar days inclusive.
                    calendar.add(Calendar.DAY_OF_MONTH, -90)
                    startTime = DateUtil.getFormatTime(calendar.time, "yyyy-MM-dd") + " 00:00:00"
                    endTime = DateUtil.getFormatTime(
                        Calendar.getInstance().time,
                        "yyyy-MM-dd"
                    ) + " 23:59:59"

                    // The result is written into this activity's own launch intent, so the extras
                    // it arrived with are overwritten and the same keys return to the caller.
                    intent.putExtra(EXTRA_DATA_4, "1")
                }else{
                    intent.putExtra(EXTRA_DATA_4, "2")
                }
                intent.putExtra(EXTRA_DATA_1, startTime)
                intent.putExtra(EXTRA_DATA_2, endTime)
                // Serializing the entity lets obtainData rebuild it on the caller's side.
                intent.putExtra(EXTRA_DATA_3, JsonUtil.toJson(mRspQueryCanApplyInvoice))
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * These stay null until a custom range is restored in bindView, picked in the dialog, or
     * computed on confirm.
     */
    var startTime: String? = null
    var endTime: String? = null
    var mRspQueryCanApplyInvoice : RspQuerySubsidiaryList? = null

}
