/*
 * Fills a deleted sub-user row with the name, mobile number, who deleted it and when, showing
 * empty text for any null field; the rows get no click handlers, so this list is read-only.
 */
package com.zalravo.cargo_owner.user.usermanage.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.LayoutUserManageDeletedItemBinding
import com.zalravo.cargo_owner.user.usermanage.request.SubUserInfo

/**
 * 子用户管理 - 已删除账号列表项
 */
class UserManageDeletedAdapter : BaseQuickAdapter<SubUserInfo, BaseViewHolder>(R.layout.layout_user_manage_deleted_item) {

    override fun convert(helper: BaseViewHolder?, item: SubUserInfo) {
        val helper = helper ?: return
        val binding = LayoutUserManageDeletedItemBinding.bind(helper.itemView)
        binding.tvAccountName.text = item.realName ?: ""
        // The label prefix is always printed, so a missing mobile number still shows the prefix
        // followed by nothing.
        binding.tvMobile.text = "手机号: ${item.mobile ?: ""}"
        binding.tvDeletedBy.text = "删除操作人：${item.deletedByUserName ?: ""}"
        binding.tvDeletedTime.text = "删除时间：${item.deletedTime ?: ""}"
    }
}
