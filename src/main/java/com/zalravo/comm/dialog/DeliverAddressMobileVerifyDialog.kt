/*
 * Runs a bottom-anchored phone-number verification dialog whose ViewFlipper holds three pages: a
 * chooser, an SMS code page and a WeChat mini-program page. The caller sets the mobile number and
 * callbacks through chained setters. On the chooser, the start button reads selectedTab to pick
 * the next page and to fire either onSendCode or onQueryQrCode. The code page arms a 60-second
 * resend timer. The mini-program page loads a QR image with Glide, which can be shared as a
 * mini-program card or drawn from the live view into the gallery. Success is never detected here:
 * the caller reports it through notifyVerifySuccess, which runs its callback and then dismisses.
 */
package com.zalravo.comm.dialog

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import com.bumptech.glide.Glide
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zalravo.cargo_owner.libcomm.R
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.cargo_owner.libcomm.databinding.CommDeliverAddressMobileVerifyDialogBinding
import com.zalravo.cargo_owner.libcomm.widget.CheckSelfPermissionDialog
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.GalleryImageSaver
import com.zalravo.comm.utils.ex.setVisible

import java.io.ByteArrayOutputStream

/**
 * 收发客户选址-手机号验证弹窗，共 3 页：
 * • Page1 [选择页] 验证码/微信小程序 二选一
 * • Page2 [验证码页] 验证码输入
 * • Page3 [小程序页] 小程序码 + 调起微信授权
 */
class DeliverAddressMobileVerifyDialog : BaseDialog() {

    /**
     * Set in bindView and cleared in dismiss; the binding getter throws outside that window, so
     * code that can run after dismissal (createQrShareBitmap, setQrCodeUrl) checks this nullable
     * field instead.
     */
    private var _binding: CommDeliverAddressMobileVerifyDialogBinding? = null
    private val binding get() = _binding!!

    /**
     * Read whenever a page or tip is built and passed to every callback, so the chooser text made
     * in bindView only contains a number set before the dialog's view is bound.
     */
    private var mobile: String = ""
    /**
     * Kept when returning to the chooser, so backing out leaves the last choice highlighted; any
     * value other than TAB_CODE is treated as the mini-program option.
     */
    private var selectedTab: Int = TAB_CODE
    /**
     * At most one timer is kept; startResendCountDown cancels the previous one before replacing
     * it, and dismiss cancels it so ticks stop writing to views.
     */
    private var countDownTimer: CountDownTimer? = null

    /** 验证码页点“确定”回调 */
    private var onConfirmCode: ((String, String) -> Unit)? = null

    /** 发送 / 重新发送验证码 */
    private var onSendCode: ((String) -> Unit)? = null

    /** 选择小程序验证时查询小程序码 */
    private var onQueryQrCode: ((String) -> Unit)? = null

    override fun getDialogLayout(): Int = R.layout.comm_deliver_address_mobile_verify_dialog

    override fun getDialogTag(): String = "DeliverAddressMobileVerifyDialog"

    /**
     * Window setup comes first: zero side margins, bottom gravity, and resize mode so the keyboard
     * pushes the code input up instead of covering it; listeners are then attached before the
     * chooser is shown.
     */
    override fun bindView(view: View, bundle: Bundle?) {
        // 底部悬浮满宽度（左右无边距）
        reAdjustView(0, 0)
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        )
        _binding = CommDeliverAddressMobileVerifyDialogBinding.bind(view)
        initListeners()
        // 默认进入选择页
        showSelectPage()
        updateSelectTip()
    }

    private fun initListeners() {
        binding.ivClose.setOnClickListener { dismiss() }
        binding.ivBack.setOnClickListener {
            // 验证码 / 小程序页回到选择页；选择页关闭弹窗
            if (binding.viewFlipper.displayedChild == PAGE_SELECT) dismiss()
            else showSelectPage()
        }

        binding.pageSelect.tvTabCode.setOnClickListener { switchTab(TAB_CODE) }
        binding.pageSelect.tvTabMiniProgram.setOnClickListener { switchTab(TAB_MINI_PROGRAM) }
        binding.pageSelect.btnStartVerify.setOnClickListener {
            // The SMS path shows the code page first, which starts the countdown, and then asks
            // the caller to send; the mini-program path queries first and then shows the page,
            // which loads the fixed QR image whatever the query returns.
            if (selectedTab == TAB_CODE) {
                showCodePage()
                onSendCode?.invoke(mobile)
            } else {
                onQueryQrCode?.invoke(mobile)
                showMiniProgramPage()
            }
        }

        binding.pageCode.btnConfirmCode.setOnClickListener {
            // The typed code is passed as it stands, with no length check here, so an incomplete
            // code reaches the callback.
            onConfirmCode?.invoke(mobile, binding.pageCode.viewCodeInput.code)
        }
        binding.pageCode.tvResendCode.setOnClickListener {
            // Only acts once the countdown has re-enabled the view; it clears the typed digits and
            // asks for a new send, but the countdown is started only by showCodePage.
            if (binding.pageCode.tvResendCode.isEnabled) {
                binding.pageCode.viewCodeInput.clearCode()
                onSendCode?.invoke(mobile)
            }
        }

        binding.pageMiniProgram.btnShareWechat.setOnClickListener { shareQrCodeToWechat() }
        binding.pageMiniProgram.btnSaveQrCode.setOnClickListener { saveQrCodeToGallery() }
    }

    // ------------------- 页面切换 -------------------

    private fun showSelectPage() {
        // Each return to the chooser restyles the tabs and rebuilds the tip, so both match
        // selectedTab and the current mobile.
        binding.viewFlipper.displayedChild = PAGE_SELECT
        binding.ivBack.setVisible(false)
        binding.tvDialogTitle.text = "验证手机号"
        updateTabStyle()
        updateSelectTip()
    }

    private fun showCodePage() {
        binding.viewFlipper.displayedChild = PAGE_CODE
        binding.ivBack.setVisible(true)
        binding.tvDialogTitle.text = "填写验证码"
        binding.pageCode.tvCodeSentTip.text = "验证码已发送至 $mobile"
        binding.pageCode.viewCodeInput.clearAndFocus()
        // Every visit to this page restarts the 60 s countdown, and the chooser button also sends
        // a code on every visit, so going back and forth requests a fresh code each time.
        startResendCountDown()
    }

    private fun showMiniProgramPage() {
        binding.viewFlipper.displayedChild = PAGE_MINI_PROGRAM
        binding.ivBack.setVisible(true)
        binding.tvDialogTitle.text = "小程序授权"
        // 动态文案：机主本人用微信扫码确认
        binding.pageMiniProgram.tvMiniProgramTip.text = "请机主本人用微信扫码确认"
        binding.pageMiniProgram.tvMiniProgramMobileTip.text = "请机主使用${mobile}手机号登录小程序"
        loadQrCodeImage()
    }

    private fun loadQrCodeImage() {
        // 用于分享/保存到相册的微信小程序码图片
        val qrCodeUrl = QR_CODE_URL
        // The image always comes from the constant QR_CODE_URL, never from a value the caller
        // supplies.
        Glide.with(this).load(qrCodeUrl).into(binding.pageMiniProgram.ivQrCode)
    }

    /**
     * 将微信小程序码以【小程序卡片】形式分享到微信好友。
     */
    private fun shareQrCodeToWechat() {
        // Uses the hosting activity first and falls back to the fragment context; when neither
        // exists the tap does nothing.
        val context = activity ?: this.context ?: return
        val api = WXAPIFactory.createWXAPI(context, WECHAT_APP_ID)
        // Without WeChat installed, the user gets a toast and the app is not registered.
        if (!api.isWXAppInstalled) {
            showToast("请先安装微信")
            return
        }
        api.registerApp(WECHAT_APP_ID)

        val miniProgram = WXMiniProgramObject().apply {
            // 低版本微信不支持小程序时降级打开的网页地址
            webpageUrl = MINI_PROGRAM_WEB_PAGE
            userName = MINI_PROGRAM_USER_NAME
            path = MINI_PROGRAM_PATH
            // Debug builds, as reported by HttpConfig.isDeBug(), open the preview version of the
            // mini program; all other builds open the release version.
            miniprogramType = if (HttpConfig.isDeBug()) {
                WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW
            } else {
                WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
            }
        }

        val msg = WXMediaMessage(miniProgram).apply {
            title = "手机号验证授权"
            description = "请机主使用${mobile}手机号登录微信小程序完成验证"
            // 卡片缩略图
            thumbData = buildMiniProgramThumb()
        }

        val req = SendMessageToWX.Req().apply {
            // The current time in milliseconds keeps each transaction string distinct across taps.
            transaction = "miniProgram" + System.currentTimeMillis()
            message = msg
            // 0-聊天界面 1-朋友圈 2-收藏
            scene = SendMessageToWX.Req.WXSceneSession
        }
        // sendReq only says whether the request was handed to WeChat; a false return shows the
        // retry toast.
        if (!api.sendReq(req)) showToast("分享失败,请重试")
    }

    /**
     * 生成小程序卡片缩略图（不超过 128KB，并按比例压缩）。
     */
    private fun buildMiniProgramThumb(): ByteArray {
        val source = createQrShareBitmap()
        // 生成失败兜底：用纯色图，保证卡片能发出去
        val bitmap = source ?: Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply {
            Canvas(this).drawColor(Color.parseColor("#5086FC"))
        }
        // 压缩到最长边 400px
        val target = 400
        // Keeps the aspect ratio and caps the longer side at 400: a 1080×1500 capture gives ratio
        // min(0.370, 0.267) = 0.267, so about 288×400; images within 400 on both sides are used
        // unchanged.
        val scaled = if (bitmap.width > target || bitmap.height > target) {
            val ratio = minOf(
                target.toFloat() / bitmap.width,
                target.toFloat() / bitmap.height
            )
            Bitmap.createScaledBitmap(
                bitmap,
                (bitmap.width * ratio).toInt().coerceAtLeast(1),
                (bitmap.height * ratio).toInt().coerceAtLeast(1),
                true
            )
        } else bitmap

        var quality = 80
        val output = ByteArrayOutputStream()
        scaled.compress(Bitmap.CompressFormat.JPEG, quality, output)
        // 超过 128KB 继续降质，最低到 10
        while (output.size() > MINI_PROGRAM_THUMB_MAX_BYTES && quality > 10) {
            output.reset()
            quality -= 10
            scaled.compress(Bitmap.CompressFormat.JPEG, quality, output)
        }
        // Recycles only a bitmap this method made, either the scaled copy or the fallback fill; a
        // source returned unscaled is left alone.
        if (scaled !== source) scaled.recycle()
        return output.toByteArray()
    }

    /**
     * 将“小程序授权分享”区域（含提示文案+小程序码）渲染并保存到系统相册。
     */
    private fun saveQrCodeToGallery() {
        runWithStoragePermission {
            // The bitmap is taken when permission is granted, so if the dialog was dismissed
            // during the prompt this is null and the failure toast shows.
            val shareBitmap = createQrShareBitmap()
            if (shareBitmap == null) {
                showToast("保存失败,请重试")
                return@runWithStoragePermission
            }
            val context = activity ?: return@runWithStoragePermission
            val ok = GalleryImageSaver.saveBitmapToGallery(context, shareBitmap)
            showToast(if (ok) "保存成功，请在相册中查看" else "保存失败,请重试")
        }
    }

    /**
     * 需要存储权限时先弹出权限说明，再申请读写存储权限；不需要时直接执行。
     */
    private fun runWithStoragePermission(onGranted: () -> Unit) {
        // With no activity attached, nothing runs, onGranted included.
        val context = activity ?: return
        if (!GalleryImageSaver.needStoragePermission()) {
            onGranted()
            return
        }
        // First an explanation dialog, then the real read/write request from that dialog's
        // callback; onGranted runs only from the inner callback, and no denial path is handled
        // here.
        CheckSelfPermissionDialog.storagePermissionDialog(
            context,
            object : PermissionCallBack() {
                override fun onHasPermission() {
                    PermissionUtil.checkPermissions(
                        context,
                        "请允许读写存储的权限",
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ),
                        object : PermissionCallBack() {
                            override fun onHasPermission() = onGranted()
                        },
                        REQUEST_STORAGE_PERMISSION
                    )
                }
            }
        )
    }

    /**
     * 将“小程序授权分享”区域渲染成 Bitmap；弹窗已销毁或区域尚未测量时返回 null。
     */
    private fun createQrShareBitmap(): Bitmap? {
        val target = _binding?.pageMiniProgram?.llQrShare ?: return null
        val width = target.width
        val height = target.height
        // Width and height stay zero until the area has been laid out, which is why an unmeasured
        // area returns null.
        if (width <= 0 || height <= 0) return null
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // Captures the pixels currently drawn, including whatever Glide has put into the QR view
        // so far.
        target.draw(Canvas(bitmap))
        return bitmap
    }

    private fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    // ------------------- Tab 样式 & 文案 -------------------

    private fun switchTab(tab: Int) {
        // Only changes state and the chooser visuals; nothing is sent until btnStartVerify is
        // tapped.
        selectedTab = tab
        updateTabStyle()
        updateSelectTip()
    }

    /**
     * 选中 tab 白底 + 文字主色，未选灰字无背景。
     */
    private fun updateTabStyle() {
        val tabs = binding.pageSelect
        val selectedBg = R.drawable.file_ffffff_5radius_shape
        val selectedTextColor = Color.parseColor("#333333")
        val unselectedTextColor = Color.parseColor("#666666")
        if (selectedTab == TAB_CODE) {
            tabs.tvTabCode.setBackgroundResource(selectedBg)
            tabs.tvTabCode.setTextColor(selectedTextColor)
            tabs.tvTabMiniProgram.background = null
            tabs.tvTabMiniProgram.setTextColor(unselectedTextColor)
        } else {
            tabs.tvTabMiniProgram.setBackgroundResource(selectedBg)
            tabs.tvTabMiniProgram.setTextColor(selectedTextColor)
            tabs.tvTabCode.background = null
            tabs.tvTabCode.setTextColor(unselectedTextColor)
        }
    }

    /**
     * 根据当前 tab 动态更新文案。
     */
    private fun updateSelectTip() {
        val tip = binding.pageSelect.tvSelectTip
        // The SMS tip puts the number in the accent colour; the mini-program tip instead puts its
        // closing sentence in that colour.
        if (selectedTab == TAB_CODE) {
            val hepler = SpannableHepler()
            hepler.append(SpannableHepler.Txt("向 ", "#333333", false, false))
            hepler.append(SpannableHepler.Txt(mobile, "#FF5E1C", false, false))
            hepler.append(
                SpannableHepler.Txt(
                    " 发送短信验证码，需与机主本人核对后填写。",
                    "#333333",
                    false,
                    false
                )
            )
            tip.text = hepler.builder()
        } else {
            val hepler = SpannableHepler()
            hepler.append(SpannableHepler.Txt("微信转发给", "#333333", false, false))
            hepler.append(SpannableHepler.Txt("机主(${mobile})，", "#333333", false, true))
            hepler.append(
                SpannableHepler.Txt(
                    "对方用该手机号登录微信小程序处理，无需验证码",
                    "#FF5E1C",
                    false,
                    true
                )
            )
            tip.text = hepler.builder()
        }
    }

    /**
     * 开启 60s 倒计时，倒计时中置灰不可点击。
     */
    private fun startResendCountDown() {
        val tv = binding.pageCode.tvResendCode
        countDownTimer?.cancel()
        tv.isEnabled = false
        // 60 000 ms in 1 000 ms ticks; integer division shows whole seconds, so 59 400 ms left
        // reads 59s, and the view stays disabled until onFinish.
        countDownTimer = object : CountDownTimer(60_000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                tv.text = "重新发送(${millisUntilFinished / 1000}s)"
                tv.setTextColor(Color.parseColor("#999999"))
            }

            override fun onFinish() {
                tv.text = "重新发送"
                tv.setTextColor(Color.parseColor("#5086FC"))
                tv.isEnabled = true
            }
        }.start()
    }

    // ------------------- 外部注入 API -------------------

    fun setMobile(mobile: String): DeliverAddressMobileVerifyDialog {
        // Only stores the value; text already on screen changes when a page or tab is shown again.
        this.mobile = mobile
        return this
    }

    /**
     * 视图已创建时重新加载小程序码图片。
     */
    fun setQrCodeUrl(): DeliverAddressMobileVerifyDialog {
        // Does nothing before bindView or after dismiss; showMiniProgramPage loads the image on
        // its own anyway.
        if (_binding != null) loadQrCodeImage()
        return this
    }

    fun setOnSendCode(block: (mobile: String) -> Unit): DeliverAddressMobileVerifyDialog {
        this.onSendCode = block
        return this
    }

    fun setOnConfirmCode(block: (mobile: String, code: String) -> Unit): DeliverAddressMobileVerifyDialog {
        this.onConfirmCode = block
        return this
    }

    fun setOnQueryQrCode(block: (mobile: String) -> Unit): DeliverAddressMobileVerifyDialog {
        this.onQueryQrCode = block
        return this
    }

    /** 验证成功回调（由调用方通过 [notifyVerifySuccess] 触发） */
    private var onVerifySuccess: (() -> Unit)? = null

    fun setOnVerifySuccess(block: () -> Unit): DeliverAddressMobileVerifyDialog {
        this.onVerifySuccess = block
        return this
    }

    /** 由调用方触发验证结果回调并关闭弹窗 */
    fun notifyVerifySuccess() {
        // The callback runs before dismiss, while the views still exist.
        onVerifySuccess?.invoke()
        dismiss()
    }

    override fun dismiss() {
        // Cancelling first stops pending ticks from touching views before the binding is cleared.
        countDownTimer?.cancel()
        _binding = null
        super.dismiss()
    }

    companion object {
        /**
         * Request code passed to PermissionUtil with the storage permissions.
         */
        private const val REQUEST_STORAGE_PERMISSION = 0x22

        /**
         * PAGE values are ViewFlipper child indexes and must follow the layout's child order.
         */
        private const val PAGE_SELECT = 0
        private const val PAGE_CODE = 1
        private const val PAGE_MINI_PROGRAM = 2

        private const val TAB_CODE = 0
        private const val TAB_MINI_PROGRAM = 1

        /** 小程序码图片地址 */
        private const val QR_CODE_URL =
            "https://cdn.cargo-app.example/static/wx_individual_driver/fh/authorization.png"

        /** 微信开放平台 AppId */
        private const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"

        /** 微信小程序卡片原始ID */
        private const val MINI_PROGRAM_USER_NAME = "YOUR_MINI_PROGRAM_ORIGINAL_ID"

        /** 微信小程序卡片打开路径（带上来源参数） */
        private const val MINI_PROGRAM_PATH = "/pages/mine/mine?from=authNoticeQrcode"

        /** 小程序卡片低版本微信降级打开的网页地址 */
        private const val MINI_PROGRAM_WEB_PAGE = "https://www.cargo-app.example/"

        /** 小程序卡片缩略图大小上限为 128KB */
        private const val MINI_PROGRAM_THUMB_MAX_BYTES = 128 * 1024
    }
}
