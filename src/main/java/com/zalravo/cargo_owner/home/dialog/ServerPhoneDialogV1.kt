/*
 * Shows a customer-service dialog offering an internet call, a hotline call, online chat,
 * feedback, a callback-booking web page and a close button. On bind it asks the server for a
 * dictionary flag. Back on the UI thread, the reply shows either one merged call entry or the
 * separate internet-call and hotline entries. Both internet-call entries run callPhoneLine, which
 * checks audio and storage permissions and then places a VoIP call, or offers chat or the hotline
 * when the device is offline. show also restyles the internet-call entry from a cached timestamp.
 */
package com.zalravo.cargo_owner.home.dialog

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity

import com.caltavex.pjsip.utils.HollyPhoneManager
import com.luck.picture.lib.thread.PictureThreadUtils
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResultSuccessNoFail
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.calvidor.lib.utils.UtilTool
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.home.mode.request.ReqQueryDictConfigV4
import com.zalravo.cargo_owner.home.mode.request.RspQueryDictConfig
import com.zalravo.cargo_owner.home.onlinecall.OnLineCallActivity
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.cargo_owner.tickling.UserTicklingActivity
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.entity.ELogin
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.PhoneUtil
import com.zalravo.comm.x5.X5WebActivity
import com.zalravo.lib_zstatistics.sdk.ZStatistics

import java.util.HashMap

/**
 * 联系客服
 */
class ServerPhoneDialogV1(var viewModel: BaseViewModel) : BaseDialog() {
    override fun bindView(view: View, bundle: Bundle?) {
        // Only a successful response changes visibility. A value of exactly "1" selects the merged
        // entry, while any other value, null data included, shows the two separate entries. A
        // failed response leaves the layout as inflated.
        viewModel.execute(ReqQueryDictConfigV4("INTERNET_TELEPHONE_SWITCH"), IResultSuccessNoFail<BaseRsp<RspQueryDictConfig>> {
            PictureThreadUtils.runOnUiThread {
                // The reply can arrive after the dialog's view is gone, so the update is skipped
                // when view is null; the `!!` calls below rely on this check.
                if (this.view == null) return@runOnUiThread
                if (it.success()){
                    val rspQueryDictConfig = it.data
                    if (TextUtils.equals("1", rspQueryDictConfig?.value)){
                        this.view!!.findViewById<ConstraintLayout>(R.id.cl_phone_merge).visibility = View.VISIBLE
                        this.view!!.findViewById<ConstraintLayout>(R.id.cl_photo_2).visibility = View.GONE
                        this.view!!.findViewById<ConstraintLayout>(R.id.cl_phone).visibility = View.GONE
                    }else{
                        this.view!!.findViewById<ConstraintLayout>(R.id.cl_phone_merge).visibility = View.GONE
                        this.view!!.findViewById<ConstraintLayout>(R.id.cl_photo_2).visibility = View.VISIBLE
                        this.view!!.findViewById<ConstraintLayout>(R.id.cl_phone).visibility = View.VISIBLE
                    }
                }
            }
        })
        // Listeners are set right away, before the config reply, so each entry works whichever set
        // ends up visible.
        this.view!!.findViewById<ConstraintLayout>(R.id.cl_photo_2).setOnClickListener {
            callPhoneLine()
        }
        this.view!!.findViewById<ConstraintLayout>(R.id.cl_phone_merge).setOnClickListener {
            callPhoneLine()
        }
        this.view!!.findViewById<ConstraintLayout>(R.id.cl_line).setOnClickListener {
            dismiss()
            OnLineCallActivity.start(context, "")
        }
        this.view!!.findViewById<ConstraintLayout>(R.id.cl_phone).setOnClickListener {
            dismiss()
            PhoneUtil.callPhone(context, "400-000-1234")
        }
        this.view!!.findViewById<ConstraintLayout>(R.id.cl_bug).setOnClickListener {
            dismiss()
            UserTicklingActivity.start(context)
        }
        //预约回访
        this.view!!.findViewById<ConstraintLayout>(R.id.cl_callback).setOnClickListener {
            // The `_t` millisecond value makes the URL differ on each tap, and the fragment after
            // `#` picks the page inside the web form. Unlike the other entries, this one leaves
            // the dialog open.
            val appointmentUrl = HttpConfig.getWebUrl("/form_h5/h5_inner/index.html?_t="+System.currentTimeMillis()+"#/appointmentFollowup")
            X5WebActivity.startNoTitleContentUI(context, appointmentUrl)
        }
        this.view!!.findViewById<TextView>(R.id.tv_close).setOnClickListener {
            dismiss()
        }
    }

    override fun getDialogLayout(): Int {
        return R.layout.home_server_phone_dialog
    }

    override fun getDialogType(): DialogType {
        return DialogType.mid
    }

    override fun getDialogStyle(): Int {
        return R.style.server_dialog
    }

    override fun getDialogTag(): String {
        return "ServerPhoneDialogV1"
    }

    /**
     * Does nothing when the fragment has no context. Only the granted-permission case is handled
     * in the callback here.
     */
    private fun callPhoneLine(){
        if (context != null) {
            val message = "星河物流需申请您的录制音频权限与文件存储权限，以便您能正常使用语音通话功能。拒绝或取消授权不影响使用其他服务"
            PermissionUtil.checkPermissions(context!!, message, arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE), object : PermissionCallBack() {
                override fun onHasPermission() {
                    // Context is captured before dismiss(), because the fragment may detach
                    // afterwards; the offline dialog's listeners use this copy.
                    val hostContext = context
                    dismiss()
                    ZStatistics.onViewClick(context,"ServerPhoneDialog&cl_photo_2")
                    val login: ELogin? = CommServer.getUserServer().getLogin()
                    if (UtilTool.isConnect(context)) {
                        // With a login, the user's mobile number is sent as phoneNum; without one,
                        // a fixed number is sent. Both maps carry the same account and service
                        // number, and both calls use the same icon and receiver class name.
                        if (login != null) {
                            val hashMap: HashMap<String, String> = HashMap()
                            hashMap["account"] = "ACCOUNT_PLACEHOLDER"
                            hashMap["serviceNumber"] = "9500000000"
                            hashMap["phoneNum"] = login.getMobile()
                            HollyPhoneManager.getInstance(AppCacheManager.getApplication()).callServiceNumber(hashMap, R.drawable.intenet_call, "com.zalravo.onlinecall.MyBroadcastReceiver")
                        } else {
                            val hashMap: HashMap<String, String> = HashMap()
                            hashMap["account"] = "ACCOUNT_PLACEHOLDER"
                            hashMap["serviceNumber"] = "9500000000"
                            hashMap["phoneNum"] = "05270000000"
                            HollyPhoneManager.getInstance(AppCacheManager.getApplication()).callServiceNumber(hashMap, R.drawable.intenet_call, "com.zalravo.onlinecall.MyBroadcastReceiver")
                        }
                    } else {
                        // Offline case: OK opens online chat and cancel dials the hotline, each
                        // after closing this prompt. The host activity must be an
                        // AbstractLifecycleActivity, or the cast below throws.
                        val mDialogBuilder = DialogBuilder()
                        mDialogBuilder.setTitle("网络异常")
                        mDialogBuilder.setGravity(Gravity.CENTER)
                        mDialogBuilder.setMessage("很抱歉，当前网络异常，为了帮您更快捷的解决问题，您可以联系在线客服或400人工客服！")
                        mDialogBuilder.setOKText("在线客服")
                        mDialogBuilder.setCancelText("人工电话客服")
                        mDialogBuilder.setOkListener { dialogInterface: DialogBuilder.DialogInterface, i: Int ->
                            dialogInterface.dismiss()
                            OnLineCallActivity.start(hostContext, "")
                        }
                        mDialogBuilder.setCancelListener { dialogInterface: DialogBuilder.DialogInterface, i: Int ->
                            dialogInterface.dismiss()
                            PhoneUtil.callPhone(hostContext, "400-000-1234")
                        }
                        (activity as AbstractLifecycleActivity<*>).showDialog(mDialogBuilder)
                    }
                }
            })
        }
    }

    override fun show(activity: FragmentActivity) {
        super.show(activity)
        // The timestamp check only runs when the separate internet-call entry is visible at this
        // moment, so the merged entry is never restyled.
        if (view!!.findViewById<ConstraintLayout>(R.id.cl_photo_2).visibility == View.VISIBLE) {
            val currentTimeMillis = System.currentTimeMillis()
            // A missing cache entry yields 0, so the elapsed time is large and the normal drawable
            // is used.
            val cache = AppCacheManager.getCache("ServerPhoneDialog_Time", Long::class.java, 0L)
            // Integer seconds: a timestamp 29,999 ms old gives 29 and the flat #e3e3e3 colour,
            // while 30,000 ms gives 30 and the normal background drawable.
            if ((currentTimeMillis - cache as Long) / 1000 < 30) {
                view!!.findViewById<ConstraintLayout>(R.id.cl_photo_2).setBackgroundColor(Color.parseColor("#e3e3e3"))
            } else {
                view!!.findViewById<ConstraintLayout>(R.id.cl_photo_2).setBackgroundResource(R.drawable.home_server_phone_bg2)
            }
        }
    }
}
