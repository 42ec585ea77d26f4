/*
 * Shows a white form row holding one numeric input and passes that input's events to the caller
 * through two assignable callbacks. Each constructor sets the background, inflates the same layout
 * into this view and then calls initView. The inflation has to come first because initView wires
 * the field that the layout creates. The caller sets the value with setData and marks the field
 * with setWarning.
 */
package com.zalravo.cargo_owner.deliver.addorder.widget

import android.content.Context
import android.graphics.Color
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.comm.widget.inputv2.InputViewEdit
import kotlinx.android.synthetic.main.deliver_add_order_sub_single_timeliness_control_view.view.*

class AddOrderSubSingleTimelinessControlView : ConstraintLayout {

    // Receives the field's full text after each change. It defaults to a no-op, so edits before
    // assignment are dropped.
    var block1: (String) -> Unit = {}
    // Runs after the listener's default title-right handling. It is a no-op until the caller
    // assigns it.
    var block2: () -> Unit = {}

    constructor(context: Context) : super(context) {
        setBackgroundColor(Color.WHITE)
        LayoutInflater.from(context).inflate(R.layout.deliver_add_order_sub_single_timeliness_control_view, this)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setBackgroundColor(Color.WHITE)
        LayoutInflater.from(context).inflate(R.layout.deliver_add_order_sub_single_timeliness_control_view, this)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setBackgroundColor(Color.WHITE)
        LayoutInflater.from(context).inflate(R.layout.deliver_add_order_sub_single_timeliness_control_view, this)
        initView()
    }

    private fun initView() {
        // Limits the field to number input with a maximum length of 2, so 99 can be typed but 100
        // cannot.
        inputSubSingleShippingTimeliness.setInputType(InputType.TYPE_CLASS_NUMBER)
        inputSubSingleShippingTimeliness.setMaxLength(2)
        inputSubSingleShippingTimeliness.setListener(object : InputViewEdit.Listener() {
            override fun onTextChanged(viewId: Int, view: InputViewEdit, s: String) {
                block1(s)
            }

            override fun onClickTitleRight(viewId: Int, view: InputViewEdit) {
                super.onClickTitleRight(viewId, view)
                block2()

            }
        })
    }


    fun setData(str: String) {
        inputSubSingleShippingTimeliness.setContent("$str")
    }

    fun setWarning(b: Boolean) {
        // Only passes the flag on; the field decides how a warning looks.
        inputSubSingleShippingTimeliness.setWarning(b)
    }
}
