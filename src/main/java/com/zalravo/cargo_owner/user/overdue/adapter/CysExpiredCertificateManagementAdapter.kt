/*
 * Binds each expired-licence row into one ComCertificationForDriver view through its chained
 * setters. Extension functions on RspQueryUserExpireLicenseB decide whether the vehicle header
 * shows, which description appears and what colour the expiry status takes, so the adapter itself
 * holds no rules.
 */
package com.zalravo.cargo_owner.user.overdue.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.user.overdue.req.RspQueryUserExpireLicenseB
import com.zalravo.cargo_owner.user.overdue.req.showExpireFlag
import com.zalravo.cargo_owner.user.overdue.req.showExpireFlagColor
import com.zalravo.cargo_owner.user.overdue.req.showLicenseTypeDes
import com.zalravo.cargo_owner.user.overdue.req.showTitle1
import com.zalravo.cargo_owner.user.overdue.widget.ComCertificationForDriver

/**
 * 异常证件列表：车辆的第一张证件带车辆标题，每行显示证件名称、待办说明和过期状态
 */
class CysExpiredCertificateManagementAdapter :
    BaseQuickAdapter<RspQueryUserExpireLicenseB, BaseViewHolder>(R.layout.cys_expired_certificate_management_item) {

    override fun convert(helper: BaseViewHolder, item: RspQueryUserExpireLicenseB) {
        // The header text is always set from title; whether the header shows depends only on
        // showTitle1().
        helper.getView<ComCertificationForDriver>(R.id.comCertificationForDriverView)
            .setClTop1Visible(item.showTitle1())
            .setTvTitle1(item.title)
            .setTvTitle(item.licenseName)
            .setTvDescribe(item.showLicenseTypeDes())
            .setTvDescribe3(item.showExpireFlag())
            .setTvDescribe3TextColor(item.showExpireFlagColor())
    }
}
