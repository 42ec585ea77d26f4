/*
 * Binds one invited user to each list row: nickname, creation time, avatar image, and a role label
 * chosen from the user's type code.
 */
package com.zalravo.cargo_owner.user.invitation

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.user.invitation.bean.MyInvitationBean
import com.zalravo.comm.utils.imgloader.ImgUtil

class MyInvitationAdapter:BaseQuickAdapter<MyInvitationBean, BaseViewHolder>(R.layout.user_myinvitation_item) {

	/**
	 * Both helper and item may be null, and every call goes through a safe call, so a null helper
	 * binds nothing.
	 */
	override fun convert(helper: BaseViewHolder?, item: MyInvitationBean?) {
		helper?.setText(R.id.tv_invitation_nickname,item?.userNm)
		helper?.setText(R.id.tv_invitation_time,item?.createdTime)
		// The avatar loads only when the row yields the image view.
		helper?.getView<ImageView>(R.id.iv_invitation_user_icon)?.let {
			ImgUtil.loadUrl(it,item?.headUrl)
		}
		// Type codes are compared as strings from 1 to 16, and each maps to one fixed label. Any
		// other value, including a null item or type, matches no branch and leaves the role text
		// as it was.
		when(item?.userType){
			"1"-> helper?.setText(R.id.tv_invitation_role,"已认证货主")
			"2"-> helper?.setText(R.id.tv_invitation_role,"已认证个体司机")
			"3"-> helper?.setText(R.id.tv_invitation_role,"已认证物流企业")
			"4"-> helper?.setText(R.id.tv_invitation_role,"已认证个体船舶会员")
			"5"-> helper?.setText(R.id.tv_invitation_role,"已认证单位船舶会员")
			"6"-> helper?.setText(R.id.tv_invitation_role,"待认证货主")
			"7"-> helper?.setText(R.id.tv_invitation_role,"待认证个体司机")
			"8"-> helper?.setText(R.id.tv_invitation_role,"待认证船舶会员")
			"9"-> helper?.setText(R.id.tv_invitation_role,"已认证经纪人")
			"10"-> helper?.setText(R.id.tv_invitation_role,"已认证车队老板")
			"11"-> helper?.setText(R.id.tv_invitation_role,"待认证物流企业")
			"12"-> helper?.setText(R.id.tv_invitation_role,"待认证核对老板")
			"13"-> helper?.setText(R.id.tv_invitation_role,"已认证加盟商")
			"14"-> helper?.setText(R.id.tv_invitation_role,"待认证加盟商")
			"15"-> helper?.setText(R.id.tv_invitation_role,"个体编外")
			"16"-> helper?.setText(R.id.tv_invitation_role,"企业编外")
		}
	}
}
