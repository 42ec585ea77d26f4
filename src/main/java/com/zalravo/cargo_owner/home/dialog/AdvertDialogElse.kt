/*
 * Shows a full-screen advert dialog that the user must answer by agreeing or refusing, since
 * touches outside do not close it. bindView wires both buttons to onClick and loads the advert
 * picture. Agreeing reports a limit id to the HomeActivity view model and then closes the dialog.
 * Refusing opens a second confirmation, whose OK closes both dialogs and ends the session through
 * the application. The view binding lives from bindView until onDismiss, which also forwards the
 * dismiss to the optional listener.
 */
package com.zalravo.cargo_owner.home.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.HomeAdvertDialogElseBinding
import com.zalravo.cargo_owner.home.HomeActivity
import com.zalravo.cargo_owner.home.mode.HomeModel
import com.zalravo.cargo_owner.home.mode.request.EAllAdvert
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.comm.ZczyApplication
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.imgloader.ImgUtil
import com.zalravo.comm.utils.imgloader.Options

class AdvertDialogElse(
    private val advert: EAllAdvert?,
    private val dismissListener: DialogInterface.OnDismissListener? = null
) : BaseDialog(), View.OnClickListener {

    companion object {
        /**
         * Creates the dialog and shows it on the given activity in one call.
         */
        @JvmStatic
        fun showDialogUI(
            activity: FragmentActivity,
            advert: EAllAdvert?,
            dismissListener: DialogInterface.OnDismissListener?
        ) {
            AdvertDialogElse(
                advert,
                dismissListener
            ).show(activity)
        }
    }

    /**
     * Set in bindView and cleared in onDismiss. The binding getter throws a NullPointerException
     * if it is read outside that window.
     */
    private var _binding: HomeAdvertDialogElseBinding? = null
    private val binding
        get() = _binding!!

    override fun getDialogType(): DialogType = DialogType.full

    override fun getDialogLayout(): Int = R.layout.home_advert_dialog_else

    override fun getDialogTag(): String = "AdvertDialogElse"

    override fun isCancelableOnTouchOutside(): Boolean = false

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        _binding = HomeAdvertDialogElseBinding.bind(view)
        binding.run {
            tvRefuse.setOnClickListener(this@AdvertDialogElse)
            tvAgree.setOnClickListener(this@AdvertDialogElse)
        }

        // The picture loads only when adPicture is non-null and non-empty, and
        // HttpConfig.getUrlImage turns it into a full URL. The memory cache is skipped, so the
        // image is fetched again each time it is shown.
        advert?.adPicture?.takeIf { it.isNotEmpty() }?.also {
            ImgUtil.loadUrl(binding.ivIcon, HttpConfig.getUrlImage(it), Options
                .creator()
                .setPlaceholder(R.drawable.base_img_placeholder_defualt)
                .setError(R.drawable.base_img_error_defualt)
                .setSkipMemoryCache(true)
            )
        }
    }

    override fun onClick(v: View) {
        // Views are matched by reference, so clicks from any other view do nothing.
        when (v) {
            binding.tvRefuse -> {
                showRefuseConfirmDialog()
            }

            binding.tvAgree -> {
                // 统计用户同意年度限制投放
                reportAdvertAgreeLimit()
                // 关闭弹窗
                dismiss()
            }
        }
    }

    /**
     * 点击同意后上报用户同意年度限制投放
     */
    private fun reportAdvertAgreeLimit() {
        // Returns without reporting when there is no advert or no urlIdData.
        val urlIdData = advert?.urlIdData ?: return
        if (urlIdData.isEmpty()) {
            return
        }
        // Only the second comma-separated field is reported. For example, "12,34" sends "34",
        // while "12" or "12," send nothing. The call also needs the host activity to be a
        // HomeActivity.
        val split = urlIdData.split(",")
        if (split.size >= 2 && split[1].isEmpty().not()) {
            (activity as? HomeActivity)?.getViewModel(HomeModel::class.java)
                ?.handleStartAdvertiseLimit(split[1])
        }
    }

    /**
     * If the host is not an AbstractLifecycleActivity, no confirmation appears and the advert
     * dialog stays open.
     */
    private fun showRefuseConfirmDialog() {
        (activity as? AbstractLifecycleActivity<*>)
            ?.showDialog(DialogBuilder().apply {
                title = "提示"
                gravity = Gravity.CENTER
                message = "您确认不同意，即将退出登录～"
                isHideCancel = false
                cancelText = "返回"
                okText = "确定"
                isCancelable = false

                setCancelListener { dialog, _ ->
                    dialog.dismiss()
                }

                setOkListener { dialog, _ ->
                    dialog.dismiss()
                    // Closes the advert dialog itself, which runs onDismiss and the dismiss
                    // listener before the logout call below.
                    dismiss()

                    // 退出登录
                    (AppCacheManager.getApplication() as ZczyApplication).onLoseToken("", "")
                }
            })
    }

    /**
     * super runs first, then the caller's listener, and only then is the binding released.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
        _binding = null
    }
}
