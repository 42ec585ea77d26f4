/*
 * Fills one row of the account-switch list from a RspQueryUserInfosByUserIds. It loads the avatar
 * or a default image, picks the row icon and label from nooType, and shows the main user name. It
 * shows iv2 only on the row that matches the logged-in account. The clear button tv3 is wired as a
 * child click, and its visibility follows showClear, which refreshOperation changes before
 * redrawing all rows.
 */
package com.zalravo.cargo_owner.user.setting.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.cargo_owner.libcomm.utils.LibCommUtils
import com.zalravo.cargo_owner.order.confirm.bean.isNotNullOrNotEmpty
import com.zalravo.cargo_owner.user.setting.model.RspQueryUserInfosByUserIds
import com.zalravo.comm.CommServer
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.imgloader.ImgUtil
import com.zalravo.comm.utils.imgloader.Options

/**
 * @desc: 切换账号
 */
class UserSwitchAccountAdapter(private var showClear: Boolean = false) :
    BaseQuickAdapter<RspQueryUserInfosByUserIds, BaseViewHolder>(R.layout.user_switch_account_item) {

    override fun convert(helper: BaseViewHolder, item: RspQueryUserInfosByUserIds) {

        val mIv3 = helper.getView<ImageView>(R.id.iv3)
        // A null or blank head picture skips the network load; when a path exists, the default
        // icon serves as both placeholder and error image.
        if (item.userHeadPic.isNotNullOrNotEmpty()) {
            ImgUtil.loadUrl(
                mIv3,
                HttpConfig.getUrlImage(item.userHeadPic),
                Options.creator()
                    .setRound(ResUtil.dp2px(1.0F))
                    .setError(R.drawable.user_icon_35)
                    .setPlaceholder(R.drawable.user_icon_35)
            )
        } else {
            ImgUtil.loadRes(mIv3, R.drawable.user_icon_35)
        }

        // Rows with nooType "0" prefer the masked mobile and fall back to userNm; any other value,
        // including null, always masks mobile, passing an empty string when it is null.
        if (item.nooType == "0") {
            helper.setBackgroundRes(R.id.iv1, R.drawable.user_icon_33)
            if (item.mobile.isNotNullOrNotEmpty()) {
                helper.setText(R.id.tv1, LibCommUtils.hidePartMobile(item.mobile.orEmpty()))
            } else {
                helper.setText(R.id.tv1, item.userNm)
            }
        } else {
            helper.setBackgroundRes(R.id.iv1, R.drawable.user_icon_32)
            helper.setText(R.id.tv1, LibCommUtils.hidePartMobile(item.mobile.orEmpty()))
        }
        helper.setText(R.id.tv2, item.mainUserNm)
        val login = CommServer.getUserServer().getLogin()

        // For a sub-account session the row is matched on childId instead of userId;
        // TextUtils.equals also counts two nulls as equal.
        if (StringUtil.isTrue(login.subFlag)) {
            helper.setGone(R.id.iv2, TextUtils.equals(item.userId, login.childId))
        } else {
            helper.setGone(R.id.iv2, TextUtils.equals(item.userId, login.userId))
        }
        // Taps on tv3 go to the adapter's child click listener, so the host decides what to clear
        // for that position.
        helper.addOnClickListener(R.id.tv3).setGone(R.id.tv3, showClear)
    }

    /**
     * Every row's tv3 depends on showClear, so the whole list is redrawn.
     */
    fun refreshOperation(showClear: Boolean = false) {
        this.showClear = showClear
        notifyDataSetChanged()
    }

}
