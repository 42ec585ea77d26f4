/*
 * Shows one message's detail screen. Callers open it with start and a message id. initData asks
 * the view model for that message's detail. When onToTipsDetailSuccess receives the result, it
 * keeps the detail, shows its creation time and places a fragment chosen by the template id into
 * fy_content. The detail is handed to that fragment as JSON. The voice button reads the content of
 * whichever detail was stored last.
 */
package com.zalravo.cargo_owner.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.AppMainContext
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.message.fragment.MessageAuditFailDetailFragment
import com.zalravo.cargo_owner.message.fragment.MessageDetailLookFragment
import com.zalravo.cargo_owner.message.fragment.MessageDetailOrderInfoFragment
import com.zalravo.cargo_owner.message.fragment.MessageDetailOrderViolateFragment
import com.zalravo.cargo_owner.message.fragment.MessageOrderBillFragment
import com.zalravo.cargo_owner.message.fragment.MessageOrderExceptionDetailFragment
import com.zalravo.cargo_owner.message.model.MessageType
import com.zalravo.cargo_owner.message.model.UserMessageDetailModel
import com.zalravo.cargo_owner.message.rsp.RspTipsDetail
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.json.JsonUtil

open class UserMessageDetailActivity : BaseActivity<UserMessageDetailModel>() {
    companion object {
        const val EXTRA_MESSAGE_ID_STRING = "extra_message_id_string"
        const val DATA = "data"

        @JvmStatic
        fun start(context: Context?, messageId: String) {
            // A null context returns quietly without launching anything.
            if (context == null) return
            val intent = Intent(context, UserMessageDetailActivity::class.java)
            intent.putExtra(EXTRA_MESSAGE_ID_STRING, messageId)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(fragment: Fragment, messageId: String) {
            val intent = Intent(fragment.context, UserMessageDetailActivity::class.java)
            intent.putExtra(EXTRA_MESSAGE_ID_STRING, messageId)
            fragment.startActivity(intent)
        }
    }

    private val messageId by lazy {
        // A missing extra becomes an empty string, and that empty id is still passed to
        // toTipsDetail.
        intent.getStringExtra(EXTRA_MESSAGE_ID_STRING) ?: ""
    }
    private val tvTime by lazy { findViewById<TextView>(R.id.tv_time) }
    private val btnVoice by lazy { findViewById<ImageView>(R.id.btn_voice)}
    /**
     * Null until onToTipsDetailSuccess runs, so tapping the voice button before loading passes
     * null content to readText.
     */
    var data: RspTipsDetail? = null

    override fun getLayout(): Int {
        return R.layout.user_message_detail_activity
    }

    override fun bindView(savedInstanceState: Bundle?) {
        btnVoice.setOnClickListener {
            AppMainContext.readText(this,data?.informAppContent)
        }
    }

    override fun initData() {
        // viewModel is nullable; when it is null no request is made and no fragment is ever shown.
        viewModel?.toTipsDetail(messageId)
    }

    @LiveDataMatch
    fun onToTipsDetailSuccess(data: RspTipsDetail) {
        this.data = data
        tvTime.text = data.createTime
        matchingFragment(data)
    }

    private fun matchingFragment(data: RspTipsDetail) {
        val fragment: Fragment
        // Branches are tested top to bottom, so "4" always reaches the audit fragment even if a
        // MessageType group also holds it. "856" and every unmatched id share
        // MessageDetailLookFragment.
        when (data.informTemplateId) {
            "4" -> //认证审核失败
                fragment = createFragment(data, MessageAuditFailDetailFragment::class.java)
            in MessageType.APPLY -> //申请避免被抽单
                fragment = createFragment(data, MessageDetailOrderViolateFragment::class.java)
            in MessageType.CARRIER -> //承运商接单详情
                fragment = createFragment(data, MessageDetailOrderInfoFragment::class.java)
            in MessageType.ORDER_EXCEPCTION -> //异常通知
                fragment = createFragment(data, MessageOrderExceptionDetailFragment::class.java)
            in MessageType.BULL -> //账单
                fragment = createFragment(data, MessageOrderBillFragment::class.java)
            "856" ->
                fragment = createFragment(data, MessageDetailLookFragment::class.java)
            else -> fragment = createFragment(data, MessageDetailLookFragment::class.java)
        }
        // replace removes any fragment already in fy_content, so a repeated successful load swaps
        // in the new detail.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fy_content, fragment)
            .commit()
    }

    fun <T> createFragment(detail: RspTipsDetail, cls: Class<T>): Fragment {
        val bundle = Bundle()
        // The whole detail is serialized to one JSON string under the DATA key of the fragment's
        // arguments.
        bundle.putString(DATA, JsonUtil.toJson(detail))
        // instantiate builds cls by name through reflection with bundle as arguments. Because T is
        // unbounded, a class that is not a Fragment with a public no-argument constructor fails
        // only at runtime.
        return Fragment.instantiate(this, cls.name, bundle)
    }
}
