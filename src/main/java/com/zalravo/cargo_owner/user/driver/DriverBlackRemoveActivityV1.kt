/*
 * Shows a driver blacklist entry passed in by the caller and lets the user remove it with an
 * optional note. jumpPage puts the entry into the intent under "black". bindView caps the note at
 * 200 characters and keeps a live counter, and initData fills the name and phone fields. Tapping
 * the add button opens a confirmation dialog whose OK handler sends a delete request with the
 * entry id and note to DriverBlacklistModel. onRefresh then posts RxAddRelationVehicleBlack(true)
 * and closes the page.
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
import com.zalravo.cargo_owner.user.driver.model.EDriverBlack
import com.zalravo.cargo_owner.user.driver.model.ReqDelDriverBlack
import com.zalravo.cargo_owner.user.driver.model.RxAddRelationVehicleBlack
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.widget.inputv2.InputViewClick

class DriverBlackRemoveActivityV1 : BaseActivity<DriverBlacklistModel>() {


    /**
     * Read once, on first access. It is null when the caller passed no entry, and then the delete
     * request carries a null id.
     */
    private val black by lazy {
        intent.getParcelableExtra<EDriverBlack>("black")
    }

    override fun bindView(savedInstanceState: Bundle?) {
        bindClickEvent(
            findViewById(R.id.tv_add),
        )
        findViewById<EditText>(R.id.noteTv).apply {
            // The filter rejects input past 200 characters, so the counter below stays at or under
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
                // For example, a 37-character note shows "37/200".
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
                    // The dialog is dismissed first, and the note text is read only at this point,
                    // so any edits made before confirming are sent.
                    setOkListener { dialog, _ ->
                        dialog.dismiss()
                        getViewModel(DriverBlacklistModel::class.java).del(
                            ReqDelDriverBlack(black?.id, findViewById<EditText>(R.id.noteTv).text.toString())
                        )
                    }
                }
                showDialog(dialogBuilder)
            }
        }
    }

    override fun initData() {
        // Without an entry, the name and phone fields keep their layout defaults. A null name or
        // mobile inside an entry shows as the text "null".
        if (black != null) {
            findViewById<InputViewClick>(R.id.et_name).setContent("${black?.memberName}")
            findViewById<InputViewClick>(R.id.et_phone).setContent("${black?.mobile}")
        }
    }

    @LiveDataMatch
    fun onRefresh() {
        // Tells listeners that the blacklist changed, before this page closes.
        RxBusEventManager.postEvent(RxAddRelationVehicleBlack(true))
        finish()
    }

    override fun getLayout(): Int = R.layout.driver_black_list_remove_activity_v1

    companion object {
        @JvmStatic
        fun jumpPage(activity: Activity?, black: EDriverBlack?) {
            Intent(activity, DriverBlackRemoveActivityV1::class.java).also {
                it.putExtra("black", black)
                // Request code 1000 is the code the calling activity receives in onActivityResult.
                activity?.startActivityForResult(it, 1000)
            }
        }
    }
}
