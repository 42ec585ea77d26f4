/*
 * Hosts two SelectVehicleChildView lists, one for vehicle type and one for vehicle length,
 * inflated from base_select_vehicle_view, and keeps the current choice of each as a string. Each
 * child reports taps through its listener, which toggles the stored choice. setSelectData pushes
 * the stored choices back into the children, and setData replaces their item lists. Pressing
 * btn_sure hands both choices to listener, with the "不限" sentinel sent as an empty string.
 */
package com.zalravo.comm.widget.selectvehicle

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalravo.ui.R

class SelectVehicleView : ConstraintLayout, View.OnClickListener {

    interface Listener {

        fun onSelectData(selectType: String, selectLength: String)
    }

    var listener: Listener? = null

    /**
     * Resolved on first use; initView inflates the layout before initContentView reads these, so
     * the lookups find the children.
     */
    private val childType by lazy { findViewById<SelectVehicleChildView<String>>(R.id.view_child_type) }
    private val childLength by lazy { findViewById<SelectVehicleChildView<String>>(R.id.view_child_length) }

    /**
     * "不限" is the no-choice sentinel: setSelectData maps null or empty input to it, and onClick
     * maps it back to an empty string.
     */
    private var mSelectType: String = "不限"
    private var mSelectLength: String = "不限"
    private var mVehicleTypeData: List<String> = ArrayList()
    private var mVehicleLengthData: List<String> = ArrayList()

    // Selecting the already selected item again resets it to "不限"
    private val typeListener = object : SelectVehicleChildView.Listener<String>{
        override fun onSelectItem(item: String) {
            // Example: with mSelectType at "不限", tapping "A" stores "A", and tapping "A" again
            // stores "不限".
            mSelectType = if (mSelectType == item) "不限" else item
        }
    }

    private val lengthListener = object : SelectVehicleChildView.Listener<String>{
        override fun onSelectItem(item: String) {
            mSelectLength = if (mSelectLength == item) "不限" else item
        }
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_sure -> {
                // Example: type "A" with length left at "不限" reaches onSelectData as ("A", "").
                listener?.onSelectData(if (mSelectType == "不限") "" else mSelectType, if (mSelectLength == "不限") "" else mSelectLength)
            }
        }
    }

    private fun initView(){
        View.inflate(context, R.layout.base_select_vehicle_view, this)
        initContentView()
        initData()
    }

    private fun initContentView(){
        findViewById<TextView>(R.id.btn_sure).setOnClickListener(this)

        childType.setTitle("车型选择")
        childType.listener = typeListener

        childLength.setTitle("车长选择(米)")
        childLength.listener = lengthListener
    }

    private fun initData(){
        childType.setSelectItem(mSelectType)
        childLength.setSelectItem(mSelectLength)
    }

    fun setSelectData(selectType: String?, selectLength: String?){
        mSelectType = if (selectType.isNullOrEmpty()) "不限" else selectType
        mSelectLength = if (selectLength.isNullOrEmpty()) "不限" else selectLength
        initData()
    }

    /**
     * A null list leaves that child's items and the stored list unchanged; a non-null list
     * replaces them, even when it is empty.
     */
    fun setData(vehicleTypeData: List<String>?, vehicleLengthData: List<String>?){
        if(vehicleTypeData!=null){
            mVehicleTypeData = vehicleTypeData
            childType.setNewData(mVehicleTypeData)
        }

        if(vehicleLengthData!=null){
            mVehicleLengthData = vehicleLengthData
            childLength.setNewData(mVehicleLengthData)
        }
    }
}
