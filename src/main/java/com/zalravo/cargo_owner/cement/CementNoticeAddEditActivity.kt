/*
 * Lets the user create or edit an unloading notice: a text of up to 25 characters plus a warning
 * choice, submitted through the view model. The mode and noticeId come from the intent extras that
 * jumpUi sets. In edit mode, initData queries the detail, and onQueryDetailSuccess fills in the
 * text and the warning check. Submitting builds one ReqCementNoticeAddEdit with target type "4".
 * Either success callback posts RxCementNoticeAddEditSuccess, so the list screen reloads, and then
 * finishes.
 */
package com.zalravo.cargo_owner.cement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.cement.model.CementNoticeAddEditModel
import com.zalravo.cargo_owner.cement.req.ReqCementNoticeAddEdit
import com.zalravo.cargo_owner.cement.req.RspCementNoticeDetail
import com.zalravo.cargo_owner.cement.req.RxCementNoticeAddEditSuccess
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.inputv2.InputViewCheckV2

class CementNoticeAddEditActivity : BaseActivity<CementNoticeAddEditModel>() {

    /**
     * Read lazily from the intent; a missing extra means add mode.
     */
    private val edit: Boolean by lazy { intent.getBooleanExtra(EDIT, false) }
    /**
     * In add mode jumpUi passes "", so this is empty rather than null; only edit mode reads it.
     */
    private val noticeId: String? by lazy { intent.getStringExtra(NOTICE_ID) }

    override fun initData() {
        // 编辑
        if (edit) {
            // A null id is sent as an empty string.
            viewModel?.queryDetail(noticeId ?: "")
        }
    }

    override fun bindView(v: Bundle?) {
        // The button label and toolbar title follow the mode.
        if (edit) {
            findViewById<TextView>(R.id.tvAdd).run {
                text = "编辑"
            }
            findViewById<AppToolber>(R.id.appToolbar).run {
                title = "编辑卸车通知"
            }
        } else {
            findViewById<TextView>(R.id.tvAdd).run {
                text = "添加"
            }
            findViewById<AppToolber>(R.id.appToolbar).run {
                title = "添加卸车通知"
            }
        }

        findViewById<EditText>(R.id.edit_code).run {
            // Limits input to 25 characters, matching the "/25" counter updated below.
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(25))
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(editable: Editable?) {
                    // Empty text shows 0/25. A non-null empty editable then falls through with
                    // length 0 and writes the same text again.
                    if (TextUtils.isEmpty(editable)) {
                        this@CementNoticeAddEditActivity.findViewById<TextView>(R.id.tv_code_size).run {
                            text = "0/25"
                        }
                    }
                    // A null editable ends the callback here. Otherwise the length drives the
                    // counter: for example, 12 characters gives "12/25".
                    val num = editable?.length ?: run {
                        return
                    }
                    if (num > 25) {

                    } else {
                        this@CementNoticeAddEditActivity.findViewById<TextView>(R.id.tv_code_size).run {
                            text = "${num.toString()}/25"
                        }
                    }
                }
            })
        }

        findViewById<TextView>(R.id.tvAdd).run {
            setOnClickListener {
                val reqAdd = ReqCementNoticeAddEdit()
                reqAdd.targetType = "4"
                // Checks run in order, first empty content and then a missing warning choice. Each
                // shows a dialog and returns without sending a request.
                val text = this@CementNoticeAddEditActivity.findViewById<EditText>(R.id.edit_code).text
                if (TextUtils.isEmpty(text)) {
                    showDialogToast("公告内容不能为空!")
                    return@setOnClickListener
                }
                // Trimming happens only here; the emptiness check above looks at the untrimmed
                // text.
                reqAdd.content = text.toString().trim()
                val flag = this@CementNoticeAddEditActivity.findViewById<InputViewCheckV2>(R.id.input_need_expedited).check
                // Only check values 1 and 2 map to warningFlag "1" or "2". Any other value blocks
                // submission, including the 3 that onQueryDetailSuccess sets for an unrecognised
                // flag.
                when (flag) {
                    1 -> {
                        reqAdd.warningFlag = "1"
                    }
                    2 -> {
                        reqAdd.warningFlag = "2"
                    }
                    else -> {
                        showDialogToast("请选择是否预警!")
                        return@setOnClickListener
                    }
                }
                // Edit sends operateType "2" with the id being edited; add sends "1" and leaves
                // noticeId unset.
                if (edit) {
                    reqAdd.operateType = "2"
                    reqAdd.noticeId = noticeId
                } else {
                    reqAdd.operateType = "1"
                }
                viewModel?.add(reqAdd)
            }
        }

        findViewById<TextView>(R.id.tv_cancel).run {
            setOnClickListener {
                finish()
            }
        }
    }

    /**
     *  详情
     */
    @LiveDataMatch
    fun onQueryDetailSuccess(info: RspCementNoticeDetail?) {
        // A null detail leaves the form unchanged.
        info?.run {
            findViewById<EditText>(R.id.edit_code).run {
                setText(info.content)
            }
            // Flags "1" and "2" select the same check value. Anything else, including null, sets
            // 3, which the submit handler rejects until the user chooses again.
            val flag = info.warningFlag
            if (flag == "1") {
                findViewById<InputViewCheckV2>(R.id.input_need_expedited).run { check = 1 }
            } else if (flag == "2") {
                findViewById<InputViewCheckV2>(R.id.input_need_expedited).run { check = 2 }
            } else {
                findViewById<InputViewCheckV2>(R.id.input_need_expedited).run { check = 3 }
            }
            findViewById<InputViewCheckV2>(R.id.input_need_expedited).run { }
        }
    }

    @LiveDataMatch
    fun onAddSuccess(msg: String) {
        showToast(msg)
        // Notifies CementNoticeActivity, whose onAddEditSuccess reloads the list, before this
        // screen closes.
        RxBusEventManager.postEvent(RxCementNoticeAddEditSuccess())
        finish()
    }

    @LiveDataMatch
    fun onEditSuccess(msg: String) {
        showToast(msg)
        // Posts the same event as onAddSuccess, so the list screen reacts the same way to an add
        // and an edit.
        RxBusEventManager.postEvent(RxCementNoticeAddEditSuccess())
        finish()
    }

    override fun getLayout() = R.layout.cement_notice_add_edit_activity

    companion object {
        const val EDIT = "edit"
        const val NOTICE_ID = "noticeId"

        @JvmStatic
        fun jumpUi(context: Context, edit: Boolean, noticeId: String) {
            val intent = Intent(context, CementNoticeAddEditActivity::class.java)
            intent.putExtra(EDIT, edit)
            intent.putExtra(NOTICE_ID, noticeId)
            context.startActivity(intent)
        }
    }

}
