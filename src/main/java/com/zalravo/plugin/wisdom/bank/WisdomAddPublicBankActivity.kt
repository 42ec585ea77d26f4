/*
 * Runs a screen where the user adds a corporate bank card: it shows the company name, takes a card
 * number, takes an opening bank picked from a dialog, checks them, and sends a ReqAddBank through
 * WisdomAddPublicBankModle. onCreate loads the user, the agreement status and the already bound
 * cards. Results come back through the @LiveDataMatch methods, which fill the shared fields
 * mobile, signAgreement and mRspData. addBank reads those fields when it builds the request. If
 * onSendImg is triggered, the same request is sent again with the mobile number and an image
 * captcha.
 */
package com.zalravo.plugin.wisdom.bank

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.cargo_owner.libcomm.widget.AgreementView
import com.zalravo.comm.data.EAgreement
import com.zalravo.comm.data.entity.EUser
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.ImageCodeDialog
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.bank.dialog.QueryAffiliatBankDialog
import com.zalravo.plugin.wisdom.home.view.WisdomBankSpaceEditText
import com.zalravo.plugin.wisdom.modle.bank.WisdomAddPublicBankModle
import com.zalravo.plugin.wisdom.postdata.RxAddBankSuccess
import com.zalravo.plugin.wisdom.req.bank.ReqAddBank
import com.zalravo.plugin.wisdom.req.bank.RspBankList
import com.zalravo.plugin.wisdom.rsp.bank.RspAddBankCardResult
import com.zalravo.plugin.wisdom.rsp.bank.RspAddPublicBankChanleList
import com.zalravo.plugin.wisdom.rsp.bank.RspCheckProtocol

class WisdomAddPublicBankActivity : AbstractLifecycleActivity<WisdomAddPublicBankModle>(),
    View.OnClickListener {

    /**
     * Holds only the bankno picked in the bank dialog. It stays null until the first pick, and
     * then addBank sends an empty bankno.
     */
    private var mRspData : RspAddPublicBankChanleList? = null

    companion object {

        @JvmStatic
        fun startContentUI(context: Context?) {
            val intent = Intent(context, WisdomAddPublicBankActivity::class.java)
            context?.startActivity(intent)
        }
    }

    /**
     * Set by onQueryUserSuccess and read by onSendImg. If user info has not arrived yet, the
     * captcha request goes out with an empty mobile.
     */
    private var mobile: String? = null
    private var signAgreement: String? = null // 判断是否需要签署协议
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wisdom_add_public_bank_activity)
        // Hidden until onQueryBindBankListSuccess decides whether the no-bound-card tip applies.
        ViewUtil.setVisible(findViewById<LinearLayout>(R.id.ll_bind_bank_tip), false)


        // setContentView must run first, because each of these steps looks up views by id.
        initView()
        initListener()
        initData()
    }



    private fun initData() {
        // The three requests go out together, and no step here waits for another's result.
        getViewModel(WisdomAddPublicBankModle::class.java).getUserInfo()
        getViewModel(WisdomAddPublicBankModle::class.java).checkProtocol()
        getViewModel(WisdomAddPublicBankModle::class.java).queryBindBankList()
    }


    private fun initListener() {

        // Starts with the warning text hidden and the normal input background.
        setBankNumWarningState(false)


        findViewById<TextView>(R.id.tv_add_bank).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_select_bank_chanle).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_delete).setOnClickListener(this)


        // 根据输入状态控制删除按钮显隐
        findViewById<WisdomBankSpaceEditText>(R.id.et_bank_number).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateDeleteIconVisible()
            }
        })


        // 初始化时设置一次
        updateDeleteIconVisible()
    }


    // 删除按钮显示逻辑
    private fun updateDeleteIconVisible() {
        // Spaces are stripped because the card field may insert separators. "6222 0210" counts as
        // "62220210", and input of only spaces hides the icon.
        val text = findViewById<WisdomBankSpaceEditText>(R.id.et_bank_number).text?.toString()?.replace(" ", "")?.trim().orEmpty()
        val visible = text.isNotEmpty()
        ViewUtil.setVisible(findViewById<ImageView>(R.id.iv_delete), visible)
    }


    /**
     * Removes the last real digit, ignoring separators. For example, "6222 02" becomes "622202",
     * which becomes "62220", and that is written back.
     */
    private fun deleteOneBankDigit(){
        val text = findViewById<WisdomBankSpaceEditText>(R.id.et_bank_number).text?.toString()?.replace(" ", "").orEmpty()
        if (text.isEmpty()) return
        val newText = text.dropLast(1)
        findViewById<WisdomBankSpaceEditText>(R.id.et_bank_number).setText(newText)
        // The length is read after setText so the cursor lands at the end of whatever text the
        // field now holds.
        findViewById<WisdomBankSpaceEditText>(R.id.et_bank_number).setSelection(findViewById<WisdomBankSpaceEditText>(R.id.et_bank_number).text?.length ?: 0)
        updateDeleteIconVisible()
    }



    private fun initView() {
        // Adds a local agreement entry to the AgreementView list. Its checkbox is checked in
        // addBank only when signAgreement is "0".
        findViewById<AgreementView>(R.id.bcv).queryAgreement(
            getViewModel(BaseViewModel::class.java), true, { list ->
                list.add(EAgreement().apply {
                    type = EAgreement.Query.LOCAL
                    hookShow = true
                    contentDescAlias = "信息采集授权协议"
                    url = HttpConfig.getWebUrl() + "/form_h5/documents/commonTreaty/commonTreaty.html?contentId=1382602005037450238"
                })
            }
        )
    }

    @LiveDataMatch
    fun onQueryBindBankListSuccess(data: PageList<RspBankList>?) {
        // The tip shows when the page is null or has no rows, that is, when no card is bound yet.
        ViewUtil.setVisible(findViewById<LinearLayout>(R.id.ll_bind_bank_tip),
            data?.rootArray.isNullOrEmpty())
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_add_bank -> {
                // 添加银行卡
                getViewModel(WisdomAddPublicBankModle::class.java).addBank(
                    addBank()?: return
                )
            }

            R.id.ll_select_bank_chanle -> {
                // 选择对公银行
                QueryAffiliatBankDialog(this, getViewModel(WisdomAddPublicBankModle::class.java)){ dialog, name, bankno ->
                    dialog.dismiss()
                    findViewById<TextView>(R.id.tv_bank_chanle).text = name
                    // Keeps the existing object and replaces only bankno. An object is created on
                    // the first pick.
                    mRspData?.let {
                        it.bankno = bankno
                    }?:run {
                        mRspData = RspAddPublicBankChanleList().apply {
                            this.bankno = bankno
                        }
                    }
                }.show()
            }
            R.id.iv_delete ->{
                deleteOneBankDigit()
            }
        }
    }


    private fun setBankNumWarningState(isWaring: Boolean) {

        // true shows the warning and the red-stroke background, and false restores the normal
        // look.
        findViewById<TextView>(R.id.bankNumWarning).visibility = if (isWaring) View.VISIBLE else View.GONE
        if (findViewById<LinearLayout>(R.id.ll_bank_number) != null) {
            findViewById<LinearLayout>(R.id.ll_bank_number).setBackgroundResource(if (isWaring) R.drawable.file_input_red_stroke_circle else R.drawable.file_f1f1f1_input_circle)

        }

    }


    @LiveDataMatch
    fun onAddBankError(baseRsp: BaseRsp<RspAddBankCardResult?>) {
        // With no result body, only the message is shown and the screen stays open.
        if (baseRsp.data == null) {
            showDialog(
                DialogBuilder().setMessage(baseRsp.msg).setHideCancel(true).setTitle("温馨提示")
                    .setOKTextColor("我知道了", R.color.color_5086fc).setOkListener { dialogInterface, i ->
                        dialogInterface.dismiss()
                    }
            )
            return
        }
        // Result code "0001" opens WisdomBankCheckFailedActivity, posts a successful
        // RxAddBankSuccess and closes this screen. Any other code just shows the message.
        if (TextUtils.equals("0001", baseRsp.data?.resultCode)) {
            WisdomBankCheckFailedActivity.start(this)
            RxBusEventManager.postEvent(RxAddBankSuccess().apply {
                success = true
            })
            finish()
        } else {
            showDialog(
                DialogBuilder().setMessage(baseRsp.msg).setHideCancel(true).setTitle("温馨提示")
                    .setOKTextColor("我知道了", R.color.color_5086fc).setOkListener { dialogInterface, i ->
                        dialogInterface.dismiss()
                    }
            )
            return
        }
    }

    @LiveDataMatch
    fun onAddBankErrorV1(msg: String?) {
        // The cancel button only closes the dialog, while the OK button also opens the bank card
        // list.
        showDialog(
            DialogBuilder().setMessage(msg).setTitle("温馨提示").setCancelable(true)
                .setCancelTextColor("我知道了", R.color.color_666666).setOKTextColor("去查看", R.color.color_5086fc)
                .setOkListener { di, i ->
                    di?.dismiss()
                    WisdomBankCardListActivity.startContentUI(this)
                })

    }

    @LiveDataMatch
    fun onAddBankSuccess(data: RspAddBankCardResult?) {
        // Passes the card number as displayed, trimmed but possibly with separators, unlike the
        // request, which strips them. cardId becomes empty when data is null.
        MoneyCheckDialogActivity.startContentUI(
            this,
            findViewById<WisdomBankSpaceEditText>(R.id.et_bank_number).text.toString().trim(),
            data?.cardId ?: "",
            findViewById<TextView>(R.id.tv_company_name).text.toString().trim()
        )
    }


    @RxBusEvent(from = "添加卡提示")
    fun OnKnow(data: RxAddBankSuccess) {
        // Closes this screen when a bus event with isSuccess true arrives, and ignores the event
        // otherwise.
        if (data.isSuccess) {
            finish()
        }
    }

    @LiveDataMatch
    fun onSendImg(reqAddBank: ReqAddBank) {
        // Resends the same request object with the mobile number and the typed code filled in. A
        // null code is sent as an empty string.
        ImageCodeDialog(this, mobile) { dialog, verifyCode ->
            reqAddBank.mobile = mobile ?: ""
            reqAddBank.captcha = verifyCode ?: ""


            getViewModel(WisdomAddPublicBankModle::class.java).addBank(
                reqAddBank
            )
        }.show()
    }


    @LiveDataMatch
    fun onQueryUserSuccess(user: EUser) {
        // Falls back to memberName when the license name is null or empty. addBank later reads
        // this text as the company name.
        if (TextUtils.isEmpty(user.businessLicenseName))
            findViewById<TextView>(R.id.tv_company_name).text = user.memberName
        else findViewById<TextView>(R.id.tv_company_name).text = user.businessLicenseName
        mobile = user.mobile

    }


    @LiveDataMatch
    fun onCheckProtocolSuccess(protocol: RspCheckProtocol) {
        // Only "0" shows the agreement view. Any other value, including null, hides it, and
        // addBank then skips the checkbox check.
        signAgreement = protocol.isSignAgreement
        findViewById<AgreementView>(R.id.bcv).visibility =
            if (TextUtils.equals("0", signAgreement)) View.VISIBLE
            else View.GONE
    }


    /**
     * Checks the inputs in this order: company name, non-empty card number, card length, chosen
     * bank, agreement. It returns null at the first failure, after showing its message. For
     * example, "6222 0210 01" becomes "6222021001", whose 10 digits pass.
     */
    private fun addBank(): ReqAddBank? {
        val companyName = findViewById<TextView>(R.id.tv_company_name).text.toString().trim()
        if (TextUtils.isEmpty(companyName)) {
            showDialogToast("未获取到公司名称!")
            return null
        }


        // 裁剪并去掉空格
        val bankNum = findViewById<WisdomBankSpaceEditText>(R.id.et_bank_number).text?.toString()?.trim().orEmpty()
        val bankNumReal = bankNum.replace(" ", "")
        if (TextUtils.isEmpty(bankNumReal)) {
            showDialogToast("请输入银行卡号码!")
            return null
        }


        // The allowed length runs from 8 to 25 digits, inclusive. Seven digits fail and
        // twenty-five pass, and a failure shows the red warning instead of a toast.
        if (bankNumReal.length < 8 || bankNumReal.length > 25) {
            setBankNumWarningState(true)
            return null
        } else {
            setBankNumWarningState(false)
        }


        val tvBankChanle = findViewById<TextView>(R.id.tv_bank_chanle).text.toString().trim()
        if (TextUtils.isEmpty(tvBankChanle)) {
            showDialogToast("未获取到银行卡开户行!")
            return null
        }


        return ReqAddBank().apply {
            this.realName = companyName
            this.cardNumber = bankNumReal
            // Taken from the bank dialog pick, or empty if no pick has been stored.
            this.bankno = mRspData?.bankno.orEmpty()
            this.isDefault = "0"
            this.addCardType = "3"
            // The this@ label is needed because, inside apply, signAgreement alone would mean the
            // request's own property.
            if (TextUtils.equals("0", this@WisdomAddPublicBankActivity.signAgreement)) {
                if (!findViewById<AgreementView>(R.id.bcv).checkBox.isChecked) {
                    showDialog(
                        DialogBuilder().setHideCancel(true).setTitle("温馨提示")
                            .setMessage("请阅读并勾选信息采集授权协议")
                    )
                    // apply is inline, so this return leaves addBank entirely and no request is
                    // built.
                    return null
                } else {
                    this.signAgreement = "1"
                }
            } else {
                // When no signing is required, the request is still marked "1".
                this.signAgreement = "1"
            }
        }
    }



}
