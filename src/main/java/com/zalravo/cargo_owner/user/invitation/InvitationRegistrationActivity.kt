/*
 * Shows the logged-in user's invite code and QR image and lets the user share a web link. onCreate
 * inflates the layout and asks InvitationModel for the code, and the result arrives in
 * queryInviteCodeAndQRcodeSuccess. The toolbar's right action opens MyInvitationActivity. The
 * share button hands the fixed title, description and thumbnail, together with the content link,
 * to ZShare.
 */
package com.zalravo.cargo_owner.user.invitation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.cargo_owner.user.invitation.bean.InvitationRegister
import com.zalravo.comm.CommServer
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.imgloader.ImgUtil
import com.zalravo.comm.widget.AppToolber
import com.zalravo.lib_zshare.ZShare
import com.zalravo.lib_zshare.share.ShareInfo

/**
 * 邀请注册
 */
open class InvitationRegistrationActivity : AbstractLifecycleActivity<InvitationModel>() {

	private val tvInvitationCode : TextView by lazy { findViewById<TextView>(R.id.tv_invitation_code) }
	private val tvInvitationShare : TextView by lazy { findViewById<TextView>(R.id.tv_invitation_share) }
	private val ivInvitationQcode : ImageView by lazy { findViewById<ImageView>(R.id.iv_invitation_qcode) }
	private val appToolber : AppToolber by lazy { findViewById<AppToolber>(com.zalravo.rn.R.id.appToolber) }

	/**
	 * This is built once, when the activity object is constructed and before onCreate runs, so the
	 * link carries whoever was logged in at that moment. showShare sends this value rather than a
	 * fresh one.
	 */
	var content = HttpConfig.getWebUrl() + "mms-app/share/index.html#/share?userId=" + getDecodeUserId() + "&clientType=ANDROID"

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.user_invitation_registration_activity)
		UtilStatus.initStatus(this, ContextCompat.getColor(this, R.color.text_blue))
		initData()
		appToolber.setOnClickListener { }
		appToolber.setRightOnClickListener {
			MyInvitationActivity.start(this)
		}
		findViewById<TextView>(R.id.tv_invitation_share).setOnClickListener {
			showShare(content)
		}
	}

	/** Base64 (no wrap) of the logged-in user's id, or empty when unavailable. */
	private fun getDecodeUserId(): String {
		var encoded = ""
		val login = CommServer.getUserServer().login
		// A null login or an empty id skips encoding. For example, an id of 12 becomes the bytes
		// of the text 12 and encodes to MTI=.
		if (null != login && login.userId.isNotEmpty()) {
			try {
				val bytes = login.userId.toByteArray()
				encoded = Base64.encodeToString(bytes, Base64.NO_WRAP)
			} catch (e: Exception) {
			}

		}
		return encoded
	}

	private fun getContentString(): String {
		return HttpConfig.getWebUrl() + "mms-app/share/index.html#/share?userId=" + getDecodeUserId() + "&clientType=ANDROID"
	}

	private fun showShare(content:String) {
		val info = ShareInfo()
		// Title, description and thumbnail come from the companion constants; only the web link
		// differs per user.
		info.title=titleText
		info.content=description
		info.webUrl=content
		info.thumbnailUrl= pictureUrl
		ZShare.share(this, info)
	}

	private fun initData(){

		viewModel?.queryInviteCodeAndQRcode()

	}

	/**
	 * Its name equals the key InvitationModel publishes on success. A null result sets null code
	 * text and hands a null QR path to HttpConfig.getUrlImage.
	 */
	@LiveDataMatch
	public open fun queryInviteCodeAndQRcodeSuccess(data:InvitationRegister?){

		tvInvitationCode.text = data?.inviteCode

		ImgUtil.loadUrl(ivInvitationQcode, HttpConfig.getUrlImage(data?.qrCode))
	}

	companion object{
		private val titleText="你的好友向你推荐示例物流！"
		private val description="注册成为示例物流承运人，首单抽4999现金券大奖！"
		private val pictureUrl="https://static.example/logo.png"
		@JvmStatic
		fun start(context: Context?) {
			val intent = Intent(context, InvitationRegistrationActivity::class.java)
			// A null context makes start do nothing, because startActivity is reached through a
			// safe call.
			context?.startActivity(intent)
		}
	}

}
