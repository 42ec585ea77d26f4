/*
 * Presents a share dialog screen and offers static helpers that share a link through ZShare
 * directly. When launched as an activity, onCreate sets the dialog layout and reads title, url,
 * imagePath and hideMsg from the launching intent. It then hides the SMS entry when hideMsg is
 * set. The views are looked up lazily, after the layout is in place. The companion helpers never
 * start this activity: each checks that the context is a live Activity, fills a ShareInfo with the
 * launcher icon as its thumbnail, and hands it to ZShare.share.
 */
package com.zalravo.cargo_owner.home.fragment

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.cargo_owner.R
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.lib_zshare.ZShare
import com.zalravo.lib_zshare.share.ShareInfo

/**
 * 分享弹窗
 */
class ShareDialogActivity() : AbstractLifecycleActivity<BaseViewModel>(), View.OnClickListener {
    //分享标题
    private var title: String = ""
    //分享链接
    private var url: String = ""
    //分享图片
    private var imagePath: String = ""
    //是否隐藏短信
    private var hideMsg: Boolean = false
    /**
     * Each lazy lookup runs at first use, so none of these views may be touched before
     * setContentView in onCreate.
     */
    private val clContent: ConstraintLayout by lazy {
        findViewById<ConstraintLayout>(R.id.cl_content)
    }
    private val wxShare: TextView by lazy {
        findViewById<TextView>(R.id.wx_share)
    }
    private val wechatMoments: TextView by lazy {
        findViewById<TextView>(R.id.wechat_moments_share)
    }
    private val qqShare: TextView by lazy {
        findViewById<TextView>(R.id.qq_share)
    }

    /**
     * Bound to R.id.sms_share; this is the view that hideMsg hides.
     */
    private val qqZoneShare: TextView by lazy {
        findViewById<TextView>(R.id.sms_share)
    }
    private val shareCancel: TextView by lazy {
        findViewById<TextView>(R.id.share_cancel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.share_dialog_activity)
        // Missing extras fall back to empty strings or false, and a null intent leaves every field
        // at its default.
        title = intent?.getStringExtra("title") ?: ""
        url = intent?.getStringExtra("url") ?: ""
        imagePath = intent?.getStringExtra("imagePath") ?: ""
        hideMsg = intent?.getBooleanExtra("hideMsg", false) ?: false
        initListener()
        if (hideMsg) {
            ViewUtil.setVisible(qqZoneShare, false)
        }
    }

    private fun initListener() {
    }

    /**
     * These helpers share straight from the calling screen; they never open this activity.
     */
    companion object {

        /**
         * 直接调用ZShare分享链接
         *
         */
        @JvmStatic
        fun startContentUI(
            context: Context,
            title: String,
            url: String
        ) {
            // A non-Activity context, such as an application context, returns without sharing
            // anything.
            val activity = context as? Activity ?: return
            // Skips sharing when the calling activity is closing, since no share UI can be shown
            // from it.
            if (activity.isFinishing || activity.isDestroyed) return
            ZShare.share(context, ShareInfo().apply {
                this.title = title
                // The link is sent both as the text content and as the web URL.
                content = url
                webUrl = url
                // The launcher icon is decoded into a new bitmap on every call and used as the
                // share thumbnail.
                thumbnail = BitmapFactory.decodeResource(activity.resources, R.drawable.ic_launcher)
            })
        }

        /**
         * 直接调用ZShare分享链接，可指定分享内容
         *
         */
        @JvmStatic
        fun startContentUI(
            context: Context,
            title: String,
            content: String,
            url: String,
        ) {
            val activity = context as? Activity ?: return
            if (activity.isFinishing || activity.isDestroyed) return
            ZShare.share(context, ShareInfo().apply {
                this.title = title
                // Unlike the three-argument overload, the shared text is separate from the link.
                this.content = content
                webUrl = url
                thumbnail = BitmapFactory.decodeResource(activity.resources, R.drawable.ic_launcher)
            })
        }

        /**
         * 直接调用ZShare分享链接
         *
         */
        @JvmStatic
        fun startContentUIHideMsg(
            context: Context,
            title: String,
            url: String
        ) {
            val activity = context as? Activity ?: return
            if (activity.isFinishing || activity.isDestroyed) return
            // Fills the ShareInfo the same way as the three-argument startContentUI: url serves as
            // both content and webUrl.
            ZShare.share(context, ShareInfo().apply {
                this.title = title
                content = url
                webUrl = url
                thumbnail = BitmapFactory.decodeResource(activity.resources, R.drawable.ic_launcher)
            })
        }



        /**
         * 直接调用ZShare分享，imagePath作为内容和链接
         *
         */
        @JvmStatic
        fun startContentUIHideMsgImage(
            context: Context,
            title: String,
            imagePath: String
        ) {
            val activity = context as? Activity ?: return
            if (activity.isFinishing || activity.isDestroyed) return
            ZShare.share(context, ShareInfo().apply {
                this.title = title
                // The path is sent as text and link, not as the thumbnail; the thumbnail is still
                // the launcher icon.
                content = imagePath
                webUrl = imagePath
                thumbnail = BitmapFactory.decodeResource(activity.resources, R.drawable.ic_launcher)
            })
        }
    }

    /**
     * Any click on a view using this listener closes the dialog, whatever the view.
     */
    override fun onClick(v: View) {
        finish()
    }
}
