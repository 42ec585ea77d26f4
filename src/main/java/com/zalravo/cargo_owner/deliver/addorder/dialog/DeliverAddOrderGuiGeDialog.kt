/*
 * Collects three cargo dimensions in a bottom sheet and returns them as strings. A caller chains
 * setData to prefill the inputs and setListener to receive the result, then shows the dialog.
 * bindView then copies the stored values into the three EditTexts. Confirm checks each field in
 * turn. Only when all three pass does it invoke the listener and dismiss; any failure shows a
 * toast and leaves the dialog open.
 */
package com.zalravo.cargo_owner.deliver.addorder.dialog

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.calvidor.lib.utils.UtilTool
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.ex.StringUtil

/**
 * 货物规格（长、宽、高）输入弹框
 */
class DeliverAddOrderGuiGeDialog : BaseDialog() {

    /**
     * These prefill values are read only when the view is bound, so setData must run before the
     * dialog is shown for them to appear.
     */
    private var cargoLength = ""
    private var cargoWidth = ""
    private var cargoHeight = ""
    /**
     * Defaults to a no-op, so confirming without calling setListener only dismisses the dialog.
     */
    private var listener:(String,String,String)-> Unit = { _, _, _->}

    override fun getDialogLayout() = R.layout.deliver_add_order_huowu_guige_dialog
    override fun getDialogType() = DialogType.bottom
    override fun getDialogTag() = "DeliverAddOrderGuiGeDialog"

    override fun bindView(convertView: View, savedInstanceState: Bundle?) {
        reAdjustView(0, 0)
        initView(convertView)
    }

    private fun initView(convertView: View) {
        UtilTool.setEditTextInputSize(getView()!!.findViewById(R.id.ed_chang), 2)
        UtilTool.setEditTextInputSize(getView()!!.findViewById(R.id.ed_kuan), 2)
        UtilTool.setEditTextInputSize(getView()!!.findViewById(R.id.ed_gao), 2)

        getView()!!.findViewById<EditText>(R.id.ed_chang).setText(cargoLength)
        getView()!!.findViewById<EditText>(R.id.ed_kuan).setText(cargoWidth)
        getView()!!.findViewById<EditText>(R.id.ed_gao).setText(cargoHeight)

        // Clearing empties only the inputs; the stored prefill fields and the listener are left
        // unchanged.
        getView()!!.findViewById<TextView>(R.id.btn_clear).setOnClickListener {
            getView()!!.findViewById<EditText>(R.id.ed_chang).setText("")
            getView()!!.findViewById<EditText>(R.id.ed_kuan).setText("")
            getView()!!.findViewById<EditText>(R.id.ed_gao).setText("")
        }

        getView()!!.findViewById<ImageView>(R.id.tv_cancel).setOnClickListener { dismiss() }

        getView()!!.findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            val chang = getView()!!.findViewById<EditText>(R.id.ed_chang).text.toString().trim()
            val kuan = getView()!!.findViewById<EditText>(R.id.ed_kuan).text.toString().trim()
            val gao = getView()!!.findViewById<EditText>(R.id.ed_gao).text.toString().trim()

            if (chang.length == 0) {
                Toast.makeText(context,"请输入长",Toast.LENGTH_LONG).show()
                return@setOnClickListener
            } else  {
                val changD = StringUtil.toDoubleRoundDown(chang)
                if (changD > 99.99 || changD < 0.01) {
                    Toast.makeText(context,"请输入0.01-99.99内的数值",Toast.LENGTH_LONG).show()
                    return@setOnClickListener
                }
            }
            if (kuan.length == 0){
                Toast.makeText(context,"请输入宽",Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }else {
                val kuanD = StringUtil.toDoubleRoundDown(kuan)
                if (kuanD > 99.99 || kuanD < 0.01) {
                    Toast.makeText(context, "请输入0.01-99.99内的数值", Toast.LENGTH_LONG).show()
                    return@setOnClickListener
                }
            }
            if (gao.length == 0){
                Toast.makeText(context,"请输入高",Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }else {
                val gaoD = StringUtil.toDoubleRoundDown(gao)
                if (gaoD > 99.99 || gaoD < 0.01) {
                    Toast.makeText(context, "请输入0.01-99.99内的数值", Toast.LENGTH_LONG).show()
                    return@setOnClickListener
                }
            }
            // The listener receives the trimmed text rather than the parsed numbers, so "12.50"
            // arrives as "12.50".
            listener.invoke(chang,kuan,gao)
            dismiss()
        }

    }

    /**
     * Returns this so the setters can be chained before show.
     */
    fun setListener(listener:(String,String,String)-> Unit):DeliverAddOrderGuiGeDialog{
        this.listener = listener
        return this
    }
    fun setData(cargoLength:String,cargoWidth:String,cargoHeight:String): DeliverAddOrderGuiGeDialog {  //传入参数
        this.cargoLength = cargoLength
        this.cargoWidth = cargoWidth
        this.cargoHeight = cargoHeight
        return this
    }
}
