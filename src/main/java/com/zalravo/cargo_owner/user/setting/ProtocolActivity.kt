package com.zalravo.cargo_owner.user.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.user.setting.model.PlateFormTreatyData
import com.zalravo.cargo_owner.user.setting.model.UserSetModel
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.x5.X5WebActivity

/**
 * 平台服务规则协议：平台协议列表中的前四份，点一份在网页中查看
 */
class ProtocolActivity : BaseActivity<UserSetModel>() {

    private val protocolViews = intArrayOf(R.id.tvProtocol1, R.id.tvProtocol2, R.id.tvProtocol3, R.id.tvProtocol4)
    private var treaties: List<PlateFormTreatyData> = emptyList()

    override fun getLayout() = R.layout.protocol_activty

    override fun bindView(savedInstanceState: Bundle?) {
        protocolViews.forEachIndexed { index, id ->
            findViewById<TextView>(id).setOnClickListener {
                treaties.getOrNull(index)?.url?.let { url ->
                    X5WebActivity.startContentUI(this, url, findViewById<TextView>(id).text.toString())
                }
            }
        }
    }

    override fun initData() {
        getViewModel(UserSetModel::class.java).queryPlateFormTreatyList()
    }

    @LiveDataMatch
    fun onQueryTreatyListSuccess(dataList: List<PlateFormTreatyData>?) {
        treaties = dataList.orEmpty()
    }

    @LiveDataMatch
    fun onQueryTreatyListFail(msg: String?) {
        showToast(msg)
    }

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            context?.startActivity(Intent(context, ProtocolActivity::class.java))
        }
    }
}
