/*
 * Lets a user edit a sub-account's real name, mobile number and password, loading the record named
 * by the "childId" intent extra and saving it back. bindView sets up the form, and initData loads
 * the record into subUserInfo, which the phone check later compares against. Pressing OK runs a
 * chain of callbacks: local empty-field checks, then checkPhone, then checkYzm when a phone number
 * remains, then onSave's password rules and the save request. Each server step goes on only when
 * it succeeds; otherwise the server message is shown in a dialog. A successful save posts
 * RxSubUserEditSuccess on the event bus and closes the screen.
 */
package com.zalravo.cargo_owner.user.usermanage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.ActivityUserEditBinding
import com.zalravo.cargo_owner.user.login.request.ReqRegisterCheckCode
import com.zalravo.cargo_owner.user.usermanage.request.ReqCheckSubMobileHasRegister
import com.zalravo.cargo_owner.user.usermanage.request.ReqCheckUnBindPhone
import com.zalravo.cargo_owner.user.usermanage.request.ReqQueryUserInfoDetail
import com.zalravo.cargo_owner.user.usermanage.request.ReqSaveUserInfo
import com.zalravo.cargo_owner.user.usermanage.request.RxSubUserEditSuccess
import com.zalravo.cargo_owner.user.usermanage.request.SubUserInfo
import com.zalravo.comm.data.entity.EShowVerifyCode
import com.zalravo.comm.data.request.ReqSendCode
import com.zalravo.comm.data.request.ReqShowVerifyCode
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.CommUtils
import com.zalravo.comm.utils.VerificationCodeUtil
import com.zalravo.comm.widget.ImageCodeDialog
import com.zalravo.comm.widget.RxTimeCountView

/**
 * 子用户编辑
 */
class SubUserEditActivity : BaseActivity<BaseViewModel>() {
    private lateinit var binding: ActivityUserEditBinding
    private var verificationCodeUtil: VerificationCodeUtil? = null
    /**
     * Set only when queryUserInfo succeeds. While it is null, checkPhone treats any phone value as
     * changed: an empty phone skips the first branch, because null?.isEmpty() is not true, and
     * then falls through to the registration check with an empty userId.
     */
    private var subUserInfo: SubUserInfo? = null
    /**
     * Only the account name, name, password and confirmation are required here, and only the first
     * empty one is reported. Whether the phone and code are needed is decided later in the chain.
     */
    private fun onCheck() {
        val zhm = binding.inputZhm.getContent()
        val sc = binding.inputName.getContent()
        val phone = binding.inputPhone.getContent()
        val mm = binding.inputPassword.getContent()
        val qrmm = binding.inputPasswordConfirm.getContent()
        val yzm = binding.inputYzm.getContent()
        if (zhm.isEmpty()) {
            Toast.makeText(this, "账户名不能为空", Toast.LENGTH_SHORT).show()
            return
        }
        if (sc.isEmpty()) {
            Toast.makeText(this, "姓名不能为空", Toast.LENGTH_SHORT).show()
            return
        }
        if (mm.isEmpty()) {
            Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show()
            return
        }
        if (qrmm.isEmpty()) {
            Toast.makeText(this, "确认密码不能为空", Toast.LENGTH_SHORT).show()
            return
        }
        // The phone check runs before the code check; when the field is empty (no mobile, or an
        // unbinding already confirmed), no code is needed and saving goes straight ahead.
        checkPhone(phone) {
            var sub = false
            if (phone.isEmpty()) {
                sub = true
            }
            if (sub) {
                onSave(mm, qrmm, zhm, sc, phone, yzm)
                return@checkPhone
            }
            // A non-empty phone always needs a code, even when it equals the stored mobile.
            // checkPhone passes an unchanged number straight through, but checkYzm still rejects
            // an empty code.
            checkYzm(phone, yzm) { onSave(mm, qrmm, zhm, sc, phone, yzm) }
        }
    }

    /**
     * Checks the code on the server with moduleType "4", the same module value given to
     * VerificationCodeUtil. The runnable runs only after the server accepts the code.
     */
    private fun checkYzm(phone: String, yzm: String, runnable: Runnable) {
        if (yzm.isEmpty()) {
            Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show()
            return
        }
        val req = ReqRegisterCheckCode()
        req.moduleType = "4"
        req.verifyCode = yzm
        req.mobile = phone
        req.verifyCodeType = "1"
        getViewModel(BaseViewModel::class.java).execute(req) { data ->
            if (data.success()) {
                runnable.run()
            } else {
                showDialogToast(data.msg)
            }
        }
    }

    /**
     * 检查手机号是否可以绑定
     */
    private fun checkPhone(phone: String, runnable: Runnable) {
        // There are four cases. Both the field and the stored mobile are empty, so it proceeds.
        // The number is unchanged, so it proceeds. The number was cleared, so the user confirms
        // and the server approves the unbind. The number is new, so the server checks that it can
        // be bound to this childId.
        var sub = false
        if (phone.isEmpty() && subUserInfo?.mobile?.isEmpty() == true) {
            sub = true
        }
        if (sub) {
            runnable.run()
            return
        }
        if (phone != subUserInfo?.mobile) {
            if (phone.isEmpty() && !subUserInfo?.mobile.isNullOrEmpty()) {
                val dialogBuilder = DialogBuilder()
                dialogBuilder.setTitle("提示")
                dialogBuilder.setMessage("确认解除当前用户的手机号？")
                dialogBuilder.setOKText("确定")
                dialogBuilder.setCancelText("取消")
                // Only the OK button continues the chain. Cancelling the dialog stops the flow
                // without saving.
                dialogBuilder.setOkListener { dialog: DialogBuilder.DialogInterface, _: Int ->
                    dialog.dismiss()
                    val req = ReqCheckUnBindPhone()
                    req.userId = subUserInfo?.childId ?: ""
                    getViewModel(BaseViewModel::class.java).execute(req) { data ->
                        if (data.success()) {
                            runnable.run()
                        } else {
                            showDialogToast(data.msg)
                        }
                    }
                }
                showDialog(dialogBuilder)
                return
            }
            val req = ReqCheckSubMobileHasRegister()
            req.mobile = phone
            req.userId = subUserInfo?.childId ?: ""
            getViewModel(BaseViewModel::class.java).execute(req) { data ->
                if (data.success()) {
                    runnable.run()
                } else {
                    showDialogToast(data.msg)
                }
            }
        } else {
            runnable.run()
        }

    }

    /**
     * The regex requires 8 to 20 characters, letters and digits only, with at least one of each.
     * "abc12345" passes, "12345678" fails because it has no letter, and "abc_1234" fails on the
     * underscore. Both fields are tested before they are compared for equality.
     */
    private fun onSave(mm: String, qrmm: String, zhm: String, sc: String, phone: String, yzm: String) {
        val pattern = "^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{8,20}$".toRegex()
        if (!mm.matches(pattern) || !qrmm.matches(pattern)) {
            Toast.makeText(this, "密码长度应为8~20位的数字和字母组合！", Toast.LENGTH_SHORT)
                .show()
            return
        }
        if (mm != qrmm) {
            Toast.makeText(this, "两次密码不一致", Toast.LENGTH_SHORT).show()
            return
        }
        val req = ReqSaveUserInfo()
        // The childId is taken from the intent, not from subUserInfo, so the save targets the id
        // the screen was opened with even if the load failed.
        req.childId = intent.getStringExtra("childId") ?: ""
        req.userName = zhm
        req.realName = sc
        req.mobile = phone
        req.userPassword = mm
        req.confirmPassword = qrmm
        req.verificationCode = yzm
        getViewModel(BaseViewModel::class.java).execute(req) { data ->
            if (data.success()) {
                // The event carries the edited childId and true for other screens that listen for
                // it. It is posted before finish closes this one.
                RxBusEventManager.postEvent(RxSubUserEditSuccess(req.childId, true))
                showToast(data.msg)
                finish()
            } else {
                showDialogToast(data.msg)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_user_edit
    }

    override fun bindView(savedInstanceState: Bundle?) {
        binding = ActivityUserEditBinding.bind(findViewById(R.id.user_edit_root))
        initInputViews()
        binding.btnCancel.setOnClickListener { finish() }
        binding.btnOk.setOnClickListener { onCheck() }
    }

    override fun initData() {
        // A missing extra becomes "", and that empty id is still sent in the query.
        queryUserInfo(intent.getStringExtra("childId") ?: "")
    }

    private fun initInputViews() {
        // The account name is shown but cannot be edited, although onCheck still requires it.
        binding.inputZhm.isEnabled = false

        // The length filter caps input at 11 characters. The second filter appends the incoming
        // text to the existing text and keeps the edit only if the result matches 1 followed by
        // digits; otherwise it returns "" to drop the insertion. For example, with "13" present,
        // typing "5" gives "135" and is kept, while typing "2" into an empty field gives "2" and
        // is dropped.
        binding.inputPhone.getEditText().filters = arrayOf(
            InputFilter.LengthFilter(11),
            InputFilter { source: CharSequence, _: Int, _: Int, dest: Spanned, _: Int, _: Int ->
                (dest.toString() + source.toString()).let { if (it.matches("^1\\d*".toRegex())) null else "" }
            })
        binding.inputPhone.setInputType(InputType.TYPE_CLASS_PHONE)
        binding.inputPhone.getEditText().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The send-code control is enabled only for 11 digits of the form 1, then 3 to 9,
                // then nine more. "13812345678" enables it and "12812345678" does not.
                verificationCodeUtil?.setAbled(s.toString().matches("^1[3-9]\\d{9}".toRegex()))
            }
        })
        // The callbacks read the phone from the field when asked and pass any non-null send
        // request to sendCode. Messages are shown in a dialog with only an OK button.
        verificationCodeUtil = VerificationCodeUtil("4",
            object : VerificationCodeUtil.IOnCallback {
                override fun getPhone(): String {
                    return binding.inputPhone.getContent()
                }

                override fun onClickCode(req: ReqSendCode?) {
                    if (req != null) {
                        sendCode(req)
                    }
                }

                override fun showToast(toast: CharSequence?) {
                    val dialogBuilder = DialogBuilder()
                    dialogBuilder.setTitle("提示")
                    dialogBuilder.setMessage(toast)
                    dialogBuilder.setHideCancel(true)
                    showDialog(dialogBuilder)
                }
            })
            .build(
                binding.tvTime,
                RxTimeCountView(this),
                View(this)
            )
        // The control starts disabled and is switched on by the TextWatcher above once a valid
        // number is entered.
        verificationCodeUtil?.setAbled(false)
        binding.inputPassword.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        binding.inputPasswordConfirm.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        CommUtils.lookEditPassWord(binding.inputPassword.getEditText())
        CommUtils.lookEditPassWord(binding.inputPasswordConfirm.getEditText())
        binding.inputName.setMaxLength(30)
    }

    private fun queryUserInfo(childId: String) {
        val req = ReqQueryUserInfoDetail()
        req.childId = childId
        // A failed load shows nothing, leaves the fields blank and keeps subUserInfo null.
        getViewModel(BaseViewModel::class.java).execute(req) { data ->
            if (data.success()) {
                subUserInfo = data.data
                binding.inputZhm.setContent(subUserInfo?.userName ?: "")
                binding.inputName.setContent(subUserInfo?.realName ?: "")
                binding.inputPhone.setContent(subUserInfo?.mobile ?: "")
            }
        }
    }

    /*发送验证码*/
    private fun sendCode(req: ReqSendCode) {
        // Before sending, the server is asked whether an image code must be entered for this
        // number.
        val re = ReqShowVerifyCode(req.mobile)
        getViewModel(BaseViewModel::class.java).execute(re) { data ->
            if (data.success()) {
                val e: EShowVerifyCode? = data.data
                // Only an explicit noShow() true sends the code directly. A failed check or null
                // data falls through to the image-code dialog below.
                if (e?.noShow() == true) {
                    getViewModel(BaseViewModel::class.java).execute(req) { data1 ->
                        if (data1.success()) {
                            verificationCodeUtil?.onSendCodeResult(
                                true,
                                req.type
                            )
                        } else {
                            verificationCodeUtil?.onSendCodeResult(
                                false,
                                req.type
                            )
                            showDialogToast(data1.msg)
                        }
                    }
                    // Returning here skips the image-code dialog once the direct send has been
                    // issued.
                    return@execute
                }
            }
            // The dialog's entered code is attached to the same request before sending. Success
            // and failure are both reported to verificationCodeUtil with the request's type.
            ImageCodeDialog(
                this,
                req.mobile
            ) { _, imgCode ->
                req.imageCode = imgCode
                getViewModel(BaseViewModel::class.java).execute(req) { data1 ->
                    if (data1.success()) {
                        verificationCodeUtil?.onSendCodeResult(
                            true,
                            req.type
                        )
                    } else {
                        verificationCodeUtil?.onSendCodeResult(
                            false,
                            req.type
                        )
                        showDialogToast(data1.msg)
                    }
                }
            }.show()
        }
    }

    companion object {
        /**
         * 打开子账户编辑界面
         * @param context 上下文
         * @param childId 子用户id
         */
        @JvmStatic
        fun start(context: Context?, childId: String) {
            // A null context is ignored silently and nothing is opened.
            if (context == null) return
            val intent = Intent(context, SubUserEditActivity::class.java)
            intent.putExtra("childId", childId)
            context.startActivity(intent)
        }
    }
}
