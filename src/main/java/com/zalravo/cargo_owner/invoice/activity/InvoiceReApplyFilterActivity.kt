/*
 * Filter screen that edits a ReqQueryEditApplyOrderList, which arrives as a JSON string in the
 * launching intent, and hands the edited request back over RxBus. The lifecycle calls run in a set
 * order. bindView creates the binding, sets visibility and wires the clicks. initData copies the
 * request into the inputs. onSingleClick switches the time preset, clears the form, or writes
 * everything back into the same request object before posting it and finishing. The timeType field
 * is shared by the click handler, refreshTimeView and the confirm branch. The associationOrder
 * flag hides six inputs and locks the title of inputView5.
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
import com.zalravo.cargo_owner.databinding.InvoiceReapplyFilterActivtyBinding
import com.zalravo.cargo_owner.invoice.req.EnumApplyFilter
import com.zalravo.cargo_owner.invoice.req.ReqQueryEditApplyOrderList
import com.zalravo.cargo_owner.order.confirm.bean.isNotNullOrNotEmpty
import com.zalravo.comm.TimePickerUtilV1
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.ex.DateUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import com.zalravo.comm.widget.inputv2.BaseListener
import com.zalravo.comm.widget.inputv2.InputViewEdit
import java.util.Calendar

class InvoiceReApplyFilterActivity : BaseActivity<BaseViewModel>() {

    companion object {
        /**
         * Intent extra keys that jumpPage writes and the lazy properties below read back.
         */
        private const val EXTRA_DATA = "extraData"
        private const val ASSOCIATION_ORDER = "associationOrder"

        @JvmStatic
        fun jumpPage(context: Context?, filter: String, associationOrder: Boolean) {
            val intent = Intent(context, InvoiceReApplyFilterActivity::class.java)
            intent.putExtra(EXTRA_DATA, filter)
            intent.putExtra(ASSOCIATION_ORDER, associationOrder)
            context?.startActivity(intent)
        }
    }

    override fun getLayout(): Int {
        return R.layout.invoice_reapply_filter_activty
    }

    /**
     * Assigned in bindView. Using it before bindView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: InvoiceReapplyFilterActivtyBinding

    /**
     * Parsed once, on first access. A null parse result falls back to an empty request. The
     * confirm branch mutates and posts this same instance.
     */
    private val req: ReqQueryEditApplyOrderList by lazy {
        JsonUtil.toJsonObject(intent.getStringExtra(EXTRA_DATA), ReqQueryEditApplyOrderList::class.java) ?: ReqQueryEditApplyOrderList()
    }
    private val associationOrder: Boolean by lazy {
        intent.getBooleanExtra(ASSOCIATION_ORDER, false)
    }

    /**
     * Holds "" (no range), "1" to "4" (preset ranges) or "5" (custom range taken from tvTime6 and
     * tvTime7).
     */
    private var timeType = ""

    override fun bindView(bundle: Bundle?) {
        // The layout is inflated elsewhere from getLayout, so the binding attaches to the first
        // child of the content view and does not inflate again.
        binding = InvoiceReapplyFilterActivtyBinding.bind((findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))
        // In association mode these inputs are only hidden. They still receive values in initData
        // and are still read on confirm, so the incoming values pass through unchanged unless the
        // reset button cleared them.
        ViewUtil.setVisible(binding.inputView1, !associationOrder)
        ViewUtil.setVisible(binding.inputView2, !associationOrder)
        ViewUtil.setVisible(binding.inputView3, !associationOrder)
        ViewUtil.setVisible(binding.inputView4, !associationOrder)
        ViewUtil.setVisible(binding.inputView6, !associationOrder)
        ViewUtil.setVisible(binding.inputView7, !associationOrder)
        binding.inputView5.setTitleRightImg(ContextCompat.getDrawable(this, R.drawable.invoice_arrow_down_black))
        binding.inputView5.setListener(object : InputViewEdit.Listener() {
            override fun onTextChanged(viewId: Int, view: InputViewEdit, s: String) {

            }

            // The title of inputView5 picks which request field gets its text on confirm. In
            // association mode the title must stay fixed, so the chooser is not shown.
            override fun onClickTitleRight(viewId: Int, view: InputViewEdit) {
                super.onClickTitleRight(viewId, view)
                if (associationOrder) {
                    return
                }
                // Picking an entry changes only the title. Any text already typed stays and is
                // assigned to whichever field the new title names.
                ChooseDialogV1.instance(EnumApplyFilter.allTypes).setFlatMap { it.fTile }.setClick { baseObject, _ ->
                    binding.inputView5.setTitle(baseObject.fTile, false)
                }.show(this@InvoiceReApplyFilterActivity)
            }
        })

        // These views send their clicks to onSingleClick.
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
        binding.inputView7.setContent(req.cargoNameExact ?: "")
        // In association mode the title is always the 订单号 entry. The content is filled only when
        // orderNumber is not empty.
        if (associationOrder) {
            if (req.orderNumber.isNotNullOrNotEmpty()) {
                binding.inputView5.setTitle(EnumApplyFilter.订单号.fTile)
                binding.inputView5.setContent(req.orderNumber ?: "")
            }else {
                binding.inputView5.setTitle(EnumApplyFilter.订单号.fTile)
            }
        } else if (req.orderNumber.isNotNullOrNotEmpty()) {
            binding.inputView5.setTitle(EnumApplyFilter.关联单号.fTile)
            binding.inputView5.setContent(req.orderNumber ?: "")
        }
        // The checks below run after the orderNumber check and each overwrites the title and
        // content. With several fields set, the last non-empty one wins. Example: orderNumber "A"
        // and checkNumber "B" show the 对账单号 title with "B". Confirming then sets orderNumber to
        // null.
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
        // A null timeType becomes "". The saved custom start and end are restored only when the
        // type is "5".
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
            // Each preset button only records its type and repaints. The actual dates are computed
            // when tvRight is pressed.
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
            R.id.timeView1 -> {
                // The picked date goes into tvTime6 with minute precision. Nothing checks the
                // start against the end set through timeView2.
                TimePickerUtilV1.showComm(this, "请选择", null) { date -> binding.tvTime6.text = DateUtil.getFormatTime(date, "yyyy-MM-dd HH:mm") }
            }
            R.id.timeView2 -> {
                TimePickerUtilV1.showComm(this, "请选择", null) { date -> binding.tvTime7.text = DateUtil.getFormatTime(date, "yyyy-MM-dd HH:mm") }
            }
            // Reset clears only the views and timeType. The request keeps its values until confirm
            // overwrites them. The title of inputView5 is not reset, so the field it targets stays
            // the same.
            R.id.tvLeft -> {
                timeType = ""
                binding.tvTime6.text = ""
                binding.tvTime7.text = ""
                binding.inputView1.setContent("")
                binding.inputView2.setContent("")
                binding.inputView3.setContent("")
                binding.inputView4.setContent("")
                binding.inputView5.setContent("")
                binding.inputView6.setContent("")
                binding.inputView7.setContent("")
                refreshTimeView()
            }
            R.id.tvRight -> {
                // Confirm copies every input back into req, including hidden ones.
                req.despatchCompany = binding.inputView1.getContent()
                req.deliverCompany = binding.inputView2.getContent()
                req.plateNumber = binding.inputView3.getContent()
                req.endPlace = binding.inputView4.getContent()
                req.startPlace = binding.inputView6.getContent()
                req.cargoNameExact = binding.inputView7.getContent();
                // Exactly one of orderNumber, waybillNumbers, remark3 and checkNumber can receive
                // the content, chosen by comparing titles. The others are set to null. Example:
                // with the 运单号 title and content "X", waybillNumbers becomes "X" and the other
                // three become null. A title that matches no entry nulls all four.
                if (associationOrder) {
                    req.orderNumber = if (binding.inputView5.getTitle() == EnumApplyFilter.订单号.fTile) binding.inputView5.getContent() else null
                } else {
                    req.orderNumber = if (binding.inputView5.getTitle() == EnumApplyFilter.关联单号.fTile) binding.inputView5.getContent() else null
                }
                // This comparison and the two below match the title text against the fTile values.
                // Changing an fTile, or the title set by initData or the chooser, breaks the
                // mapping.
                req.waybillNumbers = if (binding.inputView5.getTitle() == EnumApplyFilter.运单号.fTile) binding.inputView5.getContent() else null
                req.remark3 = if (binding.inputView5.getTitle() == EnumApplyFilter.批量货单号.fTile) binding.inputView5.getContent() else null
                req.checkNumber = if (binding.inputView5.getTitle() == EnumApplyFilter.对账单号.fTile) binding.inputView5.getContent() else null
                req.timeType = timeType;
                // Preset ranges end today at 23:59:59 and start at 00:00:00 on the same calendar
                // day shifted back. For example, on 2024-03-31 with type "1", Calendar clamps the
                // start to 2024-02-29 00:00:00 and the end is 2024-03-31 23:59:59. An empty
                // timeType clears settleTimeS and settleTimeE; an unknown one leaves them as they came in.
                when (timeType) {
                    "" -> {
                        req.settleTimeS = ""
                        req.settleTimeE = ""
                    }
                    "1" -> {
                        val calendar = Calendar.getInstance()
                        req.settleTimeE = DateUtil.getFormatTime(calendar.time, "yyyy-MM-dd") + " " + timeStr2()
                        calendar.add(Calendar.MONTH, -1)
                        req.settleTimeS = DateUtil.getFormatTime(calendar.time, "yyyy-MM-dd") + " " + timeStr1()
                    }
                    "2" -> {
                        val calendar = Calendar.getInstance()
                        req.settleTimeE = DateUtil.getFormatTime(calendar.time, "yyyy-MM-dd") + " " + timeStr2()
                        calendar.add(Calendar.MONTH, -3)
                        req.settleTimeS = DateUtil.getFormatTime(calendar.time, "yyyy-MM-dd") + " " + timeStr1()
                    }
                    "3" -> {
                        val calendar = Calendar.getInstance()
                        req.settleTimeE = DateUtil.getFormatTime(calendar.time, "yyyy-MM-dd") + " " + timeStr2()
                        calendar.add(Calendar.MONTH, -6)
                        req.settleTimeS = DateUtil.getFormatTime(calendar.time, "yyyy-MM-dd") + " " + timeStr1()
                    }
                    "4" -> {
                        val calendar = Calendar.getInstance()
                        req.settleTimeE = DateUtil.getFormatTime(calendar.time, "yyyy-MM-dd") + " " + timeStr2()
                        calendar.add(Calendar.YEAR, -1)
                        req.settleTimeS = DateUtil.getFormatTime(calendar.time, "yyyy-MM-dd") + " " + timeStr1()
                    }
                    "5" -> {
                        // Custom bounds are copied as displayed text, "yyyy-MM-dd HH:mm" without
                        // seconds, unlike the preset bounds. A side never picked stays whatever
                        // text the view held, which is empty after reset.
                        req.settleTimeS = binding.tvTime6.text.toString()
                        req.settleTimeE = binding.tvTime7.text.toString()
                    }
                }
                // Subscribers receive the mutated request object itself. The activity then closes,
                // so the request is returned only once per confirm.
                RxBusEventManager.postEvent(req)
                finish()
            }
        }
    }

    /**
     * Repaints the five preset buttons from timeType. The button matching the type gets selected
     * state and color2, and every other button is unselected with color1. Any value outside "1" to
     * "5", including "", leaves all five unselected. The custom date row, timeView3, is visible
     * only for "5".
     */
    private fun refreshTimeView() {
        ViewUtil.setVisible(binding.timeView3, TextUtils.equals("5", timeType))
        when (timeType) {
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
     * Both colors are parsed again on every access. color2 marks the selected preset and color1 is
     * the normal text color.
     */
    private val color2: Int
        get() = Color.parseColor("#0050FF")
    private val color1: Int
        get() = Color.parseColor("#333333")

    /**
     * Start-of-day time appended to the computed start date of a preset range.
     */
    private fun timeStr1(): String {
        return "00:00:00";
    }

    /**
     * End-of-day time appended to today's date as the end of a preset range.
     */
    private fun timeStr2(): String {
        return "23:59:59";
    }

}
