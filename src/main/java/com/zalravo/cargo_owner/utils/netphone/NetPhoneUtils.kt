/*
 * Routes a platform customer-service call to whichever call channel is currently registered, and
 * shows a fallback dialog when the call fails. The call entry first turns a CallRequest into an
 * EffectiveCall through the default resolver, which uses the logged-in user's mobile number or an
 * empty string. It then queries a dictionary config through the activity's view model, registers
 * one of two channels based on that config, and hands the current channel to Engine.dispatch. The
 * volatile channel field is shared state: registerChannel and the config result both overwrite it,
 * so the last write wins. callPhoneLine wraps this flow and opens the network-error dialog on any
 * failure.
 */
package com.zalravo.cargo_owner.utils.netphone

import android.app.Activity
import android.os.Build
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.home.mode.request.ReqQueryDictConfigV4
import com.zalravo.cargo_owner.home.mode.request.RspQueryDictConfig
import com.zalravo.cargo_owner.home.onlinecall.OnLineCallActivity
import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.utils.PhoneUtil

/**
 * 货主网络电话总入口。
 *
 * 先由 [EffectiveResolver] 把拨号场景解析为有效拨号信息，再分发到当前注册的 [NetPhoneChannel] 执行拨号。
 */
object NetPhoneUtils {

    /**
     * Title and message used by both dialog branches of showNetworkErrorDialog, so the two look
     * the same.
     */
    private const val DEGRADE_TITLE = "网络异常"
    private const val DEGRADE_MSG = "很抱歉，当前网络异常，为了帮您更快捷的解决问题，您可以联系在线客服或400人工客服！"

    // ==================== 调用方语义 ====================

    /** 拨号场景 */
    enum class Scene {
        /** 平台电话号码客服 */
        SERVER_PHONE,
    }

    /** 实际生效的通话类型（由 [EffectiveResolver] 决策） */
    enum class EffectiveType {
        /** 平台客服 */
        SERVER_SERVICE,
    }

    /**
     * Scene has a single constant, so the default request and an explicit SERVER_PHONE request
     * behave the same.
     */
    data class CallRequest(
        /** 拨号场景 */
        val scene: Scene = Scene.SERVER_PHONE,
    )

    /**
     * 通话携带的号码参数（决策结果，供通道使用）。
     *
     * @property effectiveType 实际生效类型
     * @property phoneNum      号码，取不到时为空串
     */
    data class EffectiveCall(
        val effectiveType: EffectiveType,
        val phoneNum: String,
    )

    /** 决策器：把通话请求解析为有效拨号信息 */
    fun interface EffectiveResolver {
        /**
         * Must return an EffectiveCall for every scene; the phone number may be empty but is never
         * null.
         */
        fun resolve(request: CallRequest): EffectiveCall
    }

    // ==================== Hook：解耦点 ====================

    /** 渠道通用配置 */
    data class ChannelConfig(
        val account: String,          // 调用账号
        val serviceNumber: String,    // 服务号
        val guestPhone: String = "",  // 来电显示号码
        val iconRes: Int = 0,         // 通道图标资源
        val receiver: String = "",    // 接收者附加信息
    )

    /**
     * 网络电话通道 Hook。
     *
     * 新增通道只需新建一个实现；真实拨号逻辑写在 [call] 里。
     */
    interface NetPhoneChannel {

        /** 通道标识名称 */
        val name: String

        /** 渠道配置（含图标 / 调用账号 / 服务号 / 来电显示号 / receiver） */
        val config: ChannelConfig

        /**
         * 执行实际通话。
         *
         * @param activity 调用方 Activity
         * @param effective 决策器产出的有效拨号信息（含 [EffectiveCall.effectiveType] / [EffectiveCall.phoneNum]）
         * @param result 结果回调（成功/失败 + 失败原因文案）
         */
        fun call(
            activity: Activity,
            effective: EffectiveCall,
            result: (Boolean, String?) -> Unit,
        )
    }

    // ==================== 默认实现 ====================

    /** 默认决策器：平台客服场景取当前登录用户的手机号（为空或空白时取空串） */
    class DefaultEffectiveResolver : EffectiveResolver {
        /**
         * The when must cover every Scene constant, so adding a scene fails to compile here until
         * it is handled; for example, a mobile of "   " is blank and resolves to "".
         */
        override fun resolve(request: CallRequest): EffectiveCall = when (request.scene) {
            Scene.SERVER_PHONE -> EffectiveCall(
                EffectiveType.SERVER_SERVICE,
                CommServer.getUserServer()?.login?.mobile?.takeIf { it.isNotBlank() } ?: ""
            )

        }
    }

    /** 决策器 */
    private val effectiveResolver: EffectiveResolver = DefaultEffectiveResolver()

    // ==================== 通道注册 ====================

    /** 当前注册的通道 */
    @Volatile
    private var channel: NetPhoneChannel? = null

    /** 注册通道 */
    @JvmStatic
    fun registerChannel(newChannel: NetPhoneChannel) {
        // Overwrites any earlier channel without checking it; @Volatile makes the new value
        // visible to callers on other threads.
        channel = newChannel
    }

    // ==================== 对外入口 ====================

    /** 拨打平台客服电话，失败时弹出网络异常兜底弹窗。 */
    @JvmStatic
    fun callPhoneLine(activity: Activity) {
        val request = CallRequest(Scene.SERVER_PHONE)
        // The failure text is ignored; both a missing channel and a failed dispatch lead to the
        // same dialog.
        call(activity, request) { success, _ ->
            if (!success) {
                showNetworkErrorDialog(activity)
            }
        }
    }

    /**
     * 网络电话拨号失败兜底弹窗：提示当前网络异常，提供「在线客服」/「400人工客服」二选一。
     */
    @JvmStatic
    fun showNetworkErrorDialog(activity: Activity?) {
        // Returns silently when there is no usable window, rather than showing a dialog on a
        // finishing or destroyed activity.
        if (activity == null || isActivityDead(activity)) return
        val localClickListener = {
            PhoneUtil.callPhone(activity, "400-000-0000")
        }
        val onLineClickListener = {
            OnLineCallActivity.start(activity, "")
        }
        // Lifecycle activities show the dialog through their own showDialog, and other activities
        // get a plain AlertDialog; in both, the cancel/negative button goes to the phone line and
        // the ok/positive button goes to online service.
        if (activity is AbstractLifecycleActivity<*>) {
            val dialog = DialogBuilder()
            dialog.title = DEGRADE_TITLE
            dialog.message = DEGRADE_MSG
            dialog.cancelText = "人工电话客服"
            dialog.okText = "在线客服"
            // Each button dismisses the dialog before starting the call or the online-service
            // screen.
            dialog.setCancelListener { d, _ ->
                d.dismiss()
                localClickListener()
            }
            dialog.setOkListener { d, _ ->
                d.dismiss()
                onLineClickListener()
            }
            activity.showDialog(dialog)
        } else {
            AlertDialog.Builder(activity)
                .setTitle(DEGRADE_TITLE)
                .setMessage(DEGRADE_MSG)
                .setNegativeButton("人工电话客服") { d, _ ->
                    d.dismiss()
                    localClickListener()
                }
                .setPositiveButton("在线客服") { d, _ ->
                    d.dismiss()
                    onLineClickListener()
                }
                .show()
        }
    }

    /**
     * Because && binds tighter than ||, isDestroyed is only read on API 17 and above, where it
     * exists.
     */
    private fun isActivityDead(activity: Activity): Boolean =
        activity.isFinishing || Build.VERSION.SDK_INT >= 17 && activity.isDestroyed

    /**
     * 网络电话入口。
     *
     * 先经 [EffectiveResolver] 决策有效拨号信息，再分发到通道执行真实拨号。
     *
     * @param request  通话请求（见 [CallRequest]）
     * @param result   回调，成功时 [Boolean]=true；失败时返回失败原因文案
     */
    @JvmStatic
    fun call(
        activity: Activity?,
        request: CallRequest,
        result: ((Boolean, String?) -> Unit)? = null,
    ) {
        // Fails at once, before the resolver runs or any request is sent.
        if (activity == null) {
            result?.invoke(false, "activity is null")
            return
        }
        // Resolved before the channel lookup, so the no-channel message can include the effective
        // type.
        val effective = effectiveResolver.resolve(request)
        resolveChannelRealtime(activity) { channel ->
            if (channel == null) {
                result?.invoke(false, "未注册网络电话通道, 生效类型=${effective.effectiveType}")
                return@resolveChannelRealtime
            }
            // The result callback is passed through as is and may be null.
            Engine.dispatch(activity, channel, effective, result)
        }
    }

    /**
     * 实时查询字典配置并按结果注册通道，再回调当前通道；
     * 无法取得 ViewModel 时直接回调已注册的通道。
     */
    private fun resolveChannelRealtime(activity: Activity, callback: (NetPhoneChannel?) -> Unit) {
        // When the activity is not a lifecycle activity or has no view model, the config query is
        // skipped and the earlier channel is used, which may still be null.
        val viewModel = (activity as? AbstractLifecycleActivity<*>)?.viewModel
        if (viewModel == null) {
            callback(channel)
            return
        }
        viewModel.execute(ReqQueryDictConfigV4(), object : IResult<BaseRsp<RspQueryDictConfig>> {
            override fun onSuccess(rsp: BaseRsp<RspQueryDictConfig>) {
                // 配置为 "1" 时使用体连通道，其余（含缺省）使用 Holly 通道
                if (TextUtils.equals("1", rsp.data?.description)) {
                    TiCloudChannel.register()
                } else {
                    HollyPhoneChannel.register()
                }
                // Reads the channel field after the register call, so the callback sees the state
                // left by that registration.
                callback(channel)
            }

            // On query failure, the last registered channel is kept; if none was ever registered,
            // call reports failure.
            override fun onFail(e: HandleException) {
                callback(channel)
            }
        })
    }
}
