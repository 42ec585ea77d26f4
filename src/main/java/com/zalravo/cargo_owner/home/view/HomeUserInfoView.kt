/*
 * Fills a user header from several separate results: user info, VIP flag, certification state,
 * avatar frame, medal count and star level. Each has its own method, so they can arrive in any
 * order. Public fields expose views for outside wiring, and the rest stay private and change only
 * through these methods. Certification display goes to the embedded UserAuthenticationView.
 */
package com.zalravo.cargo_owner.home.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.UserInfoViewBinding
import com.zalravo.cargo_owner.home.mode.request.RspQueryAvatarBorder
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.cargo_owner.user.info.model.EVipCustomer
import com.zalravo.comm.data.entity.EUser
import com.zalravo.comm.data.role.ViewStatus
import com.zalravo.comm.utils.ViewUtils
import com.zalravo.comm.utils.imgloader.ImgUtil
import com.zalravo.comm.utils.imgloader.Options

/**
 * The former user centre's header (UserFragment): name, head picture and its frame, certification
 * state, VIP level, medals and star level, with the buttons that the fragment binds.
 */
class HomeUserInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private val binding = UserInfoViewBinding.inflate(LayoutInflater.from(context), this, true)
    val ivYQTG: ImageView = binding.ivYqtg
    val ivUserHead: ImageView = binding.ivUserHead
    val tvIntegral: ImageView = binding.ivIntegral
    val tvUserSao: TextView = binding.tvUserSao
    val tvUserErCode: TextView = binding.tvUserErcode
    val tvSetting: TextView = binding.tvSetting
    val tvBackNew: TextView = binding.tvBackNew
    val userAuthenticationView: UserAuthenticationView = binding.userAuthenticationView
    private val ivUserHeadLayer: ImageView = binding.ivUserHeadLayer
    private val tvUserName: TextView = binding.tvUserName
    private val vip: ImageView = binding.ivVip
    private val tvErrorInfo: TextView = binding.tvErrorInfo
    private val tvMedal: TextView = binding.tvMedal
    private val tvStar: TextView = binding.tvStar

    /**
     * A null user leaves the header unchanged.
     */
    fun onUserInfoSuccess(user: EUser?) {
        if (user == null) return
        // The customer name is used only when nooType equals "0" and customerName is non-empty;
        // otherwise name is shown.
        tvUserName.text = if (TextUtils.equals("0", user.nooType) && !TextUtils.isEmpty(user.customerName)) user.customerName else user.name
        // Without a picture URL the default head image is set directly. With one, the image loads
        // as a circle and falls back to the same default while loading or on error.
        if (TextUtils.isEmpty(user.userHeadPic)) {
            ivUserHead.setImageResource(R.drawable.base_user_def)
        } else {
            ImgUtil.loadUrl(ivUserHead, HttpConfig.getUrlImage(user.userHeadPic),
                Options.creator().setCircle(true).setError(R.drawable.base_user_def).setPlaceholder(R.drawable.base_user_def))
        }
        // The error line shows only when flag equals "1"; its text is set either way.
        ViewUtils.setVisible(tvErrorInfo, TextUtils.equals("1", user.flag))
        tvErrorInfo.text = user.tips
    }

    fun showVip(customer: EVipCustomer) {
        ViewUtils.setVisible(vip, TextUtils.equals("1", customer.vipFlag))
    }

    fun onAuthentShow(status: ViewStatus) {
        userAuthenticationView.onAuthentShow(status)
    }

    fun setAvatarBorder(data: RspQueryAvatarBorder?) {
        // A null response or an empty picUrl loads the local frame drawable, so the frame is
        // replaced on every call.
        if (data == null || data.picUrl.isEmpty()) {
            ImgUtil.loadRes(ivUserHeadLayer, R.drawable.user_shape_tr)
        } else {
            ImgUtil.loadUrl(ivUserHeadLayer, HttpConfig.getUrlImage(data.picUrl))
        }
    }

    fun setMedalCount(medalCount: String) {
        tvMedal.text = "勋章: $medalCount"
    }

    fun setStarLevel(starLevel: String?) {
        ViewUtils.setVisible(tvStar, !TextUtils.isEmpty(starLevel))
        tvStar.text = starLevel
    }
}
