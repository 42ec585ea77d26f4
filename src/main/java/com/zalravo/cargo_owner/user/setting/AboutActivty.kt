/*
 * Shows the installed version name, read from the package manager, and opens the filing lookup
 * page in a web activity when its row is tapped.
 */
package com.zalravo.cargo_owner.user.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.R
import com.zalravo.comm.ui.BaseActivity

/**
 * 关于我们：版本号，ICP 备案查询
 */
class AboutActivty : BaseActivity<BaseViewModel>() {

    override fun getLayout() = R.layout.about_activty

    override fun bindView(savedInstanceState: Bundle?) {
        // Flag 0 asks only for the basic package info, which includes versionName. A null
        // versionName would appear in the text as the word null.
        val version = packageManager.getPackageInfo(packageName, 0).versionName
        findViewById<TextView>(R.id.tv_diff_1).text = "版本 V$version"
        findViewById<TextView>(R.id.tvIpc).setOnClickListener { IcpWebActivity.start(this, "https://beian.miit.gov.cn/") }
    }

    override fun initData() {
    }

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            context?.startActivity(Intent(context, AboutActivty::class.java))
        }
    }
}
