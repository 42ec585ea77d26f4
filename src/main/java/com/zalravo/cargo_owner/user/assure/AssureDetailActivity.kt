/*
 * Shows one guarantee record in full, rebuilt from a JSON string passed in the launching Intent
 * together with a mode flag. start packs both values under private keys, and onCreate reads them
 * back. onCreate hides the carrier-fee row for mode "1", then parses the JSON and, only if that
 * yields an object, fills the header and the detail rows. buyerCurrent is stored before binding
 * because the header subtitle reads it.
 */
package com.zalravo.cargo_owner.user.assure

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.UserAssureDetailBinding
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.json.JsonUtil

class AssureDetailActivity : AbstractLifecycleActivity<AssureModel>() {

    private lateinit var binding: UserAssureDetailBinding
    private var buyerCurrent: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UserAssureDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        UtilStatus.initStatus(this, Color.WHITE)
        // This must be read before bindDetail runs, because buildSubtitle depends on it.
        buyerCurrent = intent.getStringExtra(EXTRA_CURRENT)
        if (TextUtils.equals("1", buyerCurrent)) {
            binding.llMoneyCyf.visibility = View.GONE
        } else {
            binding.llMoneyCyf.visibility = View.VISIBLE
        }
        val data = intent.getStringExtra(EXTRA_DATA)
        // A missing extra skips parsing. If parsing yields null, nothing is bound and the views
        // keep what the layout gives them.
        val detail: RspAssure? = if (data == null) null else JsonUtil.toJsonObject(data, RspAssure::class.java)
        if (detail != null) {
            bindDetail(detail)
        }
    }

    private fun bindDetail(detail: RspAssure) {
        bindHeader(detail)
        // The policy-number row appears only when policyNo is non-empty.
        val serverGone = TextUtils.isEmpty(detail.policyNo)
        if (serverGone) {
            binding.llFwdh.visibility = View.GONE
        } else {
            binding.llFwdh.visibility = View.VISIBLE
            binding.tvServerId.text = detail.policyNo
        }
        // Falls back to policyClassName only when policyCargoName is null; an empty cargo name is
        // still shown as empty.
        binding.tvType.text = detail.policyCargoName ?: detail.policyClassName
        binding.tvCarMoney.text = "${detail.policyMoney}元"
        binding.tvCarNumber.text = detail.plateNumber
        binding.tvMoney.text = "${detail.guaranteeFee}元"
        // Unguaranteed records (state "1") show " - -" in place of the creation time.
        binding.tvPalyTime.text = if (TextUtils.equals("1", detail.guaranteeState)) " - -" else detail.createdTime
        binding.tvOrderId.text = detail.orderId
    }

    private fun bindHeader(detail: RspAssure) {
        // Status text comes from statusStr first; the else branch below overwrites it with an
        // empty string for any state other than "1", "2" or "3".
        binding.tvHeaderStatus.text = detail.statusStr()
        binding.tvHeaderSubtitle.text = buildSubtitle(detail)
        // Uses the same state-to-icon and colour mapping as the rows in AssureAdapter; keep the
        // two in step when changing either.
        when (detail.guaranteeState) {
            "2" -> {
                binding.ivHeaderIcon.visibility = View.VISIBLE
                binding.ivHeaderIcon.setImageResource(R.drawable.assure_img)
                binding.tvHeaderStatus.setTextColor(Color.parseColor("#FF602E"))
            }
            "1" -> {
                binding.ivHeaderIcon.visibility = View.GONE
                binding.tvHeaderStatus.setTextColor(Color.parseColor("#999999"))
            }
            "3" -> {
                binding.ivHeaderIcon.visibility = View.VISIBLE
                binding.ivHeaderIcon.setImageResource(R.drawable.assure_compat)
                binding.tvHeaderStatus.setTextColor(Color.parseColor("#999999"))
            }
            else -> {
                binding.ivHeaderIcon.visibility = View.GONE
                binding.tvHeaderStatus.text = ""
                binding.tvHeaderStatus.setTextColor(Color.parseColor("#999999"))
            }
        }
    }

    private fun buildSubtitle(detail: RspAssure): String {
        // Compares buyerCurrent directly, so null or any value other than "1" gives the
        // owner-purchase wording. Example: "1" with buySourceDesc "app" returns "要求承运方购买 - app".
        val base = if (buyerCurrent == "1") "要求承运方购买" else "货主自主购买"
        val source = detail.buySourceDesc
        // TextUtils.isEmpty treats a null or empty source alike, leaving only the base text.
        return if (TextUtils.isEmpty(source)) base else "$base - $source"
    }

    companion object {
        private const val EXTRA_DATA = "data"
        private const val EXTRA_CURRENT = "current"

        @JvmStatic
        fun start(context: Activity?, dataJson: String?, current: String?) {
            val intent = Intent(context, AssureDetailActivity::class.java)
            intent.putExtra(EXTRA_DATA, dataJson)
            intent.putExtra(EXTRA_CURRENT, current)
            context?.startActivity(intent)
        }
    }
}
