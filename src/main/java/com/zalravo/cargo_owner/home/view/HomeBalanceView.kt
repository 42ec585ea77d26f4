/*
 * Shows a consignor's balance card and switches between three layouts depending on whether the
 * stored account type is "1", "4" or anything else. Callers push data through the two setData
 * overloads. Each overload stores its response and calls refresh, which picks the visible rows and
 * fills the texts from whichever response applies. For type "1", refresh also sends a request
 * through the passed BaseViewModel. Its callback may overwrite the total, list per-subsidiary
 * amounts, and write a subsidiaryId back into the stored account-type response. Click handlers
 * read the stored responses when clicked and open web pages built on HttpConfig.getWebUrl().
 */
package com.zalravo.cargo_owner.home.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.home.mode.request.ETotalCost
import com.zalravo.cargo_owner.home.mode.request.ReqQueryUserCostInfo
import com.zalravo.cargo_owner.home.mode.request.RspQueryConsignorAccountType
import com.zalravo.cargo_owner.home.mode.request.RspQueryCount
import com.zalravo.cargo_owner.home.mode.request.RspUserCostInfo
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.x5.X5WebActivity
import com.zalravo.lib_zstatistics.sdk.ZStatistics

class HomeBalanceView : ConstraintLayout {

    /**
     * Invoked when the card itself is clicked, with the current account type, or an empty string
     * when no account-type response has been stored yet.
     */
    var onClickRecharge: (String) -> Unit = {}

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }


    /**
     * Every constructor runs this. Inflating into this view first is what lets the findViewById
     * calls in initView and initData find the children.
     */
    private fun init() {
        setBackgroundResource(R.drawable.home_balance_bg)
        LayoutInflater.from(context).inflate(R.layout.home_main_balance_view, this)
        initView()
        initData()
    }

    /**
     * Both start null. refresh treats a null account-type response like any type other than "1" or
     * "4", so the count response drives the display until an account-type response arrives.
     */
    private var mRspQueryConsignorAccountType: RspQueryConsignorAccountType? = null
    private var mRspQueryCount: RspQueryCount? = null

    /**
     * The listeners read the fields at click time, so they reflect the latest setData calls rather
     * than the state at wiring time.
     */
    private fun initView() {
        setOnClickListener {
            onClickRecharge(mRspQueryConsignorAccountType?.accountType ?: "")
        }
        findViewById<TextView>(R.id.tv_money).setOnClickListener {
            ZStatistics.onViewClick("gzt", "gzt_yfzfy")

            // Type "1" opens the subsidiary payable page with isSub=0, using the subsidiaryId that
            // queryUserCostInfo may have filled in. Type "4" opens the short-period payable page.
            // Any other value, including null, opens the popup with type=1.
            val accountType = mRspQueryConsignorAccountType?.accountType
            if (TextUtils.equals("1", accountType)) {
                var subsidiaryId = mRspQueryConsignorAccountType?.subsidiaryId
                // _t carries the current time in milliseconds, so every opened URL differs from
                // the previous one.
                val url = String.format(
                    "%sform_h5/h5_mobile/index.html?_t=%s#/freightAllNewPayable?subsidiaryId=%s&isSub=0",
                    HttpConfig.getWebUrl(), System.currentTimeMillis(), subsidiaryId,
                )
                TransparentX5WebActivity.startContentUI(
                    context,
                    url
                )
            } else {
                if (TextUtils.equals("4", accountType)) {
                    TransparentX5WebActivity.startContentUI(
                        context,
                        HttpConfig.getWebUrl() + "/form_h5/h5_mobile/index.html?_t=" + System.currentTimeMillis() + "#/shortPeriodFreightAllPayable"
                    )
                } else {
                    TransparentX5WebActivity.startContentUI(
                        context,
                        HttpConfig.getWebUrl() + "/form_h5/h5_mobile/index.html?_t=" + System.currentTimeMillis() + "#/homePopup?type=1"
                    )
                }
            }
        }
        // In the default layout this text holds the same oweMoney as tv_money, and it opens the
        // type=1 popup whatever the account type.
        findViewById<TextView>(R.id.tv_money_1).setOnClickListener {
            TransparentX5WebActivity.startContentUI(
                context,
                HttpConfig.getWebUrl() + "/form_h5/h5_mobile/index.html?_t=" + System.currentTimeMillis() + "#/homePopup?type=1"
            )
        }
        findViewById<TextView>(R.id.tv_money_account_yingfuyunfei).setOnClickListener {
            // Type "4" opens the short-period settled page. Every type other than "1" and "4"
            // opens the freightPayable page.
            ZStatistics.onViewClick("gzt", "gzt_zdzrje")

            val accountType = mRspQueryConsignorAccountType?.accountType
            if (TextUtils.equals("1", accountType)) {//账户类型为1时不跳转
            } else if (TextUtils.equals("4", accountType)) {
                TransparentX5WebActivity.startContentUI(
                    context,
                    HttpConfig.getWebUrl() + "/form_h5/h5_mobile/index.html?_t=" + System.currentTimeMillis() + "#/shortPeriodSettledFreight"
                )
            } else {
                TransparentX5WebActivity.startContentUI(
                    context,
                    HttpConfig.getWebUrl() + "/form_h5/h5_mobile/index.html?_t=" + System.currentTimeMillis() + "#/freightPayable"
                )
            }
        }
        // Opens the type=2 popup in X5WebActivity, while the other handlers use
        // TransparentX5WebActivity.
        findViewById<TextView>(R.id.tv_money_account).setOnClickListener {
            X5WebActivity.startContentUI(
                context,
                HttpConfig.getWebUrl() + "/form_h5/h5_mobile/index.html?_t=" + System.currentTimeMillis() + "#/homePopup?type=2"
            )
        }
    }

    /**
     * Both icons start hidden. refresh hides img_icon again in the "1" and "4" branches but never
     * shows either icon.
     */
    private fun initData() {
        ViewUtil.setVisible(
            findViewById<ImageView>(R.id.img_icon),
            false
        )
        ViewUtil.setVisible(
            findViewById<ImageView>(R.id.img_icon_1),
            false
        )
    }

    /**
     * Each overload replaces only its own field and keeps the other, so the two responses may
     * arrive in any order. Every call redraws from both.
     */
    fun setData(viewModel: BaseViewModel, data: RspQueryConsignorAccountType?) {
        mRspQueryConsignorAccountType = data
        refresh(viewModel)
    }

    fun setData(viewModel: BaseViewModel, data: RspQueryCount?) {
        mRspQueryCount = data
        refresh(viewModel)
    }

    private fun refresh(viewModel: BaseViewModel) {
        // The whole card is hidden only when hideMoneyFlag equals "1". A null response or a null
        // flag leaves it visible.
        ViewUtil.setVisible(
            this,
            !TextUtils.equals("1", mRspQueryConsignorAccountType?.hideMoneyFlag)
        )
        val accountType = mRspQueryConsignorAccountType?.accountType
        // Types "1" and "4" both use the rl_status_1 layout and differ only in labels and source
        // fields. Only "1" triggers the network lookup.
        if (TextUtils.equals("1", accountType)) {
            ViewUtil.setVisible(
                findViewById<LinearLayout>(R.id.rl_status_1),
                true
            )
            ViewUtil.setVisible(
                findViewById<LinearLayout>(R.id.rl_status_2),
                false
            )
            ViewUtil.setVisible(
                findViewById<ImageView>(R.id.img_icon),
                false
            )
            findViewById<TextView>(R.id.tv_tag1).setText("应付总运费(元)：")
            findViewById<TextView>(R.id.tv_money).setText(mRspQueryConsignorAccountType?.totalPayableAmount)
            findViewById<TextView>(R.id.tv_tag_yinfuyunfei).setText("最低转入金额(元)：")
            findViewById<TextView>(R.id.tv_money_account_yingfuyunfei).setText(mRspQueryConsignorAccountType?.minimumTransferAmount)
            ViewUtil.setVisible(findViewById<LinearLayout>(R.id.ll_yinfufei), true)
            // Every refresh in type "1" sends a new request, including refreshes caused by the
            // count overload.
            queryUserCostInfo(viewModel)
        } else if (TextUtils.equals("4", accountType)) {
            ViewUtil.setVisible(
                findViewById<LinearLayout>(R.id.rl_status_1),
                true
            )
            ViewUtil.setVisible(
                findViewById<LinearLayout>(R.id.rl_status_2),
                false
            )
            ViewUtil.setVisible(
                findViewById<ImageView>(R.id.img_icon),
                false
            )
            findViewById<TextView>(R.id.tv_tag1).setText("应付总运费：")
            findViewById<TextView>(R.id.tv_money).setText(mRspQueryConsignorAccountType?.totalFreight)
            findViewById<TextView>(R.id.tv_tag_yinfuyunfei).setText("今日应结算运费：")
            findViewById<TextView>(R.id.tv_money_account_yingfuyunfei).setText(mRspQueryConsignorAccountType?.todaySettleMoney)
            ViewUtil.setVisible(findViewById<LinearLayout>(R.id.ll_yinfufei), true)
        } else {
            // Default layout: rl_status_1 when usedMoney is null or empty, rl_status_2 otherwise.
            // For example, usedMoney "" selects rl_status_1 and "30" selects rl_status_2.
            val usedMoney = mRspQueryCount?.usedMoney
            if (TextUtils.isEmpty(usedMoney)) {
                ViewUtil.setVisible(findViewById<LinearLayout>(R.id.rl_status_1), true)
                ViewUtil.setVisible(findViewById<LinearLayout>(R.id.rl_status_2), false)
            } else {
                ViewUtil.setVisible(findViewById<LinearLayout>(R.id.rl_status_1), false)
                ViewUtil.setVisible(findViewById<LinearLayout>(R.id.rl_status_2), true)
            }
            findViewById<TextView>(R.id.tv_money).setText(mRspQueryCount?.oweMoney ?: "")
            findViewById<TextView>(R.id.tv_money_1).setText(mRspQueryCount?.oweMoney ?: "")
            findViewById<TextView>(R.id.tv_money_account).setText(usedMoney ?: "")
            findViewById<TextView>(R.id.tv_money_account_yingfuyunfei).setText(
                mRspQueryCount?.diffMoneyReal ?: ""
            )
            // The row is shown only when diffMoneyReal is non-null and non-empty.
            if (TextUtils.isEmpty(mRspQueryCount?.diffMoneyReal)) {
                ViewUtil.setVisible(findViewById<LinearLayout>(R.id.ll_yinfufei), false)
            } else {
                ViewUtil.setVisible(findViewById<LinearLayout>(R.id.ll_yinfufei), true)
            }
        }
    }

    //查询用户对应汇金账户
    private fun queryUserCostInfo(viewModel: BaseViewModel) {
        // The list and its indicator are hidden before the result is checked. A failed response,
        // or one with at most one qualifying account, therefore leaves neither visible.
        viewModel.execute(ReqQueryUserCostInfo()) { rsp: BaseRsp<RspUserCostInfo> ->
            findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ly_icon_size).visibility = View.GONE
            if (rsp.success()) {
                rsp.data?.let {
                    // This writes into the stored response object, so a later tv_money click
                    // builds its URL with this subsidiaryId. If no account-type response is
                    // stored, the value is dropped.
                    it.totalCost?.let { totalCost ->
                        mRspQueryConsignorAccountType?.subsidiaryId = totalCost.subsidiaryId
                    }

                    // The list is built only when there is more than one platform cost. The filter
                    // keeps entries whose amount parses to more than zero; a null or non-numeric
                    // amount counts as 0.0. For example, amounts "12.5", "0" and "abc" keep only
                    // the "12.5" entry.
                    it.platformCosts?.let { platformCosts ->
                        if (platformCosts.size > 1) {
                            //只保留应付运费大于0的账户
                            val newList = platformCosts.filter { patformCost ->
                                var totalFreightAmount =
                                    patformCost.totalFreightAmount?.toDoubleOrNull() ?: 0.0
                                if (totalFreightAmount > 0) {
                                    true
                                } else {
                                    false
                                }
                            }
                            if (newList.isNotEmpty()) {
                                findViewById<RecyclerView>(R.id.recyclerView).visibility =
                                    View.VISIBLE
                                // A new adapter is created for each successful response and
                                // replaces any previous one on the RecyclerView.
                                val adapter = PlatformCostsAdapter()
                                findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
                                findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
                                    LinearLayoutManager(
                                        context
                                    )
                                adapter.setNewData(newList)
                                // The position indexes newList, the same list given to the
                                // adapter. The page opens with isSub=1, not the isSub=0 used by
                                // the tv_money click.
                                adapter.setOnItemClickListener { _, view, i ->
                                    newList[i].let {
                                        val url = String.format(
                                            "%sform_h5/h5_mobile/index.html?_t=%s#/freightAllNewPayable?subsidiaryId=%s&isSub=1",
                                            HttpConfig.getWebUrl(), System.currentTimeMillis(),
                                            it.subsidiaryId
                                        )
                                        TransparentX5WebActivity.startContentUI(
                                            context,
                                            url
                                        )
                                    }
                                }
                                // The indicator appears only when more than two accounts remain.
                                // Three entries show it; two hide it.
                                findViewById<LinearLayout>(R.id.ly_icon_size).visibility =
                                    if (newList.size > 2) View.VISIBLE else View.GONE
                            }
                        }

                        //订单应付总额
                        var totalFreightAmount =
                            it.totalCost?.totalFreightAmount?.toDoubleOrNull() ?: 0.0
                        // This check sits inside the platformCosts block. tv_money keeps
                        // totalPayableAmount when platformCosts is null or when the total is
                        // missing, non-numeric, or zero or less.
                        if (totalFreightAmount > 0) {
                            findViewById<TextView>(R.id.tv_money).setText(it.totalCost?.totalFreightAmount)
                        }
                    }
                }
            }
        }
    }

    /**
     * Renders each row as the bracketed short name followed by its payable amount, with a null
     * name or amount shown as an empty string.
     */
    class PlatformCostsAdapter : BaseQuickAdapter<ETotalCost, BaseViewHolder>(
        R.layout.home_main_balance_view_item
    ) {
        override fun convert(helper: BaseViewHolder, item: ETotalCost) {
            var subsidiaryShortName = item.subsidiaryShortName ?: ""
            var totalFreightAmount = item.totalFreightAmount ?: ""
            val content = String.format(
                "[%s]应付总运费(元)：%s",
                subsidiaryShortName, totalFreightAmount
            )
            // tv_content is resolved from the com.zalravo.rn R class, not this module's R.
            helper.setText(com.zalravo.rn.R.id.tv_content, content)
        }
    }
}
