/*
 * Removes a vehicle from the blacklist, using a query-result row that the caller passes under
 * "data". The page shows the plate number and limits the remark to 200 characters with a live
 * counter. On the add button it asks for confirmation before calling deleteRelationVehicleBlack on
 * DriverBlacklistModel. The request carries the plate number id, the remark and, when a user is
 * logged in, that user's id as consignorUserId. onRefresh then posts
 * RxAddRelationVehicleBlack(true) so listeners can react, and finishes the page.
 */
package com.zalravo.cargo_owner.user.driver

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.user.driver.model.DriverBlacklistModel
import com.zalravo.cargo_owner.user.driver.model.ReqDeleteRelationVehicleBlack
import com.zalravo.cargo_owner.user.driver.model.RspQueryRelationVehicleBlackPcList
import com.zalravo.cargo_owner.user.driver.model.RxAddRelationVehicleBlack
import com.zalravo.comm.CommServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.widget.inputv2.InputViewClick

class DriverBlackRemoveActivityV2 : BaseActivity<DriverBlacklistModel>() {


    /**
     * Read lazily from the launching intent. It is null if the extra is absent, which makes the
     * request's plate number id null and makes the name field show "null".
     */
    private val data by lazy {
        intent.getParcelableExtra<RspQueryRelationVehicleBlackPcList>("data")
    }

    override fun bindView(savedInstanceState: Bundle?) {
        bindClickEvent(
            findViewById(R.id.tv_add),
        )
        findViewById<EditText>(R.id.noteTv).apply {
            // Caps typed or pasted text at 200 characters, which keeps the counter at or below
            // 200/200.
            filters = arrayOf(InputFilter.LengthFilter(200))
        }
        findViewById<EditText>(R.id.noteTv).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.length > 200)
                    return
                // For example, a 12-character remark shows "12/200".
                findViewById<TextView>(R.id.sizeTv).text = "${s.length}/200"
            }

        })
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.tv_add -> {
                val dialogBuilder = DialogBuilder().apply {
                    setTitle("黑名单移除提示")
                    setMessage("确认将该记录从黑名单移除么?")
                    setOkListener { dialog, _ ->
                        dialog.dismiss()
                        // The remark is read when OK is tapped, after the dialog closes, so it
                        // holds the final text.
                        getViewModel(DriverBlacklistModel::class.java).deleteRelationVehicleBlack(
                            ReqDeleteRelationVehicleBlack(
                                data?.plateNumberId,
                                remark = findViewById<EditText>(R.id.noteTv).text.toString(),
                            ).apply {
                                // If no login is present, consignorUserId keeps whatever default
                                // ReqDeleteRelationVehicleBlack gives it.
                                CommServer.getUserServer().login?.let { consignorUserId = it.userId }
                            }
                        )
                    }
                }
                showDialog(dialogBuilder)
            }
        }
    }

    override fun initData() {
        // Shows the plate number in the name field. If the row was missing, the string template
        // prints "null".
        findViewById<InputViewClick>(R.id.et_name).setContent("${data?.plateNumber}")
    }

    @LiveDataMatch
    fun onRefresh() {
        RxBusEventManager.postEvent(RxAddRelationVehicleBlack(true))
        finish()
    }

    override fun getLayout(): Int = R.layout.driver_black_list_remove_activity_v2

    companion object {
        @JvmStatic
        fun jumpPage(activity: Activity?, list: RspQueryRelationVehicleBlackPcList) {
            Intent(activity, DriverBlackRemoveActivityV2::class.java).also {
                it.putExtra("data", list)
                // Request code 1000 is returned to the caller's onActivityResult.
                activity?.startActivityForResult(it, 1000)
            }
        }
    }
}
