/*
 * Runs one outbound call to the service line through TiCloudRTC. The caller's session, including a
 * result callback that cannot travel in an Intent, is parked in pendingSession and taken in
 * onCreate. The screen then fetches a token from the server, creates the client with it, and
 * places the call once creation succeeds. Library callbacks go through runOnUiThread before they
 * touch views or fields. The result is delivered once: on call start as success, or on the first
 * failure, hang-up or destroy.
 */
package com.zalravo.cargo_owner.utils.netphone

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.sytenix.ticloudrtc.CreateResultCallback
import com.sytenix.ticloudrtc.TiCloudRTC
import com.sytenix.ticloudrtc.TiCloudRTCEventListener
import com.sytenix.ticloudrtc.bean.CallOption
import com.sytenix.ticloudrtc.bean.CreateClientOption
import com.zalravo.cargo_owner.databinding.ActivityTiCloudChannelBinding
import com.zalravo.cargo_owner.databinding.DialogTicloudDialpadBinding
import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 体连通道通话界面：取 RTC 凭证，创建 TiCloud 客户端并呼叫平台客服；
 * 通话中可静音、免提、拨号盘（DTMF）、挂断，凭证将过期时续期。结果经 [TiCloudCallSession.result] 回传一次。
 */
class TiCloudChannelActivity : AbstractLifecycleActivity<BaseViewModel>() {

    private lateinit var binding: ActivityTiCloudChannelBinding
    /**
     * report swaps this for a copy whose callback is null once the result is delivered.
     */
    private var session: TiCloudCallSession? = null
    private var client: TiCloudRTC? = null
    private var muted = false
    private var speaker = false
    private var callStartTime = 0L
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Redraws the elapsed time as minutes and seconds and reposts itself every second until
     * removed. Example: 125 seconds show 02:05. Minutes do not wrap, so 6000 seconds show 100:00.
     */
    private val durationTicker = object : Runnable {
        override fun run() {
            val seconds = (System.currentTimeMillis() - callStartTime) / 1000
            binding.tvCallDuration.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
            handler.postDelayed(this, 1000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTiCloudChannelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The pending session is taken and cleared at once. Without one, the screen closes
        // immediately.
        session = pendingSession
        pendingSession = null
        if (session == null) {
            finish()
            return
        }
        binding.tvCallDuration.text = "正在呼叫…"
        binding.ivHangup.setOnClickListener { hangup() }
        binding.ivMute.setOnClickListener {
            muted = !muted
            // The flag is inverted when passed because muting disables local audio. Before the
            // client exists, only the button state changes.
            client?.setEnableLocalAudio(!muted)
            binding.ivMute.isSelected = muted
        }
        binding.ivSpeaker.setOnClickListener {
            speaker = !speaker
            client?.setEnableSpeakerphone(speaker)
            binding.ivSpeaker.isSelected = speaker
        }
        binding.ivDialpad.setOnClickListener { showDialpad() }
        queryToken { token -> createClientAndCall(token) }
    }

    /** 向后台取 RTC 凭证，取不到时以失败结束本次通话 */
    private fun queryToken(onToken: (TiCloudTokenInfo) -> Unit) {
        val channel = session?.channel ?: return
        // On success the token must be non-empty. The enterprise id and endpoint fall back to the
        // channel's values when the response leaves them empty. The user id falls back to the
        // effective call's phone number when nobody is logged in.
        viewModel.execute(ReqGetRamToken(), object : IResult<BaseRsp<RspRamToken>> {
            override fun onSuccess(rsp: BaseRsp<RspRamToken>) {
                val data = rsp.data
                if (!rsp.success() || data?.ramToken.isNullOrEmpty()) {
                    finishWithResult(false, rsp.msg ?: "获取通话凭证失败")
                    return
                }
                onToken(TiCloudTokenInfo(
                    userId = CommServer.getUserServer()?.login?.userId ?: session?.effective?.phoneNum,
                    accessToken = data?.ramToken,
                    enterpriseId = data?.enterpriseId.takeUnless { it.isNullOrEmpty() } ?: channel.enterpriseId,
                    endpoint = data?.rtcEndpoint.takeUnless { it.isNullOrEmpty() } ?: channel.endpoint,
                ))
            }

            override fun onFail(e: HandleException) {
                finishWithResult(false, e.msg)
            }
        })
    }

    private fun createClientAndCall(token: TiCloudTokenInfo) {
        val current = session ?: return
        val option = CreateClientOption(token.endpoint, token.enterpriseId, token.userId, token.accessToken)
        option.callerNumber = current.effective.phoneNum
        TiCloudRTC.createClient(applicationContext, option, object : CreateResultCallback {
            override fun onSuccess(rtcClient: TiCloudRTC, fields: HashMap<String, String>) {
                runOnUiThread {
                    // If the screen is already closing when creation completes, the new client is
                    // destroyed and no call is placed.
                    if (isFinishing) {
                        rtcClient.destroyClient(null)
                        return@runOnUiThread
                    }
                    client = rtcClient
                    rtcClient.setEventListener(eventListener)
                    // A blank service number falls back to the fixed hotline.
                    val tel = current.channel.config.serviceNumber.ifBlank { TiCloudChannel.SERVICE_HOTLINE_TEL }
                    rtcClient.call(CallOption(tel = tel, type = TiCloudChannel.CALL_TYPE_USER_TO_SERVICE))
                }
            }

            override fun onFailed(errorCode: Int, errorMessage: String) {
                runOnUiThread { finishWithResult(false, errorMessage) }
            }
        })
    }

    private val eventListener = object : TiCloudRTCEventListener() {
        override fun onCallingStart(requestUniqueId: String) {
            // Success is reported as soon as the call starts, before it is answered. Later
            // failures then find no callback left.
            runOnUiThread { report(true, null) }
        }

        override fun onCalling() {
            runOnUiThread {
                callStartTime = System.currentTimeMillis()
                // Removing first keeps a repeated onCalling from running two ticker loops.
                handler.removeCallbacks(durationTicker)
                handler.post(durationTicker)
            }
        }

        override fun onCallFailure(errorCode: Int, failureMessage: String) {
            runOnUiThread { finishWithResult(false, failureMessage) }
        }

        override fun onError(errorCode: Int, errorMessage: String) {
            runOnUiThread { finishWithResult(false, errorMessage) }
        }

        override fun onCallingEnd(errorCode: Int, errorMessage: String, sipCode: Int) {
            runOnUiThread { finishWithResult(true, null) }
        }

        override fun onCallRefused() {
            runOnUiThread { finishWithResult(false, "对方拒绝接听") }
        }

        override fun onCallCancelled() {
            runOnUiThread { finishWithResult(true, null) }
        }

        override fun onAccessTokenWillExpire(accessToken: String) {
            // The renewal reuses queryToken. If no token comes back, the call ends as failed, so
            // the non-null assertion only runs after that check has passed.
            runOnUiThread { queryToken { token -> client?.renewAccessToken(token.accessToken!!) } }
        }
    }

    private fun showDialpad() {
        val pad = DialogTicloudDialpadBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.setContentView(pad.root)
        // Each key sends its DTMF tone into the call and echoes the digit in the pad's display.
        val keys = mapOf(pad.key0 to "0", pad.key1 to "1", pad.key2 to "2", pad.key3 to "3", pad.key4 to "4",
            pad.key5 to "5", pad.key6 to "6", pad.key7 to "7", pad.key8 to "8", pad.key9 to "9",
            pad.keyStar to "*", pad.keyHash to "#")
        pad.tvDialpadInput.text = ""
        keys.forEach { (key: TextView, digit) ->
            key.setOnClickListener {
                client?.dtmf(digit)
                pad.tvDialpadInput.append(digit)
            }
        }
        pad.ivDialpadDelete.setOnClickListener {
            pad.tvDialpadInput.text = pad.tvDialpadInput.text.dropLast(1)
        }
        pad.ivDialpadHangup.setOnClickListener {
            dialog.dismiss()
            hangup()
        }
        dialog.show()
    }

    /** 用户挂断（含接通前取消），不算拨号失败 */
    private fun hangup() {
        client?.hangup()
        finishWithResult(true, null)
    }

    /** 结果只回传一次 */
    private fun report(success: Boolean, message: String?) {
        // The callback is cleared before it runs, so any report triggered from inside it finds
        // nothing to deliver.
        val result = session?.result ?: return
        session = TiCloudCallSession(session!!.channel, session!!.effective, null)
        result(success, message)
    }

    private fun finishWithResult(success: Boolean, message: String?) {
        report(success, message)
        // Skipping finish while already finishing means several terminal events close the screen
        // only once.
        if (!isFinishing) finish()
    }

    override fun onDestroy() {
        // If nothing has been reported yet, for example when the user leaves with Back, destroy
        // reports success; otherwise this does nothing.
        report(true, null)
        handler.removeCallbacks(durationTicker)
        // The client is destroyed on every way out and then cleared, so later mute or dialpad taps
        // do nothing.
        client?.destroyClient(null)
        client = null
        super.onDestroy()
    }

    companion object {
        /** 等待界面取走的本次通话（回调无法放进 Intent） */
        private var pendingSession: TiCloudCallSession? = null

        @JvmStatic
        fun start(
            activity: Activity,
            channel: TiCloudChannel,
            effective: NetPhoneUtils.EffectiveCall,
            result: (Boolean, String?) -> Unit,
        ) {
            // A single slot holds the session until onCreate takes it; starting again before then
            // replaces the earlier one.
            pendingSession = TiCloudCallSession(channel, effective, result)
            activity.startActivity(Intent(activity, TiCloudChannelActivity::class.java))
        }
    }
}
