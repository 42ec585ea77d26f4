/*
 * Collects filters for a report query: a start and end date, sender and receiver addresses, and
 * sender and receiver company names. Tapping a date field opens a DateRangePickerDialog seeded
 * with the current field values. selectedEditingEnd records which end of the range is being
 * edited, so updateDateBoxState can highlight the matching box. The clear button restores the
 * default range and empties the text inputs. The confirm button checks both dates, builds a
 * ReqQuerySettleTabByDelistTime at page 1 with blank inputs turned into null, and opens
 * ReportSearchFormResultActivity with it.
 */
package com.zalravo.cargo_owner.report

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.report.req.ReqQuerySettleTabByDelistTime
import com.zalravo.comm.dialog.DateRangePickerDialog
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.DateUtil
import com.zalravo.comm.utils.ex.StringUtil

import kotlinx.android.synthetic.main.report_search_form_activity.*

import java.util.Calendar

class ReportSearchFormActivity : BaseActivity<BaseViewModel>() {

    companion object {
        @JvmStatic
        fun jumpPage(context: Context?) {
            val intent = Intent(context, ReportSearchFormActivity::class.java)
            context?.startActivity(intent)
        }
    }

    /**
     * True while the end box is being edited, false for the start box, null when neither; it only
     * decides which box background is highlighted.
     */
    private var selectedEditingEnd: Boolean? = null

    override fun getLayout(): Int {
        return R.layout.report_search_form_activity
    }

    override fun initData() {
    }

    override fun bindView(savedInstanceState: Bundle?) {
        bindClickEvent(etStartDate)
        bindClickEvent(etEndDate)
        bindClickEvent(tvClear)
        bindClickEvent(tvSure)
        // The dates are filled before the boxes are drawn, and since the state is still null here,
        // neither box starts highlighted.
        initDefaultTime()
        // 根据当前状态刷新UI
        updateDateBoxState(selectedEditingEnd)
    }

    /**
     * Defaults the range to the seven days ending yesterday: if today is the 10th, start becomes
     * the 3rd and end the 9th, both formatted as yyyy-MM-dd.
     */
    private fun initDefaultTime() {
        val endTime = Calendar.getInstance()
        endTime.add(Calendar.DATE, -1)
        val end = DateUtil.getFormatTime(endTime.time, "yyyy-MM-dd")
        etEndDate.text = end
        val startTime = Calendar.getInstance()
        startTime.add(Calendar.DATE, -7)
        val start = DateUtil.getFormatTime(startTime.time, "yyyy-MM-dd")
        etStartDate.text = start
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.etStartDate, R.id.etEndDate -> {
                // True only when the end box was tapped, so the highlight and the picker both open
                // on the end that was touched.
                val hasEndEditing = v.id == R.id.etEndDate
                selectedEditingEnd = hasEndEditing
                updateDateBoxState(selectedEditingEnd)
                val startDateStr = etStartDate.text.toString()
                // An empty field gives the picker null; if StringUtil.toCalendar returns null, the
                // safe call also yields null.
                val startDate = if (startDateStr.isEmpty()) null else StringUtil.toCalendar(startDateStr, "yyyy-MM-dd")?.time
                val endDateStr = etEndDate.text.toString()
                val endDate = if (endDateStr.isEmpty()) null else StringUtil.toCalendar(endDateStr, "yyyy-MM-dd")?.time
                val rangePickerDialog = DateRangePickerDialog()
                rangePickerDialog.setInitialTime(startDate, endDate)
                        .setInitialEditingEnd(hasEndEditing)
                        .setOnEditingChanged { editingEnd ->
                            selectedEditingEnd = editingEnd
                            // The dialog reports switches between the two ends here, so the box
                            // highlight follows the picker.
                            updateDateBoxState(selectedEditingEnd)
                        }
                        .setOnTimeSelected { start, end ->
                            if (start != null && end != null) {
                                // The fields change only when both ends are chosen; a half-picked
                                // range leaves the old text in place.
                                etStartDate.text = DateUtil.getFormatTime(start, "yyyy-MM-dd")
                                etEndDate.text = DateUtil.getFormatTime(end, "yyyy-MM-dd")
                                // 选择后，刷新状态，编辑边框颜色
                                updateDateBoxState(selectedEditingEnd)
                            }
                        }
                        .show(supportFragmentManager)
            }

            R.id.tvClear -> {
                // 清空筛选，将UI重新初始化
                initDefaultTime()
                senderAddressInput.content = ""
                senderCompanyInput.content = ""
                receiverAddressInput.content = ""
                receiverCompanyInput.content = ""
                // 重置状态
                selectedEditingEnd = null
                // With the state back to null, neither date box stays highlighted after clearing.
                updateDateBoxState(selectedEditingEnd)
            }

            R.id.tvSure -> {
                val req = ReqQuerySettleTabByDelistTime()
                // Dates go into the request exactly as the yyyy-MM-dd text shown in the boxes.
                req.orderStatTimeStart = etStartDate.text.toString()
                req.orderStatTimeEnd = etEndDate.text.toString()
                // A missing date stops the submit with a toast, and no result screen is opened.
                if (req.orderStatTimeStart.isNullOrEmpty()) {
                    showToast("请选择开始时间")
                    return
                }
                if (req.orderStatTimeEnd.isNullOrEmpty()) {
                    showToast("请选择结束时间")
                    return
                }
                // Every new search starts from the first page.
                req.nowPage = 1
                val startAddressEmpty = senderAddressInput.content
                // Empty or null input becomes null, so the request carries no value for that
                // filter instead of an empty string; the same rule is applied to the other three
                // text filters below.
                req.startAddress = if (startAddressEmpty.isNullOrEmpty()) {
                    null
                } else {
                    startAddressEmpty
                }
                val endAddressEmpty = receiverAddressInput.content
                req.endAddress = if (endAddressEmpty.isNullOrEmpty()) {
                    null
                } else {
                    endAddressEmpty
                }
                val despatchCompanyNameEmpty = senderCompanyInput.content
                req.despatchCompanyName = if (despatchCompanyNameEmpty.isNullOrEmpty()) {
                    null
                } else {
                    despatchCompanyNameEmpty
                }
                val deliverCompanyNameEmpty = receiverCompanyInput.content
                req.deliverCompanyName = if (deliverCompanyNameEmpty.isNullOrEmpty()) {
                    null
                } else {
                    deliverCompanyNameEmpty
                }
                // The filled request is passed along when ReportSearchFormResultActivity is
                // launched.
                ReportSearchFormResultActivity.jumpPage(this, req)
            }
        }
    }

    // 根据当前编辑状态刷新边框
    private fun updateDateBoxState(editingEnd: Boolean?) {
        // Null resets both boxes to the normal background, false highlights only the start box,
        // and true highlights only the end box.
        when (editingEnd) {
            null -> {
                etStartDate.setBackgroundResource(R.drawable.comm_date_range_box_normal)
                etEndDate.setBackgroundResource(R.drawable.comm_date_range_box_normal)
            }

            false -> {
                etStartDate.setBackgroundResource(R.drawable.comm_date_range_box_selected)
                etEndDate.setBackgroundResource(R.drawable.comm_date_range_box_normal)
            }

            true -> {
                etStartDate.setBackgroundResource(R.drawable.comm_date_range_box_normal)
                etEndDate.setBackgroundResource(R.drawable.comm_date_range_box_selected)
            }
        }
    }

}
