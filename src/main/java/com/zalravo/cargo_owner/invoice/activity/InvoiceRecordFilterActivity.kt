/*
 * Filter screen for invoice application records. A caller starts it through jumpPage with the
 * current start time, end time, time type and exact cargo name. The screen restores those choices
 * and lets the user pick either "last three months" or a custom range from a start/end picker. On
 * completion it writes the chosen values back into its own launching intent and returns that
 * intent with RESULT_OK, and the caller reads them with the obtain helpers. The startTime and
 * endTime fields are shared: they are filled on restore, by the picker callback and again by the
 * completion handler.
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
import com.zalravo.cargo_owner.databinding.InvoiceRecordFilterActivtyBinding
import com.zalravo.comm.TimePickerUtilV1
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ViewUtils
import com.zalravo.comm.utils.ex.DateUtil
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import com.zalravo.comm.widget.inputv2.InputViewClick
import java.util.Calendar
import java.util.Date
import kotlin.jvm.JvmStatic

/**
 * 发票申请记录：筛选
 */
class InvoiceRecordFilterActivity : BaseActivity<BaseViewModel>()  {

    /**
     * These labels are both the text shown in inputView1 and the dialog choices; completion
     * compares the shown text against them to decide the type.
     */
    companion object{
        const val TIME_TYPE_1 = "最近三个月"
        const val TIME_TYPE_2 = "自定义时间"

        /**
         * The same keys carry the launch arguments and the returned result, because the result is
         * written back into the launching intent.
         */
        private const val EXTRA_DATA_1 = "extraData1"
        private const val EXTRA_DATA_2 = "extraData2"
        private const val EXTRA_DATA_3 = "extraData3"
        private const val CARGO_NAME_EXACT = "cargoNameExact"
        const val REQUEST_CODE=17

        /**
         * Starts for result with REQUEST_CODE; null arguments are stored as null extras.
         */
        @JvmStatic
        fun jumpPage(
            activity: Activity,
            startTime: String?,
            endTime: String?,
            timeType: String?,
            cargoNameExact: String?
        ) {
            val intent = Intent(activity, InvoiceRecordFilterActivity::class.java)
            intent.putExtra(EXTRA_DATA_1,startTime)
            intent.putExtra(EXTRA_DATA_2,endTime)
            intent.putExtra(EXTRA_DATA_3,timeType)
            intent.putExtra(CARGO_NAME_EXACT,cargoNameExact)
            activity.startActivityForResult(intent,REQUEST_CODE)
        }

        @JvmStatic
        fun obtainTime1(intent: Intent?): String? {
            return intent?.getStringExtra(EXTRA_DATA_1)
        }

        @JvmStatic
        fun obtainTime2(intent: Intent?): String? {
            return intent?.getStringExtra(EXTRA_DATA_2)
        }

        /**
         * Gives the type code "1" or "2" that completion writes, or "" when the extra is absent.
         */
        @JvmStatic
        fun obtainTime3(intent: Intent?): String {
            return intent?.getStringExtra(EXTRA_DATA_3) ?: ""
        }

        @JvmStatic
        fun obtainTime4(intent: Intent?): String {
            return intent?.getStringExtra(CARGO_NAME_EXACT) ?: ""
        }
    }

    override fun getLayout(): Int {
        return R.layout.invoice_record_filter_activty
    }

    override fun initData() {
    }

    lateinit var binding: InvoiceRecordFilterActivtyBinding

    var startTime: String? = null
    var endTime: String? = null

    /**
     * Defaults to "1", so a launch without a type shows the last three months.
     */
    private var timeType: String = "1" // 时间类型 1-最近三个月 2-自定义
    private var cargoNameExact: String? = null // 货物名称 精准查询

    override fun bindView(bundle: Bundle?) {
        binding = InvoiceRecordFilterActivtyBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))

        // A value other than "1" or "2" matches no branch, which leaves inputView1 and inputView2
        // as the layout set them.
        timeType = intent?.getStringExtra(EXTRA_DATA_3) ?: "1"
        cargoNameExact = obtainTime4(intent)
        when (timeType) {
            "1" -> { // 最近三个月
                binding.inputView1.setContent(TIME_TYPE_1)
                ViewUtils.setVisible(binding.inputView2, false)
            }
            "2" -> { // 自定义时间
                startTime = InvoiceManageFilterActivity.obtainTime1(intent)
                endTime = InvoiceManageFilterActivity.obtainTime2(intent)
                binding.inputView1.setContent(TIME_TYPE_2)
                ViewUtils.setVisible(binding.inputView2, true)
                binding.inputView2.setContent("$startTime 至 $endTime")
            }
        }
        // Picking a label only updates the shown text and whether the range row is visible; the
        // type is read back from that text on completion.
        binding.inputView1.setListener(object : InputViewClick.Listener() {
            override fun onClick(id: Int, view: InputViewClick, content: String) {
                ChooseDialogV1.instance(mutableListOf(TIME_TYPE_1, TIME_TYPE_2)).setClick { value: String, _: Int ->
                    view.setContent(value)
                    ViewUtils.setVisible(binding.inputView2, TextUtils.equals(value, TIME_TYPE_2))
                }.show(this@InvoiceRecordFilterActivity)
            }
        })

        binding.inputView2.setListener(object : InputViewClick.Listener() {
            override fun onClick(id: Int, view: InputViewClick, content: String) {
                TimePickerUtilV1.showStartEnd(this@InvoiceRecordFilterActivity,null){
                    start: Date?, end: Date? ->
                    val startDateFormat = DateUtil.getFormatTime(start,"yyyy")
                    // Only the year parts are compared here, so both dates must fall in the same
                    // calendar year.
                    val endDataFormat = DateUtil.getFormatTime(end,"yyyy")

                    // 开始、结束日期须在同一年份，且结束日期不能早于开始日期
                    if(TextUtils.equals(startDateFormat,endDataFormat)){
                        // For example, an end day earlier in the same year than the start is
                        // rejected. A range from December into the next January is rejected in the
                        // branch below, even when it is only days long.
                        if(end?.before(start) == true){
                            showDialogToast("结束时间不能早于开始时间")
                            return@showStartEnd
                        }
                    }else{
                        showDialogToast("开始日期，结束日期，不允许选择非同一年份的日期")
                        return@showStartEnd
                    }

                    // This point is reached only after both checks pass, so a rejected pick keeps
                    // the previous range in the fields.
                    startTime = DateUtil.getFormatTime(start,"yyyy-MM-dd HH:mm:ss")
                    endTime = DateUtil.getFormatTime(end,"yyyy-MM-dd HH:mm:ss")


                    binding.inputView2.setContent("$startTime 至 $endTime")
                }
            }
        })

        binding.inputView3.setContent(cargoNameExact ?: "")

        // Cancel is hidden but still bound, so its handler remains reachable if the view is shown.
        ViewUtils.setVisible(binding.tvLeft, false)
        bindClickEvent(binding.tvLeft)
        bindClickEvent(binding.tvRight)
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when(v.id){
            R.id.tvRight -> { // 完成
                // The displayed label, not timeType, decides what is returned.
                val timeType1 = binding.inputView1.content

                if(timeType1.isEmpty()){
                    showDialogToast("请选择申请时间")
                    return
                }

                if(TextUtils.equals(timeType1,TIME_TYPE_2)){
                    // The fields are set only by a restored custom range or by the picker, so
                    // choosing custom without picking a range stops here.
                    if(this.startTime.isNullOrEmpty()){
                        showDialogToast("请选择自定义时间")
                        return
                    }
                    if(this.endTime.isNullOrEmpty()){
                        showDialogToast("请选择自定义时间")
                        return
                    }
                }

                if(TextUtils.equals(timeType1, TIME_TYPE_1)){
                    // The range is 90 days back at 00:00:00 through today at 23:59:59, computed at
                    // tap time rather than as calendar months.
                    val cal = Calendar.getInstance()
                    cal.add(Calendar.DATE, -90)
                    this.startTime = DateUtil.getFormatTime(cal.time,"yyyy-MM-dd") + " 00:00:00"
                    this.endTime = DateUtil.getFormatTime(Calendar.getInstance().time,"yyyy-MM-dd") + " 23:59:59"
                    // Putting the extra again overwrites the launch value held in the same intent.
                    intent.putExtra(EXTRA_DATA_3, "1")
                }else{
                    intent.putExtra(EXTRA_DATA_3, "2")
                }

                intent.putExtra(EXTRA_DATA_1, this.startTime)
                intent.putExtra(EXTRA_DATA_2, this.endTime)

                // Empty text is stored as null, so obtainTime4 gives "" to the caller.
                this.intent.putExtra(CARGO_NAME_EXACT, binding.inputView3.content.takeIf { it.isNotEmpty() })
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            R.id.tvLeft -> { // 取消
                // Finishing without setResult returns RESULT_CANCELED, and the caller's filters
                // stay unchanged.
                finish()
            }
        }
    }
}
