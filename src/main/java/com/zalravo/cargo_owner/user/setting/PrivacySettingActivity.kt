/*
 * For each listed permission, shows whether the app holds it. Every row opens this app's details
 * page in system settings, where the user changes permissions. Each entry pairs a view id, a label
 * and the single permission that is checked.
 */
package com.zalravo.cargo_owner.user.setting

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.TextView
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.R
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.ui.BaseActivity

/**
 * 隐私设置：各项系统权限是否已开启，点一项到系统设置中修改
 */
class PrivacySettingActivity : BaseActivity<BaseViewModel>() {

    /**
     * Each row checks one permission only; for example, the storage row reflects read access
     * alone.
     */
    private val items by lazy {
        listOf(
            Triple(R.id.tv_lbs, "位置信息", Manifest.permission.ACCESS_FINE_LOCATION),
            Triple(R.id.tv_caren, "相机", Manifest.permission.CAMERA),
            Triple(R.id.tv_sdcard, "存储", Manifest.permission.READ_EXTERNAL_STORAGE),
            Triple(R.id.tv_call, "电话", Manifest.permission.CALL_PHONE),
            Triple(R.id.tv_sms, "短信", Manifest.permission.READ_SMS),
            Triple(R.id.tv_txl, "通讯录", Manifest.permission.READ_CONTACTS)
        )
    }

    override fun getLayout() = R.layout.user_privacy_setting_activity

    override fun bindView(savedInstanceState: Bundle?) {
        items.forEach { (id, _, _) ->
            findViewById<TextView>(id).setOnClickListener {
                // Every row opens the same settings page for this package.
                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
            }
        }
    }

    override fun initData() {
    }

    override fun onResume() {
        // The states are refreshed in onResume, so returning from system settings shows any change
        // made there.
        super.onResume()
        items.forEach { (id, name, permission) ->
            findViewById<TextView>(id).text = "$name：${if (PermissionUtil.hasPermissions(this, permission)) "已开启" else "去设置"}"
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            context?.startActivity(Intent(context, PrivacySettingActivity::class.java))
        }
    }
}
