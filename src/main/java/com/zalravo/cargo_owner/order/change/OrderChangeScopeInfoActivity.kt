/*
 * Screen for viewing and changing an order's loading-range and unloading-range limits. initData
 * loads the current limits, and queryOrderLoadingLimitationSuccess fills the read-only fields and
 * stores the server's unloading type. The two check listeners set the despatch and deliver type
 * strings and show or hide the matching range inputs. The commit button checks those strings and
 * any visible input, then sends one edit request. When unloading is not limited,
 * queryAddressInConfig decides whether the orange warning text in tvLimitStr is shown.
 */
package com.zalravo.cargo_owner.order.change

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.change.model.OrderChangeScopeInfoModel
import com.zalravo.cargo_owner.order.change.model.req.OrderLoadingLimitationData
import com.zalravo.cargo_owner.order.change.model.req.ReqCheckOrderAddressInConfig
import com.zalravo.cargo_owner.order.change.model.req.ReqEditOrderLoadingLimitation
import com.zalravo.cargo_owner.order.change.model.req.ReqOrderLoadingLimitation
import com.zalravo.cargo_owner.order.change.model.req.formatDeliverLoadingLimitationType
import com.zalravo.cargo_owner.order.change.model.req.formatDespatchLoadingLimitationType
import com.zalravo.cargo_owner.order.change.model.req.RxEventScopeChange
import com.zalravo.cargo_owner.order.express.req.RxBusRefreshSuccess
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ViewUtils
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.widget.inputv2.InputViewCheckV2
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.comm.widget.inputv2.InputViewEdit
import java.util.regex.Pattern

/**
 * 修改装卸地限制装卸范围
 */
class OrderChangeScopeInfoActivity : BaseActivity<OrderChangeScopeInfoModel>() {
    companion object {
        private const val EXTRA_ORDER_ID = "extra_order_id"

        private const val EXTRA_ORDER_TYPE = "extra_order_type"

        /**
         * Does nothing when context is null; a null orderId or orderType is put as an extra
         * unchanged and is read back as an empty string by the lazy fields.
         */
        @JvmStatic
        fun start(context: Context?, orderId: String?, orderType: String?) {
            if (context == null) {
                return
            }
            val intent = Intent(context, OrderChangeScopeInfoActivity::class.java)
            intent.putExtra(EXTRA_ORDER_ID, orderId)
            intent.putExtra(EXTRA_ORDER_TYPE, orderType)
            context.startActivity(intent)
        }
    }

    // 服务端返回的卸货范围限制类型
    private var mdeliverLoadingLimitationType: String = ""

    // 卸货范围限制 0-否 1-是
    private var deliverLoadingLimitationType: String = ""

    // 装货范围限制 0-否 1-是
    private var despatchLoadingLimitationType: String = ""

    /**
     * 订单ID
     */
    private val eOrderId: String by lazy {
        // A missing extra becomes an empty string, so the requests built below never receive a
        // null id.
        intent.getStringExtra(EXTRA_ORDER_ID) ?: ""
    }

    private val eOrderType: String by lazy {
        intent.getStringExtra(EXTRA_ORDER_TYPE) ?: ""
    }

    override fun getLayout(): Int {
        return R.layout.order_change_scope_info_activity
    }

    override fun bindView(bundle: Bundle?) {
        val tipLayout = findViewById<LinearLayout>(R.id.tvChangeScopeTip)
        // The tip layout is shown only when the order type string equals "2".
        ViewUtils.setVisible(tipLayout, TextUtils.equals(eOrderType, "2"))
        // 限制装货
        val edit1 = findViewById<InputViewEdit>(R.id.edit1).editText
        // setNumberLimit works on the inner EditText, so the decimal keyboard and the filters
        // apply to the text that commit later reads.
        setNumberLimit(edit1)
        // 限制卸货
        val edit2 = findViewById<InputViewEdit>(R.id.edit2).editText
        setNumberLimit(edit2)

        findViewById<InputViewCheckV2>(R.id.check1).setListener(object : InputViewCheckV2.Listener() {
            override fun onClickCheck(
                viewId: Int,
                view: InputViewCheckV2,
                check: Int,
                radioStr: String
            ): Boolean {
                // Choice 1 shows the range input and stores "1". Choice 2 clears the input before
                // hiding it, so commit sends an empty range, and stores "0". Any other value
                // leaves the state as it was.
                when (check) {
                    1 -> {
                        ViewUtils.setVisible(findViewById<InputViewEdit>(R.id.edit1), true)
                        despatchLoadingLimitationType = "1"
                    }
                    2 -> {
                        findViewById<InputViewEdit>(R.id.edit1).setContent("")
                        ViewUtils.setVisible(findViewById<InputViewEdit>(R.id.edit1), false)
                        despatchLoadingLimitationType = "0"
                    }
                }
                return true
            }
        })
        findViewById<InputViewCheckV2>(R.id.check2).setListener(object : InputViewCheckV2.Listener() {
            override fun onClickCheck(
                viewId: Int,
                view: InputViewCheckV2,
                check: Int,
                radioStr: String
            ): Boolean {
                when (check) {
                    1 -> {
                        ViewUtils.setVisible(findViewById<InputViewEdit>(R.id.edit2), true)
                        deliverLoadingLimitationType = "1"
                    }
                    2 -> {
                        findViewById<InputViewEdit>(R.id.edit2).setContent("")
                        ViewUtils.setVisible(findViewById<InputViewEdit>(R.id.edit2), false)
                        deliverLoadingLimitationType = "0"
                    }
                }
                // Picking choice 1 sets "1", so both conditions fail and the warning is hidden.
                // Picking choice 2 with a server value of "1" reaches the second branch. With a
                // server value of "0", any result other than "1" reaches the first branch. So the
                // address config is queried whenever unloading ends up unlimited.
                if (TextUtils.equals(mdeliverLoadingLimitationType, "0")
                    && !TextUtils.equals(deliverLoadingLimitationType, "1")
                ) {
                    queryAddressInConfig()
                } else if (TextUtils.equals(deliverLoadingLimitationType, "0")) {
                    queryAddressInConfig()
                } else {
                    ViewUtils.setVisible(findViewById<TextView>(R.id.tvLimitStr), false)
                }
                return true
            }
        })

        findViewById<TextView>(R.id.btn_commit).setOnClickListener {
            // Both type strings start empty and are set only by the check listeners, so commit
            // needs an explicit choice for each side on this screen.
            if (TextUtils.isEmpty(despatchLoadingLimitationType)) {
                showToast("请选择装货地是否限制装货范围")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(deliverLoadingLimitationType)) {
                showToast("请选择卸货地是否限制装货范围")
                return@setOnClickListener
            }
            // Only a visible range input must have content; a hidden one was cleared when it was
            // hidden.
            if (findViewById<InputViewEdit>(R.id.edit1).visibility == View.VISIBLE
                && TextUtils.isEmpty(findViewById<InputViewEdit>(R.id.edit1).content)
            ) {
                showToast("装货范围限制不能为空")
                return@setOnClickListener
            }
            if (findViewById<InputViewEdit>(R.id.edit2).visibility == View.VISIBLE
                && TextUtils.isEmpty(findViewById<InputViewEdit>(R.id.edit2).content)
            ) {
                showToast("卸货范围限制不能为空")
                return@setOnClickListener
            }
            // The arguments go in this order: unloading range, unloading type, loading range,
            // loading type, order id, order type.
            viewModel.editOrderLoadingLimitation(
                ReqEditOrderLoadingLimitation(
                    findViewById<InputViewEdit>(R.id.edit2).content,
                    deliverLoadingLimitationType,
                    findViewById<InputViewEdit>(R.id.edit1).content,
                    despatchLoadingLimitationType,
                    eOrderId,
                    eOrderType
                )
            )
        }
    }

    override fun initData() {
        // Starts the first load; the result is handled in queryOrderLoadingLimitationSuccess.
        viewModel.queryOrderLoadingLimitation(ReqOrderLoadingLimitation(eOrderId, eOrderType))
    }

    private fun queryAddressInConfig() {
        // Runs through a separate BaseViewModel callback instead of the @LiveDataMatch handlers. A
        // true data flag fills and shows the warning text; a false flag hides it; a failed call
        // shows the message and hides it.
        getViewModel(BaseViewModel::class.java).execute(ReqCheckOrderAddressInConfig(eOrderId)) {
            if (it.success()) {
                val data = it.data
                if (StringUtil.isTrue(data?.data)) {
                    val hepler = SpannableHepler()
                    hepler.append(SpannableHepler.Txt("当前卸货地同时触发了货主卸货范围设置，如需解除设置可前往", "#FF9800"))
                    hepler.append(SpannableHepler.Txt("货主PC->我的智运->订单配置->卸货范围设置", "#333333"))
                    hepler.append(SpannableHepler.Txt(" 操作禁用", "#FF9800"))
                    findViewById<TextView>(R.id.tvLimitStr).text = hepler.builder()
                    ViewUtils.setVisible(findViewById<TextView>(R.id.tvLimitStr), true)
                } else {
                    ViewUtils.setVisible(findViewById<TextView>(R.id.tvLimitStr), false)
                }
            } else {
                showToast(it.msg)
                ViewUtils.setVisible(findViewById<TextView>(R.id.tvLimitStr), false)
            }
        }
    }


    //限制必须输入数字
    private fun setNumberLimit(et: EditText) {
        et.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        // Caps the text at six characters, which fits the longest value the pattern allows, such
        // as "9999.9".
        val lengthFilter = InputFilter.LengthFilter(6)
        val chatFilter = InputFilter { source, start, end, dest, dstart, dend ->
            val str = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString()).toString()
            if (str.isEmpty()) {
                // Returning null keeps the edit, so the field can be cleared completely.
                return@InputFilter null
            }
            // Allows up to four integer digits and at most one decimal digit. "12.3" passes, while
            // "12.34" and "12345" fail, and returning "" drops the typed input.
            val regex = "^\\d{0,4}(\\.\\d{0,1})?$"
            val matches: Boolean = Pattern.matches(regex, str)
            if (!matches) return@InputFilter ""

            try {
                // "." matches the pattern but throws when parsed, so it is rejected. "9999.5"
                // parses to a value above 9999 and is rejected too.
                val f = str.toFloat()
                if (f > 9999f) {
                    return@InputFilter ""
                }

            } catch (e: java.lang.Exception) {
                return@InputFilter ""
            }
            null
        }
        // The length filter runs before the pattern filter.
        et.setFilters(arrayOf<InputFilter>(lengthFilter, chatFilter))
    }

    /**
     * Stores the server's unloading type for the check2 listener to compare, then fills the five
     * read-only fields with the order id and the current types and ranges.
     */
    @LiveDataMatch
    fun queryOrderLoadingLimitationSuccess(data: OrderLoadingLimitationData) {
        mdeliverLoadingLimitationType = data.deliverLoadingLimitationType
        findViewById<InputViewClick>(R.id.input1).setContent(data.orderId)
        findViewById<InputViewClick>(R.id.input2).setContent(data.formatDespatchLoadingLimitationType())
        findViewById<InputViewClick>(R.id.input3).setContent(data.despatchLoadingLimitationRange)
        findViewById<InputViewClick>(R.id.input4).setContent(data.formatDeliverLoadingLimitationType())
        findViewById<InputViewClick>(R.id.input5).setContent(data.deliverLoadingLimitationRange)
        // 卸货未限制时查询卸货地配置
        if (TextUtils.equals(data.deliverLoadingLimitationType, "0") || TextUtils.isEmpty(data.deliverLoadingLimitationType)) {
            queryAddressInConfig()
        } else {
            ViewUtils.setVisible(findViewById<TextView>(R.id.tvLimitStr), false)
        }

    }

    /**
     * Shows the message, posts a scope-change event and a refresh event whose success flag is set
     * to true, then closes the screen.
     */
    @LiveDataMatch
    fun editOrderLoadingLimitationSuccess(msg: String) {
        showToast(msg)
        RxBusEventManager.postEvent(RxEventScopeChange())
        val success = RxBusRefreshSuccess()
        success.success = true
        RxBusEventManager.postEvent(success)
        finish()
    }
}
