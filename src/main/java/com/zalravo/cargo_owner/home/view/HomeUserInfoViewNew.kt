/*
 * A header view for the home screen that inflates one layout, binds its child views once and then
 * fills them from separately delivered data: the user profile, VIP status, verification status,
 * avatar border, medal count and star level. Each setter touches only its own child views, so the
 * callers decide the order. onAuthentShow hides the VIP badge and its warning icon for certain
 * statuses, but a later showVip with a warning flag of "1" makes the warning icon visible again.
 * Taps on the badge, medal label and star label open web pages in X5WebActivity, with URLs built
 * from HttpConfig.getWebUrl().
 */
package com.zalravo.cargo_owner.home.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.home.mode.request.RspQueryAvatarBorder
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.cargo_owner.libcomm.widget.OrderBCToastDialog
import com.zalravo.cargo_owner.user.info.model.EVipCustomer
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.entity.ELogin
import com.zalravo.comm.data.entity.EUser
import com.zalravo.comm.data.role.ViewStatus
import com.zalravo.comm.utils.ViewUtils
import com.zalravo.comm.utils.imgloader.ImgUtil
import com.zalravo.comm.utils.imgloader.Options
import com.zalravo.comm.x5.X5WebActivity

class HomeUserInfoViewNew : ConstraintLayout {
    /**
     * Views exposed with a private setter can be read by callers, for example to attach listeners,
     * but only initData assigns them.
     */
    lateinit var ivYQTG: ImageView
        private set
    lateinit var ivUserHead: ImageView
        private set
    private lateinit var ivUserHeadLayer: ImageView
    lateinit var vip: ImageView
        private set
    lateinit var tvUserSao: TextView
        private set
    lateinit var tvUserErCode: TextView
        private set
    lateinit var tvSetting: TextView
        private set
    lateinit var tvUserName: TextView
        private set
    lateinit var tvBackOld: TextView
        private set
    /**
     * Set only by onAuthentShow and null until then. getViewStatus and getmViewStatus both return
     * it.
     */
    private var mViewStatus: ViewStatus? = null
    private lateinit var iv_vip_toast: ImageView
    lateinit var userAuthenticationView: UserAuthenticationViewNew
        private set
    private lateinit var tv_error_info: TextView
    private lateinit var tv_medal: TextView
    private lateinit var tv_star: TextView
    /**
     * The last value passed to onUserInfoSuccess, which may be null.
     */
    private var mUser: EUser? = null

    constructor(context: Context) : super(context) {
        initData()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initData()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initData()
    }

    /**
     * Every constructor calls this, so the lateinit views are bound before any setter runs;
     * reading one earlier would throw. setUserInfoListener comes last because it needs tv_star to
     * be bound.
     */
    private fun initData() {
        inflate(context, R.layout.user_info_view_new, this)
        ivYQTG = findViewById(R.id.iv_yqtg)
        ivUserHead = findViewById(R.id.ivUserHead)
        ivUserHeadLayer = findViewById(R.id.ivUserHeadLayer)
        tvUserSao = findViewById(R.id.tv_user_sao)
        tvUserErCode = findViewById(R.id.tv_user_ercode)
        tvSetting = findViewById(R.id.tvSetting)
        tvUserName = findViewById(R.id.tvUserName)
        userAuthenticationView = findViewById(R.id.userAuthenticationView)
        tv_medal = findViewById(R.id.tv_medal)
        vip = findViewById(R.id.iv_vip)
        iv_vip_toast = findViewById(R.id.iv_vip_toast)
        tv_error_info = findViewById(R.id.tv_error_info)
        tv_star = findViewById(R.id.tv_star)
        tvBackOld = findViewById(R.id.tv_back_old)

        setUserInfoListener()
    }

    fun getViewStatus(): ViewStatus? = mViewStatus

    fun getUser(): EUser? = mUser

    /**
     * The user is stored even when null, but a null user returns early and leaves the views
     * showing whatever they showed before.
     */
    fun onUserInfoSuccess(user: EUser?) {
        mUser = user
        if (user == null) {
            return
        }
        // When nooType is "0", customerName is shown if it is non-empty and name otherwise. Any
        // other nooType, including null, shows name.
        if (TextUtils.equals("0", user.nooType)) {
            if (TextUtils.isEmpty(user.customerName)){
                tvUserName.text = user.name
            }else{
                tvUserName.text = user.customerName
            }

        } else {
            tvUserName.text = user.name
        }
        // A null or empty head picture shows the default drawable. Otherwise the URL is loaded as
        // a circle, with the default drawable as both placeholder and error image.
        if (TextUtils.isEmpty(user.userHeadPic)) {
            ivUserHead.setImageResource(R.drawable.base_user_def)
        } else {
            ImgUtil.loadUrl(
                ivUserHead,
                HttpConfig.getUrlImage(user.userHeadPic),
                Options.creator()
                    .setCircle(true)
                    .setError(R.drawable.base_user_def)
                    .setPlaceholder(R.drawable.base_user_def)
            )
        }
        // Only a flag of exactly "1" shows the tips text; any other value hides the error line.
        if (TextUtils.equals("1", user.flag)) {
            ViewUtils.setVisible(tv_error_info, true)
            tv_error_info.text = user.tips
        } else {
            ViewUtils.setVisible(tv_error_info, false)
        }
    }

    /**
     * The badge image changes only when vipFlag is "1" and the level is "0" to "3"; for example,
     * level "0" picks the vip4 icon. Any other level keeps the previous image, and this method
     * never changes the badge's visibility.
     */
    fun showVip(customer: EVipCustomer) {
        if (TextUtils.equals("1", customer.vipFlag)) {
            val level = customer.vipLevel
            when (level) {
                "0" -> vip.setImageResource(R.drawable.user_info_icon_vip4_new)
                "1" -> vip.setImageResource(R.drawable.user_info_icon_vip1_new)
                "2" -> vip.setImageResource(R.drawable.user_info_icon_vip2_new)
                "3" -> vip.setImageResource(R.drawable.user_info_icon_vip3_new)
            }
        }
        // The listener is attached whatever vipFlag says. The login is read at tap time, and the
        // current millisecond time makes the URL differ on every tap.
        vip.setOnClickListener {
            val login = CommServer.getUserServer().login
            X5WebActivity.startNoTitleContentUI(
                context,
                HttpConfig.getWebUrl() + "/form_h5/h5_inner/index.html?_t=" + System.currentTimeMillis() + "#/vipInterest?customerId=" + login.customerId
            )
        }
        // The warning icon and its dialog are shown only when warningFlag is "1"; otherwise the
        // icon is hidden.
        if (TextUtils.equals("1", customer.warningFlag)) {
            ViewUtils.setVisible(iv_vip_toast, true)
            iv_vip_toast.setOnClickListener {
                val builder = DialogBuilder()
                builder.setMessage(customer.expiringMsg)
                builder.setHideCancel(true)
                // The cancel button is hidden, so the only button ("关闭") just dismisses the dialog
                // showing expiringMsg.
                builder.setOKTextListener(
                    "关闭"
                ) { di, index -> di.dismiss() }
                OrderBCToastDialog.newToastDialog(getContext()).showDialog(builder)
            }
        } else {
            ViewUtils.setVisible(iv_vip_toast, false)
        }
    }

    /**
     * The status is forwarded to userAuthenticationView first. For the eight listed statuses the
     * badge and warning icon are hidden, and any other status leaves their visibility as it was
     * rather than showing them.
     */
    fun onAuthentShow(status: ViewStatus) {
        mViewStatus = status
        userAuthenticationView.onAuthentShow(status)
        when (status) {
            ViewStatus.UNAUTO, ViewStatus.AUTO, ViewStatus.PERSON3, ViewStatus.PERSON6, ViewStatus.NOPASS, ViewStatus.PERSON1, ViewStatus.PERSON4, ViewStatus.CHECK -> {
                ViewUtils.setVisible(vip, false)
                ViewUtils.setVisible(iv_vip_toast, false)
            }
            else -> {}
        }
    }

    fun getmViewStatus(): ViewStatus? = mViewStatus

    fun getmUser(): EUser? = mUser

    /**
     * A null border or an empty picUrl shows the local shape drawable. Otherwise the border URL
     * loads without circle cropping, falling back to that same drawable.
     */
    fun setAvatarBorder(data: RspQueryAvatarBorder?) {
        if (data == null || data.picUrl.length == 0) {
            ImgUtil.loadRes(ivUserHeadLayer, R.drawable.user_shape_tr)
        } else {
            ImgUtil.loadUrl(
                ivUserHeadLayer, HttpConfig.getUrlImage(data.picUrl),
                Options.creator().setError(R.drawable.user_shape_tr).setPlaceholder(
                    R.drawable.user_shape_tr
                )
            )
        }
    }

    /**
     * Each call replaces the previous click listener, and the medal page opened does not depend on
     * the count.
     */
    fun setMedalCount(medalCount: String) {
        tv_medal.text = "勋章: $medalCount"
        tv_medal.setOnClickListener {
            X5WebActivity.startNoTitleContentUI(
                context,
                HttpConfig.getWebUrl() + "form_h5/h5_mobile/index.html#/medalCenter"
            )
        }
    }

    /**
     * A null or empty level hides the star label; any other text is shown as given.
     */
    fun setStarLevel(starLevel: String?) {
        if (TextUtils.isEmpty(starLevel)) {
            ViewUtils.setVisible(tv_star, false)
        } else {
            ViewUtils.setVisible(tv_star, true)
            tv_star.text = starLevel
        }
    }

    /**
     * The login is read at tap time, and nothing opens if there is no login. Otherwise the page
     * gets the login's userId as a query parameter.
     */
    fun setUserInfoListener() {
        tv_star.setOnClickListener {
            val login: ELogin? = CommServer.getUserServer().login
            if (login != null) {
                val url: String =
                    HttpConfig.getWebUrl() + "form_h5/h5_mobile/#/cooperLevelDetail?userId=" + login.userId
                X5WebActivity.startNoTitleContentUI(context, url)
            }
        }
    }
}
