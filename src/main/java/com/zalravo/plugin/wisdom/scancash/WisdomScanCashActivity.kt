/*
 * Runs a screen that shows the details of a cash-out request scanned from a QR code and lets the
 * user either confirm it with a password or cancel it. Every user action first asks the view model
 * for the server time, and onSysTimeSuccess then picks the real request from systemType. With "1"
 * it gets the location and queries the request, with "2" it confirms the cash-out with the hashed
 * password, and with "3" it cancels with operationType as the reason. The query's authToken, kept
 * in rspCashData, is sent with both the confirm and the cancel requests. The result callbacks then
 * show dialogs, open the success or password-recovery screens, run the device-binding SMS flow, or
 * close the screen.
 */
package com.zalravo.plugin.wisdom.scancash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.libcomm.utils.LocationUtil
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.entity.ECommTime
import com.zalravo.comm.data.entity.ELogin
import com.zalravo.comm.data.help.isLogin
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.utils.Md5Util
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.base.WisdomBaseActivity
import com.zalravo.plugin.wisdom.cash.WisdomCashSuccessActivity
import com.zalravo.plugin.wisdom.password.WisdomCheckMobileActivity
import com.zalravo.plugin.wisdom.scancash.authenticationdialog.WisdomAuthenticationDialog
import com.zalravo.plugin.wisdom.scancash.modle.ScanCashModle
import com.zalravo.plugin.wisdom.scancash.req.ReqCashCancleDeposit
import com.zalravo.plugin.wisdom.scancash.req.ReqCashConfirmDeposit
import com.zalravo.plugin.wisdom.scancash.req.ReqWisdomAuthenticaton
import com.zalravo.plugin.wisdom.scancash.req.RspCashConfirmDeposit
import com.zalravo.plugin.wisdom.scancash.req.RspCashData
import com.zalravo.plugin.wisdom.widget.InputPwdDialog

/**
 * 描述:新版设备管理 扫码提现页面
 */
class WisdomScanCashActivity: WisdomBaseActivity<ScanCashModle>() , View.OnClickListener {


    companion object {
        /**
         * Puts both values in the intent's extras. cashQrcode is read back in getLocation and
         * fundMode in initData, so the key strings must match those reads.
         */
        fun startUI(context: Context, cashQrcode: String, fundMode: String?) {
            val intent = Intent(context, WisdomScanCashActivity::class.java)
            intent.putExtra("cashQrcode", cashQrcode)
            intent.putExtra("fundMode", fundMode)
            context.startActivity(intent)
        }
    }


    /**
     * Read from the intent in initData and passed unchanged to getCashData. It stays null when the
     * caller passed null.
     */
    private var fundMode: String?=null


    /**钱数**/
    private val tvCashMoney : TextView by lazy {
        findViewById<TextView>(R.id.tv_cash_money)
    }

    /**收款人名称**/
    private val tvUserName : TextView by lazy {
        findViewById<TextView>(R.id.tv_user_name)
    }

    /**收款支行名称**/
    private val tvBankChanle : TextView by lazy {
        findViewById<TextView>(R.id.tv_bank_chanle)
    }

    /**收款卡号**/
    private val tvBankNumber : TextView by lazy {
        findViewById<TextView>(R.id.tv_bank_number)
    }

    /**申请时间**/
    private val tvTime : TextView by lazy {
        findViewById<TextView>(R.id.tv_time)
    }

    /**右边文字**/
    private val tvRight : TextView by lazy {
        findViewById<TextView>(R.id.tv_right)
    }

    /**左边文字**/
    private val tvLeft : TextView by lazy {
        findViewById<TextView>(R.id.tv_left)
    }

    /**控制view显隐**/
    private val view1 : ConstraintLayout by lazy {
        findViewById<ConstraintLayout>(R.id.view1)
    }

    /**关闭**/
    private val ivColse : ImageView by lazy {
        findViewById<ImageView>(R.id.ivColse)
    }

    override fun getLayout(): Int {
       return  R.layout.scan_cash_activity;
    }


    /**
     * 查询提现返回的信息
     */
    private var  rspCashData:RspCashData= RspCashData()

    /**
     * systemType still holds its initial "1" here, so the first time result leads to getLocation
     * and the query. The authentication dialog is created here, and
     * onSendAuthenticationCodeSuccess would throw if it ran before this, because the field is
     * lateinit.
     */
    override fun initData() {
        fundMode = intent.getStringExtra("fundMode");
        //左边文字表示的是去装卸货
        //右边表示的是输入密码
        wisdomAuthenticationDialog = WisdomAuthenticationDialog()
        viewModel?.getSystemTime()
    }

    override fun bindView(bundle: Bundle?) {
        tvRight.setOnClickListener(this)
        tvLeft.setOnClickListener (this)
        ivColse.setOnClickListener(this)
    }

    /** 获取的系统时间**/
    private var systemType:String= "1"

    /**取消类型**/
    private var operationType:String ="0"

    /** 密码这里到**/
    private var pwd:String =""
    /**
     * None of the branches sends its request directly. Each one sets systemType (and operationType
     * for cancels) and then asks for the server time, so the request goes out from
     * onSysTimeSuccess with a fresh timestamp.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivColse -> {
               systemType="3"
                operationType = "2"
                viewModel?.getSystemTime()
            }
            R.id.tv_left -> {
                // 去装卸货
                systemType="3"
                operationType = "1"
                viewModel?.getSystemTime()
            }
            R.id.tv_right -> {

                // 输入密码
                InputPwdDialog(this, InputPwdDialog.Listener2 {
                    systemType = "2"
                    pwd = Md5Util.mmd5(it)
                    viewModel?.getSystemTime() }).show(tvLeft)
            }
        }
    }

    /** 后台需要传递城市的信息**/
    private  fun  getLocation(data:ECommTime){
        // The query waits for this location callback. A null location, or a null city, is sent as
        // an empty city.
        LocationUtil.getSingleLocationClient(this) {
        city = if (it == null) "" else it.city ?: ""
        // A missing cashQrcode extra is sent as an empty string rather than null.
        val code = intent.getStringExtra("cashQrcode")?:""
        viewModel?.getCashData(code,data.time ?: "",fundMode,city) }
    }
    private var city: String = ""

    /** 处理返回事件**/
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key, so the screen does not close here. It closes only
        // when onCancelDepositSuccess or onCancelDepositError runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            systemType = "3"
            operationType = "2"
            viewModel?.getSystemTime()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    @LiveDataMatch
    fun onQuerySuccess(data: RspCashData) {
        ViewUtil.setVisible(view1,true)
        rspCashData= data;
        // The amount is shown with a fixed prefix, so a depositMoney of 100 is displayed as
        // "转出100".
        tvCashMoney.text = "转出${data.depositMoney}"
        tvUserName.text = data.depositName
        tvBankChanle.text = data.depositBankName
        tvBankNumber.text = data.depositBankCardNumber
        tvTime.text = data.depositTime
    }

    /** 获取二维码数据失败**/
    @LiveDataMatch
    fun onQueryError(msg:String) {

        ViewUtil.setVisible(view1,true)

        DialogBuilder().apply {
            setTitle("提示")
            setMessage(msg)
            setHideCancel(true)
            setOKTextColor("知道了", R.color.color_5086fc)
            setOkListener { dialog, _ ->
                dialog.dismiss()
                finish()
            }
        }.let { showDialog(it) }
    }

    /** 点击确定按钮返回错误信息**/
    @LiveDataMatch
    fun onReplaceEquipment(msg:String) {
        // The OK button checks login first and then sends the authentication SMS for the current
        // login. The cancel button closes the screen.
        ViewUtil.setVisible(view1,false)
        DialogBuilder().apply {
            setTitle("提示")
            setMessage(msg)
            setCancelTextColor("关闭", R.color.color_5086fc)
            setOKTextColor("立即绑定", R.color.color_5086fc)
            setOkListener { dialog, _ ->
                dialog.dismiss()
                isLogin(this@WisdomScanCashActivity) {
                    viewModel?.sendAuthenticationSMS(CommServer.getUserServer().login)} }
            setCancelListener{ dialog, _ ->
                dialog.dismiss()
                finish()}
        }.let { showDialog(it) }
    }

    /**点击确定按钮 返回结果**/
    @LiveDataMatch
    fun onCashSuccess(data: BaseRsp<RspCashConfirmDeposit>) {
        if (data.success()){
            // A successful response without data still opens the success screen, using an empty
            // RspCashConfirmDeposit.
            WisdomCashSuccessActivity.startContentUI(this,data.data?: RspCashConfirmDeposit())
            finish()
        } else {
            // Only the code "PA109" gets the three-choice dialog (support line, forgot password,
            // retry). Any other failure shows its message and closes the screen on OK.
            if (TextUtils.equals("PA109", data.code))
                DialogBuilder().apply {
                    setTitle("提示")
                    setMessage(data.msg)
                    setViewListener { dialog, _ ->
                        dialog.dismiss()
                        AMainServer.getPluginServer().openLineServer(this@WisdomScanCashActivity)
                        finish()
                    }
                    setCancelTextListener("忘记密码") { dialog, _ ->
                        dialog.dismiss()
                        WisdomCheckMobileActivity.startContentUI(this@WisdomScanCashActivity,"2")
                        finish()
                    }
                    setOKTextListener("重试") { dialog, _ ->
                        dialog.dismiss()
                        // Retry goes through the same path as the right button: systemType "2", a
                        // new hash, then a fresh system time before confirming again.
                        InputPwdDialog(this@WisdomScanCashActivity, InputPwdDialog.Listener2 {
                            systemType = "2"
                            pwd = Md5Util.mmd5(it)
                            viewModel?.getSystemTime()
                        })
                            .show(tvLeft)
                    }
                }.let { showDialog(it) }
            else
                DialogBuilder().apply {
                    setTitle("提示")
                    setMessage(data.msg)
                    setHideCancel(true)
                    setOKTextColor("知道了", R.color.color_5086fc)
                    setOkListener { dialog, _ ->
                        dialog.dismiss()
                        finish()
                    }
                }.let { showDialog(it) }
        }
    }

    /**认证设备**/
    private lateinit var wisdomAuthenticationDialog: WisdomAuthenticationDialog


    /** 获取认证短信成功**/
    @LiveDataMatch(tag = "新设备认证短信发送成功")
    fun onSendAuthenticationCodeSuccess(login: ELogin) {
        // The listener and login are set again on every successful SMS. Resending from inside the
        // dialog comes back here, updates the login, and reuses the dialog already on screen.
        wisdomAuthenticationDialog.setListener(object : WisdomAuthenticationDialog.Listener {
            override fun onReSendCode(data: ELogin) {
                viewModel?.sendAuthenticationSMS(data )
            }

            override fun onCommit(data: ELogin, code: String) {
                val checkReq = ReqWisdomAuthenticaton()
                checkReq.verifyCode = code
                // The same fixed values are sent with every code check. Only the code and the
                // mobile number vary.
                checkReq.moduleType = "13"
                checkReq.verifyCodeType = "1"
                checkReq.mobile = data.mobile
                viewModel?.checkAuthenticationCode(checkReq)
            }

            override fun onClose() {
               finish()
            }
        })
        wisdomAuthenticationDialog.setLogin(login)
        // This check stops a resend from showing the dialog a second time while it is still
        // visible.
        if (wisdomAuthenticationDialog.isVisible.not()) wisdomAuthenticationDialog.showDialog(this)
    }

    /** 验证一个设备验证码成功**/
    @LiveDataMatch(tag = "验证设备验证码成功")
    fun onCheckAuthenticationCodeSuccess() {
        // A successful code check closes the dialog and the screen without returning to the
        // cash-out flow.
        wisdomAuthenticationDialog.dismiss()
        finish()
    }

    /** 如果成功后 这边把提现的token 传递过去 **/

    @LiveDataMatch
    fun onSysTimeSuccess(data: ECommTime) {
        // 获取的位置信息
        if (TextUtils.equals("1",systemType)){
            getLocation(data)
        }
        // 提现
        if (TextUtils.equals("2",systemType)){

            viewModel?.doCash(ReqCashConfirmDeposit().apply {
                depositPwd = pwd
                token = rspCashData.authToken
                // A time result with a null time is sent as "0".
                systemTime = data.time ?: "0" })
        }
        // 装卸货
        if(TextUtils.equals("3",systemType)){
            val  reqCashCancleDeposit = ReqCashCancleDeposit();
            reqCashCancleDeposit.token = rspCashData.authToken;
            reqCashCancleDeposit.systemTime = data.time ?: "0"
            reqCashCancleDeposit.reason = operationType;
            viewModel?.cancelDeposit(reqCashCancleDeposit)
        }
    }

    @LiveDataMatch
    fun onSysTimeError(msg:String) {
        // Any failure to get the time ends the screen once the user presses OK, whichever action
        // was pending.
        DialogBuilder().apply {
            setTitle("提示")
            setMessage(msg)
            setHideCancel(false)
            setOKTextColor("知道了", R.color.color_5086fc)
            setOkListener { dialog, _ ->
                dialog.dismiss()
                finish()
            }
        }.let { showDialog(it) }
    }

    @LiveDataMatch
    fun onCancelDepositSuccess(msg:String){
        // The cancel success and cancel error callbacks both show the message and close the
        // screen, so a cancel always ends it.
        showToast(msg)
        finish()
    }

    @LiveDataMatch
    fun onCancelDepositError(msg:String){
        // The error message comes through the same toast as success, so the user sees the reason
        // before the screen closes.
        showToast(msg)
        finish()
    }

}
