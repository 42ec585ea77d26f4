/*
 * Binds each sub-user row with a name, an account and an enabled or stopped badge, and reports
 * switch toggles to the OnSwitchListener the fragment sets. The badge and the switch both come
 * from status. convert rebinds the switch listener on every bind, so each row reports its own
 * item.
 */
package com.zalravo.cargo_owner.user.usermanage.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.LayoutUserManageItemBinding
import com.zalravo.cargo_owner.user.usermanage.request.SubUserInfo

class UserManageAdapter : BaseQuickAdapter<SubUserInfo, BaseViewHolder>(R.layout.layout_user_manage_item) {
    private var onSwitchListener: OnSwitchListener? = null

    fun setOnSwitch(onSwitchListener: OnSwitchListener) {
        this.onSwitchListener = onSwitchListener
    }

    override fun convert(helper: BaseViewHolder?, item: SubUserInfo) {
        val helper = helper ?: return
        val binding = LayoutUserManageItemBinding.bind(helper.itemView)
        binding.tvName.text = item.realName
        binding.tvAccount.text = item.userName
        // Only "1" counts as enabled; "2", null or any other value shows the stopped badge.
        val isEnabled = item.status == "1"
        refreshState(isEnabled, binding)
        helper.addOnClickListener(com.zalravo.rn.R.id.tv_edit)
        // Clearing the listener first stops a recycled row's old listener from firing on the
        // isChecked change below and sending a request for the wrong item.
        binding.switchStatus.setOnCheckedChangeListener(null)
        binding.switchStatus.isChecked = isEnabled
        binding.switchStatus.setOnCheckedChangeListener { _, isChecked ->
            refreshState(isChecked, binding)
            onSwitchListener?.onSwitch(isChecked, item)
        }
    }

    private fun refreshState(enabled: Boolean, binding: LayoutUserManageItemBinding) {
        if (enabled) {
            binding.tvStatusBadge.setBackgroundResource(R.drawable.bg_sub_user_status_badge_v1)
            binding.tvStatusBadge.setTextColor(Color.parseColor("#2EB46F"))
            binding.tvStatusBadge.text = "启用"
        } else {
            binding.tvStatusBadge.setBackgroundResource(R.drawable.bg_sub_user_status_badge)
            binding.tvStatusBadge.setTextColor(Color.parseColor("#666666"))
            binding.tvStatusBadge.text = "已停用"
        }
    }
}
