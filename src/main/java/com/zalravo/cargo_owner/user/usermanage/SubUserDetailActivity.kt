/*
 * Shows one sub-user's details, identified by the childId extra passed to start. bindView binds
 * the layout, reads childId and makes the toolbar's right action open the edit page for the same
 * id. initData then queries the detail and fills in the name, account, phone, creation time and a
 * status tag. When an edit-success event arrives for this same childId, the query runs again so
 * the page reflects the edit.
 */
package com.zalravo.cargo_owner.user.usermanage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.ActivityUserDetailBinding
import com.zalravo.cargo_owner.user.usermanage.request.ReqQueryUserInfoDetail
import com.zalravo.cargo_owner.user.usermanage.request.RxSubUserEditSuccess
import com.zalravo.cargo_owner.user.usermanage.request.SubUserInfo
import com.zalravo.comm.ui.BaseActivity
import kotlin.jvm.JvmStatic

/**
 * 子用户详情页（独立页面）
 */
class SubUserDetailActivity : BaseActivity<BaseViewModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context?, childId: String) {
            if (context == null) return
            val intent = Intent(context, SubUserDetailActivity::class.java)
            intent.putExtra("childId", childId)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityUserDetailBinding
    private var childId: String = ""

    override fun getLayout(): Int = R.layout.activity_user_detail

    override fun bindView(savedInstanceState: Bundle?) {
        binding = ActivityUserDetailBinding.bind(findViewById(R.id.user_detail_root))
        // A missing extra leaves childId as an empty string, which is still sent to the query and
        // compared against events.
        childId = intent.getStringExtra("childId") ?: ""

        binding.appToolber.setRightOnClickListener {
            // 编辑页面
            SubUserEditActivity.start(this, childId)
        }
    }

    override fun initData() {
        queryUserInfo(childId)
    }

    @RxBusEvent(from = "子用户编辑成功")
    fun onSubUserEditSuccess(event: RxSubUserEditSuccess) {
        // Failed edits and events for other sub-users are ignored.
        if (event.success && event.childId == childId) {
            // 重新查询详情
            queryUserInfo(childId)
        }
    }

    private fun queryUserInfo(childId: String) {
        getViewModel(BaseViewModel::class.java).execute(
            ReqQueryUserInfoDetail().apply { this.childId = childId }
        ) { rsp ->
            if (rsp.success()) {
                // Each text falls back to an empty string when data or that field is null. A
                // failed response leaves the views unchanged.
                val data: SubUserInfo? = rsp.data
                binding.textName.text = data?.realName ?: ""
                binding.textAccount.text = data?.userName ?: ""
                binding.textPhone.text = data?.mobile ?: ""
                binding.textTime.text = data?.createdTime ?: ""

                // 启用状态 tag
                binding.tvStatus.text = if (data?.status == "1") "已启用" else "已停用"

                // 动态设置状态背景和文字颜色
                binding.tvStatus.setBackgroundResource(
                    if (data?.status == "1") R.drawable.bg_sub_user_status_badge_v1
                    else R.drawable.bg_sub_user_status_badge
                )

                binding.tvStatus.setTextColor(
                    android.graphics.Color.parseColor(
                        if (data?.status == "1") "#2EB46F" else "#666666"
                    )
                )
            }
        }
    }
}
