/*
 * Shows a filter screen for a ReqQueryCanApplyOrderList and sends the edited request back to the
 * rest of the app over the RxBus. The caller passes the request as a JSON string plus an
 * associationOrder flag through jumpPage. The request is parsed lazily into req, and initData
 * copies it into the input views. The tvTime tabs and the custom pickers only change timeType and
 * the UI. On tvRight, the inputs are written back into the same req, a settle-time range is
 * derived from timeType, the request is posted, and the screen closes. binding is assigned in
 * bindView and read by every other step, so bindView has to run first.
 */
package com.zalravo.cargo_owner.invoice.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.InvoiceFilterActivtyBinding
import com.zalravo.cargo_owner.invoice.req.EnumApplyFilter
import com.zalravo.cargo_owner.invoice.req.ReqQueryCanApplyOrderList
import com.zalravo.cargo_owner.order.confirm.bean.isNotNullOrNotEmpty
import com.zalravo.comm.TimePickerUtilV1
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.ex.DateUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import com.zalravo.comm.widget.inputv2.InputViewEdit
import java.util.Calendar

/**
 * Filter screen: its inputs map to fields of ReqQueryCanApplyOrderList, and the result leaves as
 * an RxBus event rather than an activity result.
 */
class InvoiceFilterActivity : BaseActivity<BaseViewModel>() {

    companion object {
        @JvmStatic
        fun jumpPage(context: Context?, filter: String, associationOrder: Boolean) {
            val intent = Intent(context, InvoiceFilterActivity::class.java)
            intent.putExtra(EXTRA_DATA, filter)
            intent.putExtra(ASSOCIATION_ORDER, associationOrder)
            context?.startActivity(intent)
        }

        private const val EXTRA_DATA = "extraData"
        private const val ASSOCIATION_ORDER = "associationOrder"
    }

    /**
     * Assigned in bindView from the first child of the content frame, which is the inflated
     * getLayout view.
     */
    internal lateinit var binding: InvoiceFilterActivtyBinding
    private val req: ReqQueryCanApplyOrderList by lazy {
        // If parsing yields null, an empty request is used instead, so req is never null and every
        // field starts unset.
        JsonUtil.toJsonObject(intent.getStringExtra(EXTRA_DATA), ReqQueryCanApplyOrderList::class.java)
            ?: ReqQueryCanApplyOrderList()
    }
    private val associationOrder: Boolean by lazy {
        intent.getBooleanExtra(ASSOCIATION_ORDER, false)
    }

    /**
     * "" means no time filter, "1" to "4" are preset ranges and "5" is a custom range. Shared by
     * the click handlers and refreshTimeView.
     */
    private var timeType: String = ""

    override fun getLayout() = R.layout.invoice_filter_activty

    override fun bindView(savedInstanceState: Bundle?) {
        binding = InvoiceFilterActivtyBinding.bind((findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))

        // In association mode, the company, plate, place and cargo inputs are hidden, leaving only
        // inputView5 and the time controls.
        ViewUtil.setVisible(binding.inputView1, !associationOrder)
        ViewUtil.setVisible(binding.inputView2, !associationOrder)
        ViewUtil.setVisible(binding.inputView3, !associationOrder)
        ViewUtil.setVisible(binding.inputView4, !associationOrder)
        ViewUtil.setVisible(binding.inputView6, !associationOrder)
        ViewUtil.setVisible(binding.inputView7, !associationOrder)

        binding.inputView5.setTitleRightImg(ContextCompat.getDrawable(this, R.drawable.invoice_arrow_down_black))
        binding.inputView5.setListener(object : InputViewEdit.Listener() {
            override fun onClickTitleRight(viewId: Int, view: InputViewEdit) {
                super.onClickTitleRight(viewId, view)
                // The title dropdown does nothing in association mode, so the title set in
                // initData stays EnumApplyFilter.订单号.
                if (associationOrder) return
                // The picked item's fTile becomes the title of inputView5. tvRight compares that
                // title text to decide which request field receives the typed number.
                ChooseDialogV1.instance(EnumApplyFilter.allTypes)
                    .setFlatMap { it.fTile }
                    .setClick { s, _ -> binding.inputView5.setTitle(s.fTile, false) }
                    .show(this@InvoiceFilterActivity)
            }

            override fun onTextChanged(viewId: Int, view: InputViewEdit, s: String) {
            }
        })
        bindClickEvent(binding.tvTime1)
        bindClickEvent(binding.tvTime2)
        bindClickEvent(binding.tvTime3)
        bindClickEvent(binding.tvTime4)
        bindClickEvent(binding.tvTime5)
        bindClickEvent(binding.timeView1)
        bindClickEvent(binding.timeView2)
        bindClickEvent(binding.tvLeft)
        bindClickEvent(binding.tvRight)
    }

    override fun initData() {
        binding.inputView1.setContent(req.despatchCompany ?: "")
        binding.inputView2.setContent(req.deliverCompany ?: "")
        binding.inputView3.setContent(req.plateNumber ?: "")
        binding.inputView4.setContent(req.endPlace ?: "")
        binding.inputView6.setContent(req.startPlace ?: "")
        binding.inputView7.setContent(req.cargoName ?: "")
        // The number checks below run in order and each overwrites inputView5. If several are set,
        // the last one wins: with orderNumber "A" and checkNumber "B", the view shows the 对账单号
        // title with content "B".
        if (associationOrder) {
            if (req.orderNumber.isNotNullOrNotEmpty()) {
                binding.inputView5.setTitle(EnumApplyFilter.订单号.fTile)
                binding.inputView5.setContent(req.orderNumber ?: "")
            } else binding.inputView5.setTitle(EnumApplyFilter.订单号.fTile)
        } else {
            // Outside association mode, the title changes only when orderNumber is present.
            // Otherwise inputView5 keeps whatever title it already has.
            if (req.orderNumber.isNotNullOrNotEmpty()) {
                binding.inputView5.setTitle(EnumApplyFilter.关联单号.fTile)
                binding.inputView5.setContent(req.orderNumber ?: "")
            }
        }
        if (req.waybillNumbers.isNotNullOrNotEmpty()) {
            binding.inputView5.setTitle(EnumApplyFilter.运单号.fTile)
            binding.inputView5.setContent(req.waybillNumbers ?: "")
        }
        if (req.remark3.isNotNullOrNotEmpty()) {
            binding.inputView5.setTitle(EnumApplyFilter.批量货单号.fTile)
            binding.inputView5.setContent(req.remark3 ?: "")
        }
        if (req.checkNumber.isNotNullOrNotEmpty()) {
            binding.inputView5.setTitle(EnumApplyFilter.对账单号.fTile)
            binding.inputView5.setContent(req.checkNumber ?: "")
        }
        // Only the custom range ("5") restores stored times into the pickers. Preset ranges are
        // recomputed from the current date when the user confirms.
        timeType = req.timeType ?: ""
        refreshTimeView()
        if (timeType == "5") {
            binding.tvTime6.text = req.settleTimeS
            binding.tvTime7.text = req.settleTimeE
        }
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.tvLeft -> {
                // Reset only clears the views. req itself is not touched until tvRight, and the
                // title of inputView5 is left as it is.
                timeType = ""
                refreshTimeView()
                binding.tvTime6.text = ""
                binding.tvTime7.text = ""
                binding.inputView1.setContent("")
                binding.inputView2.setContent("")
                binding.inputView3.setContent("")
                binding.inputView4.setContent("")
                binding.inputView5.setContent("")
                binding.inputView6.setContent("")
                binding.inputView7.setContent("")
            }
            R.id.tvRight -> {
                // The typed values are copied back into the same req instance that came from the
                // intent.
                req.despatchCompany = binding.inputView1.getContent()
                req.deliverCompany = binding.inputView2.getContent()
                req.plateNumber = binding.inputView3.getContent()
                req.endPlace = binding.inputView4.getContent()
                req.startPlace = binding.inputView6.getContent()
                req.cargoName = binding.inputView7.getContent()

                // At most one of orderNumber, waybillNumbers, remark3 and checkNumber gets the
                // content, chosen by an exact title match. The rest are set to null, so switching
                // the title drops the earlier number. If the title matches none of them, all four
                // become null.
                if (associationOrder) {
                    req.orderNumber = if (binding.inputView5.getTitle() == EnumApplyFilter.订单号.fTile) binding.inputView5.getContent() else null
                } else {
                    req.orderNumber = if (binding.inputView5.getTitle() == EnumApplyFilter.关联单号.fTile) binding.inputView5.getContent() else null
                }

                req.waybillNumbers = if (binding.inputView5.getTitle() == EnumApplyFilter.运单号.fTile) binding.inputView5.getContent() else null
                req.remark3 = if (binding.inputView5.getTitle() == EnumApplyFilter.批量货单号.fTile) binding.inputView5.getContent() else null
                req.checkNumber = if (binding.inputView5.getTitle() == EnumApplyFilter.对账单号.fTile) binding.inputView5.getContent() else null

                // If timeType is empty or unknown, settleTimeS/E are cleared so no range is applied.
                req.timeType = timeType
                when (timeType) {
                    "1" -> {
                        // Presets end at 23:59:59 today and start at 00:00:00 on the same day one,
                        // three or six months or one year earlier. Both values use the "yyyy-MM-dd
                        // HH:mm:ss" shape. Calendar.add clamps the day: from the 31st, a month
                        // with 30 days gives the 30th.
                        val instance = Calendar.getInstance()
                        req.settleTimeE = DateUtil.getFormatTime(instance.time, "yyyy-MM-dd") + " ${timeStr2()}"
                        instance.add(Calendar.MONTH, -1)
                        req.settleTimeS = DateUtil.getFormatTime(instance.time, "yyyy-MM-dd") + " ${timeStr1()}"
                    }
                    "2" -> {
                        val instance = Calendar.getInstance()
                        req.settleTimeE = DateUtil.getFormatTime(instance.time, "yyyy-MM-dd") + " ${timeStr2()}"
                        instance.add(Calendar.MONTH, -3)
                        req.settleTimeS = DateUtil.getFormatTime(instance.time, "yyyy-MM-dd") + " ${timeStr1()}"
                    }
                    "3" -> {
                        val instance = Calendar.getInstance()
                        req.settleTimeE = DateUtil.getFormatTime(instance.time, "yyyy-MM-dd") + " ${timeStr2()}"
                        instance.add(Calendar.MONTH, -6)
                        req.settleTimeS = DateUtil.getFormatTime(instance.time, "yyyy-MM-dd") + " ${timeStr1()}"
                    }
                    "4" -> {
                        val instance = Calendar.getInstance()
                        req.settleTimeE = DateUtil.getFormatTime(instance.time, "yyyy-MM-dd") + " ${timeStr2()}"
                        instance.add(Calendar.YEAR, -1)
                        req.settleTimeS = DateUtil.getFormatTime(instance.time, "yyyy-MM-dd") + " ${timeStr1()}"
                    }
                    "5" -> {
                        // The custom range takes the picker text as shown, in "yyyy-MM-dd HH:mm"
                        // form. An unpicked side becomes an empty string.
                        req.settleTimeS = binding.tvTime6.text.toString()
                        req.settleTimeE = binding.tvTime7.text.toString()
                    }
                    else -> {
                        req.settleTimeS = ""
                        req.settleTimeE = ""
                    }
                }
                // The mutated req object itself is posted, and the screen closes at once, so
                // subscribers see the values only through this event.
                RxBusEventManager.postEvent(req)
                finish()
            }
            // The chosen date is written to tvTime6 at minute precision. It reaches req only if
            // timeType is "5" when tvRight is pressed.
            R.id.timeView1 -> TimePickerUtilV1.showComm(this, "请选择", null) { binding.tvTime6.text = DateUtil.getFormatTime(it, "yyyy-MM-dd HH:mm") }
            R.id.timeView2 -> TimePickerUtilV1.showComm(this, "请选择", null) { binding.tvTime7.text = DateUtil.getFormatTime(it, "yyyy-MM-dd HH:mm") }
            // The preset tabs only record the choice. No date is computed until confirmation.
            R.id.tvTime1 -> {
                timeType = "1"
                refreshTimeView()
            }
            R.id.tvTime2 -> {
                timeType = "2"
                refreshTimeView()
            }
            R.id.tvTime3 -> {
                timeType = "3"
                refreshTimeView()
            }
            R.id.tvTime4 -> {
                timeType = "4"
                refreshTimeView()
            }
            R.id.tvTime5 -> {
                timeType = "5"
                refreshTimeView()
            }
        }
    }

    /**
     * Shows the custom-range row timeView3 only for "5". The tab matching timeType is marked
     * selected and given color2, and every other tab gets color1. An empty or unknown timeType
     * leaves all five tabs unselected.
     */
    private fun refreshTimeView() {
        ViewUtil.setVisible(binding.timeView3, TextUtils.equals("5", timeType))
        when(timeType){
            "1" -> {
                binding.tvTime1.isSelected = true
                binding.tvTime1.setTextColor(color2)
                binding.tvTime2.isSelected = false
                binding.tvTime2.setTextColor(color1)
                binding.tvTime3.isSelected = false
                binding.tvTime3.setTextColor(color1)
                binding.tvTime4.isSelected = false
                binding.tvTime4.setTextColor(color1)
                binding.tvTime5.isSelected = false
                binding.tvTime5.setTextColor(color1)
            }
            "2" -> {
                binding.tvTime1.isSelected = false
                binding.tvTime1.setTextColor(color1)
                binding.tvTime2.isSelected = true
                binding.tvTime2.setTextColor(color2)
                binding.tvTime3.isSelected = false
                binding.tvTime3.setTextColor(color1)
                binding.tvTime4.isSelected = false
                binding.tvTime4.setTextColor(color1)
                binding.tvTime5.isSelected = false
                binding.tvTime5.setTextColor(color1)
            }
            "3" -> {
                binding.tvTime1.isSelected = false
                binding.tvTime1.setTextColor(color1)
                binding.tvTime2.isSelected = false
                binding.tvTime2.setTextColor(color1)
                binding.tvTime3.isSelected = true
                binding.tvTime3.setTextColor(color2)
                binding.tvTime4.isSelected = false
                binding.tvTime4.setTextColor(color1)
                binding.tvTime5.isSelected = false
                binding.tvTime5.setTextColor(color1)
            }
            "4" -> {
                binding.tvTime1.isSelected = false
                binding.tvTime1.setTextColor(color1)
                binding.tvTime2.isSelected = false
                binding.tvTime2.setTextColor(color1)
                binding.tvTime3.isSelected = false
                binding.tvTime3.setTextColor(color1)
                binding.tvTime4.isSelected = true
                binding.tvTime4.setTextColor(color2)
                binding.tvTime5.isSelected = false
                binding.tvTime5.setTextColor(color1)
            }
            "5" -> {
                binding.tvTime1.isSelected = false
                binding.tvTime1.setTextColor(color1)
                binding.tvTime2.isSelected = false
                binding.tvTime2.setTextColor(color1)
                binding.tvTime3.isSelected = false
                binding.tvTime3.setTextColor(color1)
                binding.tvTime4.isSelected = false
                binding.tvTime4.setTextColor(color1)
                binding.tvTime5.isSelected = true
                binding.tvTime5.setTextColor(color2)
            }
            else -> {
                binding.tvTime1.isSelected = false
                binding.tvTime1.setTextColor(color1)
                binding.tvTime2.isSelected = false
                binding.tvTime2.setTextColor(color1)
                binding.tvTime3.isSelected = false
                binding.tvTime3.setTextColor(color1)
                binding.tvTime4.isSelected = false
                binding.tvTime4.setTextColor(color1)
                binding.tvTime5.isSelected = false
                binding.tvTime5.setTextColor(color1)
            }
        }
    }

    /**
     * These getters parse the hex string again on every access, and each returns the same int
     * every time.
     */
    private val color2: Int get() = Color.parseColor("#0050FF")
    private val color1: Int get() = Color.parseColor("#333333")

    /**
     * Time-of-day suffixes appended to the preset range dates: the start and the end of the day.
     */
    private fun timeStr1() = "00:00:00"
    private fun timeStr2() = "23:59:59"
}
