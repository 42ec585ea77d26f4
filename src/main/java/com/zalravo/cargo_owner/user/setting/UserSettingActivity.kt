/*
 * Settings screen for the signed-in user. bindView restores three notification switches from
 * cached flags and routes each listed view to onSingleClick. onSingleClick then does one of three
 * things: it sends a switch's state to UserSetModel under a numeric type, confirms and performs
 * logout, or opens the matching settings, agreement or web page screen. initData uploads logs
 * through SentryUploadLog. The switch cache keys are only read in this class, never written.
 */
package com.zalravo.cargo_owner.user.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.cargo_owner.user.setting.model.UserSetModel
import com.zalravo.cargo_owner.user.setting.safe.UserSafeSettingActivity
import com.zalravo.comm.SentryUploadLog
import com.zalravo.comm.ZczyApplication
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.x5.X5WebActivity

/**
 * 设置界面
 */
class UserSettingActivity : BaseActivity<UserSetModel>() {


    override fun getLayout() = R.layout.user_set_activity


    override fun bindView(bundle: Bundle?) {
        UtilStatus.initStatus(this, -1)
        // Each switch defaults to on when its key has no cached value, so a fresh install shows
        // all three checked.
        var statusMessage = AppCacheManager.getCache("MESSAGE_OPEN_STATUS", Boolean::class.java, true)
        var statusVoice = AppCacheManager.getCache("VOICE_OPEN_STATUS", Boolean::class.java, true)
        var statusOrder = AppCacheManager.getCache("ORDER_OPEN_STATUS", Boolean::class.java, true)
        var rbMessage = findViewById<CheckBox>(R.id.rbMessageStatus)
        rbMessage.isChecked = statusMessage
        var rbVoice = findViewById<CheckBox>(R.id.rbVocieStatus)
        rbVoice.isChecked = statusVoice

        var rbOrder = findViewById<CheckBox>(R.id.rbOrderStatus)
        rbOrder.isChecked = statusOrder

        // Only views registered here reach onSingleClick, so a branch below has no effect unless
        // its view is also bound.
        bindClickEvent(findViewById(R.id.rbMessageStatus))      //消息开关
        bindClickEvent(findViewById(R.id.rbVocieStatus))        //语音播报开关
        bindClickEvent(findViewById(R.id.rbOrderStatus))        //货源提示开关
        bindClickEvent(findViewById(R.id.tvProtocol))                 //平台服务规则协议
        bindClickEvent(findViewById(R.id.tvPersonl))
        bindClickEvent(findViewById(R.id.tvPersonCollector))
        bindClickEvent(findViewById(R.id.tvThreeShare))              //第三方信息共享
        bindClickEvent(findViewById(R.id.tvPassWord))
        bindClickEvent(findViewById(R.id.tvAbout))                  //关于我们
        bindClickEvent(findViewById(R.id.tvLoginOut))               //退出登录
        bindClickEvent(findViewById(R.id.tvPrivacy))               //隐私政策
        bindClickEvent(findViewById(R.id.tvSwitchAccount))           //切换账号
    }

    override fun initData() {
        // Hands this activity to SentryUploadLog to upload logs each time this screen sets up its
        // data.
        SentryUploadLog.uploadLogs(this)
    }

    override fun onSingleClick(view: View) {
        // Base handling runs first, then the view id picks the action; ids with no branch do
        // nothing.
        super.onSingleClick(view)
        when (view.id) {
            R.id.tvLoginOut -> {
                val dialogBuilder = DialogBuilder()
                dialogBuilder.setTitle("提示")
                dialogBuilder.setGravity(Gravity.CENTER)
                dialogBuilder.setMessage("退出后不会删除任何历史数据，下次登录依然可以使用本账号。")
                dialogBuilder.setOKTextColor("退出登录", R.color.color_da3400)
                // On confirm the dialog closes, this screen finishes, and then onLoseToken is
                // called with two empty strings. The cast requires the application object to be a
                // ZczyApplication.
                dialogBuilder.setOkListener { anInterface, id ->
                    anInterface.dismiss()
                    finish()
                    (AppCacheManager.getApplication() as ZczyApplication).onLoseToken("","")
                }
                showDialog((dialogBuilder))
            }
            // Each switch sends its own type code with the checkbox's current checked state:
            // message switch 3, cargo source hint 2, voice broadcast 1. For example, unchecking
            // the voice switch calls openColse(1, false).
            R.id.rbMessageStatus -> {        //消息开关
                val rbMessage = findViewById<CheckBox>(R.id.rbMessageStatus)
                getViewModel(UserSetModel::class.java).openColse(3, rbMessage.isChecked)
            }
            R.id.rbOrderStatus -> {      //货源提示开关
                val rbOrder = findViewById<CheckBox>(R.id.rbOrderStatus)
                getViewModel(UserSetModel::class.java).openColse(2, rbOrder.isChecked)
            }
            R.id.rbVocieStatus -> {              //语音播报开关
                val rbVoice = findViewById<CheckBox>(R.id.rbVocieStatus)
                getViewModel(UserSetModel::class.java).openColse(1, rbVoice.isChecked)
            }
            R.id.tvPrivacy ->                  //用户隐私协议
                PrivacySettingActivity.start(this)
            R.id.tvProtocol ->                 //平台服务规则协议
                ProtocolActivity.start(this)

            R.id.tvPersonl ->                 //个人信息下载
                PersonDownLoadActivity.startUI(this)

            // Both list pages are built from HttpConfig.getWebUrl() plus a fixed path, with the
            // h5SsoTokenId query parameter left empty.
            R.id.tvPersonCollector ->         //个人信息收集清单
                X5WebActivity.startContentUI(
                    this, "个人信息收集清单",
                    HttpConfig.getWebUrl() + """form_h5/documents/doubleList/hzPersonalList.html?h5SsoTokenId=""")

            R.id.tvThreeShare ->               //第三方信息共享
                X5WebActivity.startContentUI(
                    this, "第三方信息共享清单",
                    HttpConfig.getWebUrl() + """form_h5/documents/doubleList/hzShareList.html?h5SsoTokenId=""")
            R.id.tvAbout ->                  //关于我们
                AboutActivty.start(this)


            R.id.tvSwitchAccount ->            //切换账号
                UserSwitchAccountActivity.start(this)
            R.id.tvPassWord ->
                UserSafeSettingActivity.start(this)
        }
    }

    companion object {

        @JvmStatic
        fun start(context: Context?) {
            val starter = Intent(context, UserSettingActivity::class.java)
            context?.startActivity(starter)
        }
    }
}
