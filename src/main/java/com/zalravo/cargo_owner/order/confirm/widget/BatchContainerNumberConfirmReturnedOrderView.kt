/*
 * Shows one container number in an editable field and keeps it in a bound ContainerNoJsonArray:
 * setItemData binds an object and fills the field, a 500 ms debounced text listener copies later
 * edits into that object, and getItemData hands it back.
 */
package com.zalravo.cargo_owner.order.confirm.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintLayout

import com.calvidor.lib.rx.ui.UtilRxView
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.confirm.bean.ContainerNoJsonArray

class BatchContainerNumberConfirmReturnedOrderView : ConstraintLayout {

    private var mContainerNoJsonArray: ContainerNoJsonArray? = null

    /**
     * Every constructor wires the debounced listener right after inflating; edits made before
     * setItemData find no bound object and are dropped.
     */
    constructor(context: Context) : super(context) {
        setBackgroundColor(Color.WHITE)
        inflate(context, R.layout.order_returned_batch_container_number_confirm_item, this)
        UtilRxView.afterTextChangeEvents(findViewById<EditText>(R.id.etContainerNumber), 500L) {
            mContainerNoJsonArray?.containerListNo = it.toString()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setBackgroundColor(Color.WHITE)
        inflate(context, R.layout.order_returned_batch_container_number_confirm_item, this)
        UtilRxView.afterTextChangeEvents(findViewById<EditText>(R.id.etContainerNumber), 500L) {
            mContainerNoJsonArray?.containerListNo = it.toString()
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setBackgroundColor(Color.WHITE)
        inflate(context, R.layout.order_returned_batch_container_number_confirm_item, this)
        UtilRxView.afterTextChangeEvents(findViewById<EditText>(R.id.etContainerNumber), 500L) {
            mContainerNoJsonArray?.containerListNo = it.toString()
        }
    }

    fun setItemData(data: ContainerNoJsonArray) {
        mContainerNoJsonArray = data
        findViewById<EditText>(R.id.etContainerNumber).setText(data.containerListNo)
    }

    fun getItemData(): ContainerNoJsonArray {
        // With nothing bound, a new empty ContainerNoJsonArray is returned on each call and not
        // stored, so changes to it never reach the field.
        return mContainerNoJsonArray ?: ContainerNoJsonArray()
    }
}
