/*
 * Shows a full-screen advert dialog with an image loaded from the advert's picture path, a close
 * icon and a toggle for not showing it again. Closing it, or tapping the image when the advert has
 * a link, reports the advert to notRemindListener if StringUtil.isTrue accepts popupFrequency or
 * the toggle is selected, then dismisses. A tapped link either launches a WeChat mini program or
 * opens an X5 web page, depending on a query flag in the URL. The view binding exists only between
 * bindView and onDismiss, where it is cleared.
 */
package com.zalravo.cargo_owner.home.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.HomeAdvertDialogBinding
import com.zalravo.cargo_owner.home.mode.request.EAllAdvert
import com.zalravo.cargo_owner.home.mode.request.showNotShow
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.imgloader.ImgUtil
import com.zalravo.comm.utils.imgloader.Options
import com.zalravo.comm.x5.X5WebActivity

class AdvertDialog(
    private val advert: EAllAdvert?,
    private val notRemindListener: OnNotRemindCheckedChangeListener? = null,
    private val dismissListener: DialogInterface.OnDismissListener? = null
) : BaseDialog(), View.OnClickListener {

    private var _binding: HomeAdvertDialogBinding? = null
    /**
     * Throws if read before bindView or after onDismiss; the toggle branch and isNotRemindSelected
     * go through _binding instead.
     */
    private val binding get() = _binding!!

    override fun getDialogType(): DialogType {
        return DialogType.full
    }

    override fun getDialogLayout(): Int {
        return R.layout.home_advert_dialog
    }

    override fun getDialogTag(): String {
        return "AdvertDialog"
    }

    override fun bindView(view: View?, savedInstanceState: Bundle?) {
        _binding = HomeAdvertDialogBinding.bind(view!!)
        binding.ivColse.setOnClickListener(this)
        binding.ivIcon.setOnClickListener(this)
        // The not-remind row is visible only when showNotShow on the advert allows it; a null
        // advert is passed straight to that extension.
        ViewUtil.setVisible(binding.llNotRemind, advert.showNotShow())
        binding.llNotRemind.setOnClickListener(this)
        val image = advert?.adPicture
        // A null or empty adPicture leaves ivIcon without an image, but the icon stays clickable.
        if (!image.isNullOrEmpty()) {
            ImgUtil.loadUrl(binding.ivIcon,
                HttpConfig.getUrlImage(image),
                Options.creator().setSkipMemoryCache(true)
            )
        }
    }

    override fun onClick(v: View?) {
        // A null view maps to 0, which matches no branch.
        when (v?.id ?: 0) {
            R.id.ivColse -> {
                // Reporting happens before dismiss, while the binding is still set, because
                // onDismiss clears it.
                if (StringUtil.isTrue(advert?.popupFrequency)) {
                    notRemindListener?.onCheckedChange(advert)
                } else if (binding.ivNotRemind.isSelected) {
                    notRemindListener?.onCheckedChange(advert)
                }
                dismiss()
            }
            R.id.ivIcon -> {
                // If the dialog has no context, a tap does nothing.
                val context = context ?: return
                val url = advert?.urlIdData
                // An advert without a link is just dismissed, and nothing is reported to
                // notRemindListener.
                if (url.isNullOrEmpty()) {
                    dismiss()
                } else {
                    // URLs containing "appletH5Type=1" open the mini program's index page with the
                    // full urlIdData as a query parameter. Every other URL opens in X5WebActivity
                    // with an empty third argument.
                    if (url.contains("appletH5Type=1")) {
                        val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
                        val req = WXLaunchMiniProgram.Req()
                        req.userName = "YOUR_MINI_PROGRAM_ID"
                        req.path = "pages/index/index?urlIdData=${advert?.urlIdData}"
                        // When HttpConfig.isDeBug is true, the preview version of the mini program
                        // opens; otherwise the release version opens.
                        req.miniprogramType = if (HttpConfig.isDeBug()) {
                            WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW
                        } else {
                            WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                        }
                        api.sendReq(req)
                    } else {
                        X5WebActivity.start(context, url, "");
                    }
                    if (StringUtil.isTrue(advert?.popupFrequency)) {
                        notRemindListener?.onCheckedChange(advert)
                    } else if (binding.ivNotRemind.isSelected) {
                        notRemindListener?.onCheckedChange(advert)
                    }
                    dismiss()
                }
            }
            R.id.llNotRemind -> {
                // Flips the selection state, which onClick and isNotRemindSelected read as the
                // toggle's value.
                _binding?.ivNotRemind?.run {
                    isSelected = !isSelected
                }
            }
        }
    }

    /**
     * Returns false once the dialog has been dismissed, because the binding is null by then.
     */
    fun isNotRemindSelected(): Boolean {
        return _binding?.ivNotRemind?.isSelected == true
    }

    interface OnNotRemindCheckedChangeListener {
        fun onCheckedChange(advert: EAllAdvert?)
    }

    /**
     * The external dismiss listener runs before the binding is dropped.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
        _binding = null
    }

    companion object {
        @JvmStatic
        fun showDialogUI(activity: FragmentActivity, advert: EAllAdvert?, dismissListener: DialogInterface.OnDismissListener?) {
            // Delegates with no not-remind listener, so neither the toggle nor popupFrequency
            // leads to a callback.
            showDialogUI(activity, advert, dismissListener, null)
        }

        @JvmStatic
        fun showDialogUI(
            activity: FragmentActivity,
            advert: EAllAdvert?,
            dismissListener: DialogInterface.OnDismissListener?,
            notRemindListener: OnNotRemindCheckedChangeListener?
        ) {
            val dialog = AdvertDialog(advert, notRemindListener, dismissListener)
            dialog.show(activity)
        }
    }
}
