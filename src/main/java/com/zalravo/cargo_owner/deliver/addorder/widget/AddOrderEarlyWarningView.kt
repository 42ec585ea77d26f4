/*
 * A white vertical form row with one numeric input for a remaining-amount warning value, checked
 * on every edit against a floor and the cargo total kept in viewData. Each check's message goes to
 * onCheckListener and is shown in or hidden from tvEarlyWarningMsg. refreshData only stores the
 * flag, warning value and floor. refreshUpperLimitValue stores the total and category, then
 * redraws and rechecks, so call refreshData first for the field to show the right content and
 * bounds.
 */
package com.zalravo.cargo_owner.deliver.addorder.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.bean.DeliverCargoDetailsData
import com.zalravo.comm.utils.CommUtils
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.InputViewEditNew
import kotlinx.android.synthetic.main.deliver_add_order_early_warning_view.view.*

class AddOrderEarlyWarningView : LinearLayout {

    // Shared state read by every check and redraw; it starts with warning value "0", category "1"
    // and empty bounds until the refresh methods fill it.
    private var viewData = ViewData()

    var onCheckListener: OnCheckListener? = null


    // All three constructors run the same setup, so a change to one must be copied to the others.
    constructor(context: Context) : super(context) {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        LayoutInflater.from(getContext()).inflate(
            R.layout.deliver_add_order_early_warning_view, this
        )
        CommUtils.setEditTextInputType(
            edit_early_warning.getEditText(),
            4
        )
        edit_early_warning.setTypeNum()
        edit_early_warning.setListener(object : InputViewEditNew.Listener() {
            override fun onTextChanged(viewId: Int, view: InputViewEditNew, s: String) {
                // The trimmed text is checked and sent to the listener on every change, whether it
                // passes or not; an empty message means it passed.
                val checkEarlyWarning = checkEarlyWarning(s.trim())
                onCheckListener?.onEditWarningSuccess(checkEarlyWarning, s.trim())
                showTvEarlyWarningMsg(checkEarlyWarning)
            }
        })
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        LayoutInflater.from(getContext()).inflate(
            R.layout.deliver_add_order_early_warning_view, this
        )
        CommUtils.setEditTextInputType(
            edit_early_warning.getEditText(),
            4
        )
        edit_early_warning.setTypeNum()
        edit_early_warning.setListener(object : InputViewEditNew.Listener() {
            override fun onTextChanged(viewId: Int, view: InputViewEditNew, s: String) {
                val checkEarlyWarning = checkEarlyWarning(s.trim())
                onCheckListener?.onEditWarningSuccess(checkEarlyWarning, s.trim())
                showTvEarlyWarningMsg(checkEarlyWarning)
            }
        })
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        LayoutInflater.from(getContext()).inflate(
            R.layout.deliver_add_order_early_warning_view, this
        )
        CommUtils.setEditTextInputType(
            edit_early_warning.getEditText(),
            4
        )
        edit_early_warning.setTypeNum()
        edit_early_warning.setListener(object : InputViewEditNew.Listener() {
            override fun onTextChanged(viewId: Int, view: InputViewEditNew, s: String) {
                val checkEarlyWarning = checkEarlyWarning(s.trim())
                onCheckListener?.onEditWarningSuccess(checkEarlyWarning, s.trim())
                showTvEarlyWarningMsg(checkEarlyWarning)
            }
        })
    }


    /**
     * 校验余量预警值
     * @param timeLimit 输入的预警值
     * @return 空字符串：校验通过，否则为提示信息
     * */
    fun checkEarlyWarning(timeLimit: String?): String {
        var msg = ""
        // Parsing runs before the empty check, but a null input reaches the early return below
        // anyway.
        val timeLimitNum = parseToDouble(timeLimit.toString());
        val floorConfigNum = parseToDouble(viewData.floorConfig);
        val upperLimitValueNum = parseToDouble(viewData.upperLimitValue);

        // Empty input always passes, even when no total is set.
        if (timeLimit.isNullOrEmpty()) {
            return ""
        }
        // A missing, "." or zero total blocks the value check and asks for the total instead.
        if (viewData.upperLimitValue.isEmpty() || viewData.upperLimitValue == "." || upperLimitValueNum == 0.0) {
            msg = "请输入货物总量"
        } else if (timeLimitNum <= floorConfigNum || timeLimitNum >= upperLimitValueNum) {
            msg = "请输入大于下限" + viewData.floorConfig + "吨，小于总量的值" + viewData.upperLimitValue
        }
        return msg
    }

    // Empty, "." and non-numeric strings all become 0.0, so bad input never throws.
    private fun parseToDouble(value: String): Double {
        val num = if (value.isEmpty() || value == ".") {
            0.0
        } else {
            value.toDoubleOrNull() ?: 0.0
        }
        return num;
    }

    /**
     * 刷新预警值
     * @param needWarningFlag 是否需要预警
     * @param warningWeight 预警值
     * @param floorConfig 下限
     * */
    fun refreshData(
        needWarningFlag: String,
        warningWeight: String,
        floorConfig: String,
    ) {
        // Only stores the values; nothing is redrawn or rechecked until refreshUpperLimitValue
        // runs.
        viewData.needWarningFlag = needWarningFlag;
        viewData.warningWeight = warningWeight;
        viewData.floorConfig = floorConfig;
    }

    /**
     * 刷新预警值 - 上限
     * @param data 货物详情
     * */
    fun refreshUpperLimitValue(
        data: DeliverCargoDetailsData,
    ) {
        // The check below uses the stored warningWeight, which refreshView has just written into
        // the field, not any text typed earlier.
        viewData.upperLimitValue = data.total;
        viewData.cargoCategory = data.cargoCategory
        refreshView()
        showTvEarlyWarningMsg(checkEarlyWarning(viewData.warningWeight))
    }

    // Makes the field visible and overwrites its text with the stored value.
    private fun refreshView() {
        ViewUtil.setVisible(edit_early_warning, true)
        edit_early_warning.setContent(viewData.warningWeight)
        // Category "2" gets one unit in the title; any other value, including the default "1",
        // gets the other.
        if (viewData.cargoCategory == "2") {
            edit_early_warning.setTitle("余量预警值(方)", false)
        } else {
            edit_early_warning.setTitle("余量预警值(吨)", false)
        }

    }

    // An empty message hides and clears the text, so an old error never stays after a passing
    // check.
    private fun showTvEarlyWarningMsg(warningMsg: String) {
        if (TextUtils.isEmpty(warningMsg)) {
            ViewUtil.setVisible(tvEarlyWarningMsg, false)
            tvEarlyWarningMsg.text = ""
        } else {
            ViewUtil.setVisible(tvEarlyWarningMsg, true)
            tvEarlyWarningMsg.text = warningMsg
        }

    }

    data class ViewData(
        var needWarningFlag: String = "",
        var floorConfig: String = "",
        var upperLimitValue: String = "",
        var warningWeight: String = "0",
        var cargoCategory: String = "1",
    )

    interface OnCheckListener {
        fun onEditWarningSuccess(msg: String, warningWeight: String)
        fun onMsgAlert(warningMsg: String)
    }


}
