/*
 * Shows a blacklisted staff entry passed in under "black" and removes it after confirmation.
 * bindView gives the name, phone and status inputs, and every view nested in them, a light grey
 * background. It also caps the note at 200 characters with a live counter. initData fills the
 * name, the phone and a status label derived from blackStatus. Confirming the dialog sends a
 * ReqDelRelationExtraStaffBlack with the entry id and note through DriverBlacklistModel.del, and
 * onRefresh posts RxAddRelationVehicleBlack(true) before closing the page.
 */
package com.zalravo.cargo_owner.user.driver

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.user.driver.model.DriverBlacklistModel
import com.zalravo.cargo_owner.user.driver.model.EDriverBlack
import com.zalravo.cargo_owner.user.driver.model.ReqDelRelationExtraStaffBlack
import com.zalravo.cargo_owner.user.driver.model.RxAddRelationVehicleBlack
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.widget.inputv2.InputViewClick

class DriverBlackRemoveActivityV3 : BaseActivity<DriverBlacklistModel>() {

    /**
     * Null when no entry was passed. In that case initData leaves every field unset and the delete
     * request carries a null id.
     */
    private val black by lazy {
        intent.getParcelableExtra<EDriverBlack>("black")
    }

    override fun bindView(savedInstanceState: Bundle?) {
        bindClickEvent(
            findViewById(R.id.tv_add),
        )
        // One colour value is shared by all three inputs. applyBgToLayouts walks each one, so
        // inner labels and text views get the same background as their container.
        val colorBg = Color.parseColor("#F7F8FA")
        applyBgToLayouts(findViewById<InputViewClick>(R.id.et_name), colorBg)
        applyBgToLayouts(findViewById<InputViewClick>(R.id.et_phone), colorBg)
        applyBgToLayouts(findViewById<InputViewClick>(R.id.et_status), colorBg)
        findViewById<EditText>(R.id.noteTv).apply {
            // Input beyond 200 characters is rejected, so the counter tops out at 200/200.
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
                // For example, a 45-character note shows "45/200".
                findViewById<TextView>(R.id.sizeTv).text = "${s.length}/200"
            }

        })
    }

    // Sets the background colour on the view and, recursively, on all of its children
    private fun applyBgToLayouts(view: View, colorBg: Int) {
        if (view is ViewGroup) {
            view.setBackgroundColor(colorBg)
            // Each child goes through the same check, so nested groups at any depth are coloured.
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                applyBgToLayouts(child, colorBg)
            }
        } else {
            view.setBackgroundColor(colorBg)
        }
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.tv_add -> {
                val dialogBuilder = DialogBuilder().apply {
                    setTitle("黑名单移除提示")
                    setMessage("确认将该记录从黑名单移除么?")
                    // The note is read only after OK is tapped and the dialog dismissed, so text
                    // typed before confirming is sent.
                    setOkListener { dialog, _ ->
                        dialog.dismiss()
                        getViewModel(DriverBlacklistModel::class.java).del(
                            ReqDelRelationExtraStaffBlack(black?.id, findViewById<EditText>(R.id.noteTv).text.toString())
                        )
                    }
                }
                showDialog(dialogBuilder)
            }
        }
    }

    override fun initData() {
        // apply runs only for a non-null entry. Inside it, memberName, mobile and blackStatus
        // refer to the entry's own fields.
        black?.apply {
            findViewById<InputViewClick>(R.id.et_name).setContent("$memberName")
            findViewById<InputViewClick>(R.id.et_phone).setContent("$mobile")
            // Only the exact string "0" counts as normal and is shown in green. Any other status,
            // including null, is labelled 移除 and keeps the default text colour.
            if (blackStatus == "0") {
                findViewById<InputViewClick>(R.id.et_status).setContent("正常")
                // If tvContent is null the colour step is skipped, but the label is still set.
                findViewById<InputViewClick>(R.id.et_status).tvContent?.setTextColor(Color.parseColor("#7EAA4A"))
            } else {
                findViewById<InputViewClick>(R.id.et_status).setContent("移除")
            }
        }
    }

    @LiveDataMatch
    fun onRefresh() {
        RxBusEventManager.postEvent(RxAddRelationVehicleBlack(true))
        finish()
    }

    override fun getLayout(): Int = R.layout.driver_black_list_remove_activity_v3

    companion object {
        @JvmStatic
        fun jumpPage(activity: Activity?, black: EDriverBlack?) {
            Intent(activity, DriverBlackRemoveActivityV3::class.java).also {
                it.putExtra("black", black)
                // Request code 1000 comes back to the caller's onActivityResult.
                activity?.startActivityForResult(it, 1000)
            }
        }
    }
}
