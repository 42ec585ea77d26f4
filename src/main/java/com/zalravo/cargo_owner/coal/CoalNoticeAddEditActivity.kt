/*
 * Provides one form for creating and editing a coal notice, with the mode and notice id read from
 * the intent extras that jumpUi sets. In edit mode, initData asks the view model for the notice
 * detail, and onQueryDetailSuccess fills in the content and urgency choice. Submitting checks that
 * content is present and that an urgency option is picked, then builds one request for both modes.
 * Mode is marked by operateType: "1" for add, "2" for edit with the notice id. On success the
 * screen posts RxCoalNoticeAddEditSuccess so the list screen can refresh, then finishes.
 */
package com.zalravo.cargo_owner.coal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.coal.model.CoalNoticeAddEditModel
import com.zalravo.cargo_owner.coal.req.ReqCoalNoticeAddEdit
import com.zalravo.cargo_owner.coal.req.RspCoalNoticeDetail
import com.zalravo.cargo_owner.coal.req.RxCoalNoticeAddEditSuccess
import com.zalravo.comm.ui.BaseActivity
import kotlinx.android.synthetic.main.coal_notice_add_edit_activity.*

//煤炭通知想新增页面
class CoalNoticeAddEditActivity : BaseActivity<CoalNoticeAddEditModel>() {


    // Defaults to add mode when the extra is missing.
    private val edit by lazy {
        intent.getBooleanExtra(EDIT, false)
    }

    // Add mode passes "" from jumpUi, and the value can still be null if the extra is absent.
    private val noticeId by lazy {
        intent.getStringExtra(NOTICE_ID)
    }

    override fun initData() {
        if (edit) {
            // A null id is sent as "".
            viewModel?.queryDetail(noticeId ?: "")
        }
    }

    override fun bindView(p0: Bundle?) {

        if (edit) {
            tvAdd.text = "编辑"
            appToolbar.setTitle("编辑煤炭公告")
        } else {
            tvAdd.text = "添加"
            appToolbar.setTitle("添加煤炭公告")
        }
        // Caps input at 25 characters so the counter below cannot exceed 25.
        edit_code.filters = arrayOf(InputFilter.LengthFilter(25))
        edit_code.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Updates the counter: for example, 12 characters shows "12/25", and empty text shows
            // "0/25".
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s)) {
                    tv_code_size.setText("0/25")
                }
                if (s == null || s.length > 25) {
                    return
                }
                tv_code_size.setText("${s.length}/25")
            }

        })

        tvAdd.setOnClickListener {
            // A new request is built on every tap, and targetType is always "1".
            var req = ReqCoalNoticeAddEdit()
            req?.targetType = "1"
            var content = edit_code.getText()
            // Emptiness is checked on the untrimmed text, but the content sent is trimmed.
            if (TextUtils.isEmpty(content)) {
                showDialogToast("通知内容不能为空!")
                return@setOnClickListener
            } else {
                req?.content = content.toString().trim()
            }

            var check = input_need_expedited.check

            // Only options 1 and 2 are accepted. Any other value, including the 3 that detail
            // loading may set, blocks the submit.
            if (check == 1) {
                req?.urgencyFlag = "1"
            } else if (check == 2) {
                req?.urgencyFlag = "2"
            } else {
                showDialogToast("请选择是否紧急!")
                return@setOnClickListener
            }

            if (edit) { //编辑

                req?.operateType = "2"
                req?.noticeId = noticeId

            } else {
                req?.operateType = "1"

            }

            // Both modes go through add, and the result comes back through onAddSuccess or
            // onEditSuccess.
            viewModel?.add(req)
        }

        tv_cancel.setOnClickListener {
            finish()
        }
    }


    override fun getLayout(): Int {
        return R.layout.coal_notice_add_edit_activity
    }


    companion object {
        const val EDIT = "edit"
        const val NOTICE_ID = "noticeId"
        @JvmStatic
        fun jumpUi(context: Context, edit: Boolean, noticeId: String) {
            var intent = Intent(context, CoalNoticeAddEditActivity::class.java)
            intent.putExtra(EDIT, edit)
            intent.putExtra(NOTICE_ID, noticeId)
            context.startActivity(intent)
        }


    }

    //回显
    @LiveDataMatch
    fun onQueryDetailSuccess(data: RspCoalNoticeDetail?) {
        // A flag of "1" or "2" selects the matching option, and any other value selects 3, which
        // forces the user to choose again before saving.
        data?.let {

            edit_code.setText(it.content)

          var flag=  it.urgencyFlag
            if (flag=="1"){
                input_need_expedited.check=1
            }else{
                if (flag=="2"){
                    input_need_expedited.check=2
                }else{
                    input_need_expedited.check=3
                }

                
            }

        }
    }


    @LiveDataMatch
    fun onAddSuccess(msg: String) {
        showToast(msg)
        // Posts the event before finishing so the list screen, which reacts only when the event's
        // success flag is true, can reload.
        RxBusEventManager.postEvent(RxCoalNoticeAddEditSuccess())
        finish()
    }

    @LiveDataMatch
    fun onEditSuccess(msg: String) {
        showToast(msg)
        RxBusEventManager.postEvent(RxCoalNoticeAddEditSuccess())
        finish()
    }

}
