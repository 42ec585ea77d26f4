/*
 * Shows a refreshable list of the user's bank cards and lets the user add a card, delete one, make
 * one the default, or check a card's verification payment. initData asks for user info and starts
 * an auto refresh. The list layout's load listener asks the view model for the cards, and the
 * results are handled in the methods marked @LiveDataMatch. Item child clicks build state-change
 * or payment-result requests. A successful state change, or a successful add-bank bus event,
 * refreshes the list again. The fields cId and realName carry values from the click handlers and
 * user-info result into later dialog callbacks and requests.
 */
package com.zalravo.plugin.wisdom.bank

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.data.entity.EUser
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.bank.adapter.WisdomBankAdapter
import com.zalravo.plugin.wisdom.bank.req.ReqQueryPaymentResult
import com.zalravo.plugin.wisdom.bank.req.RspQueryPaymentResult
import com.zalravo.plugin.wisdom.databinding.WisdomBankValidListFragmentBinding
import com.zalravo.plugin.wisdom.modle.bank.WisdomBankListModelV1
import com.zalravo.plugin.wisdom.postdata.RxAddBankSuccess
import com.zalravo.plugin.wisdom.req.bank.ReqChangeBankState
import com.zalravo.plugin.wisdom.req.bank.RspBankList
import com.zalravo.plugin.wisdom.util.WisdomAddBankUtil

class WisdomBankValidListFragment: BaseFragment<WisdomBankListModelV1>(), BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    companion object {
        @JvmStatic
        fun newInstance(): WisdomBankValidListFragment =
            WisdomBankValidListFragment()
    }

    private var _binding: WisdomBankValidListFragmentBinding? = null
    /**
     * Throws if used before bindView or after onDestroyView, because _binding is null outside that
     * window.
     */
    private val binding get() = _binding!!
    /**
     * Id of the card targeted by the latest delete or default click. The dialog OK listeners read
     * it later, so a second click before confirming replaces it.
     */
    private var cId: String? = null
    /**
     * Set by onQueryUserSuccess. An empty string is sent while it is still null.
     */
    private var realName: String? = null
    private val mWisdomBankAdapter = WisdomBankAdapter()

    override fun getLayout(): Int = R.layout.wisdom_bank_valid_list_fragment

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        _binding = WisdomBankValidListFragmentBinding.bind(view)
        initView()
    }

    override fun initData() {
        // User info is requested up front so realName is normally known before a verification
        // check needs it.
        getViewModel(WisdomBankListModelV1::class.java).getUserInfo()
        binding.swipeRefreshMoreLayout.onAutoRefresh()
    }

    private fun initView() {
        binding.tvAccountTitle.text = "企业对公银行账户"
        binding.tvAccountDesc.text = "平台支持每天最多绑定5张卡"
        binding.tvAddBankTop.setOnClickListener {
            WisdomAddBankUtil.addBank(context)
        }
        binding.swipeRefreshMoreLayout.setAdapter(mWisdomBankAdapter, false)
        binding.swipeRefreshMoreLayout.setEmptyView(initListEmpty())
        binding.swipeRefreshMoreLayout.addOnItemListener(this)
        binding.swipeRefreshMoreLayout.addOnItemChildClickListener(this)
        // Every refresh or load runs the same card query, with no page argument passed from here.
        binding.swipeRefreshMoreLayout.setOnLoadListener2 {
            getViewModel(WisdomBankListModelV1::class.java)
                .queryCardBank()
        }
        mWisdomBankAdapter.setHeaderFooterEmpty(false, false)
        binding.swipeRefreshMoreLayout.onLoadMoreFail()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    private fun initListEmpty(): View {
        val emptyView = layoutInflater.inflate(R.layout.wisdom_bank_list_empty, null)
        emptyView.findViewById<TextView>(R.id.tv_add_bank).setOnClickListener {
            WisdomAddBankUtil.addBank(context)
        }
        return emptyView
    }

    @LiveDataMatch
    fun onQueryBankListSuccess(data: PageList<RspBankList>?) {
        // A null result is ignored, and the list keeps its current contents.
        data ?: return
        if (data.rootArray.isNullOrEmpty()) {
            cId = ""
        }
        // Every response is handed on as page 1, whatever page it reports.
        data.nowPage = 1
        binding.swipeRefreshMoreLayout.onRefreshCompale(data)
    }

    @LiveDataMatch
    fun onQueryBankListError() {
        binding.swipeRefreshMoreLayout.onLoadMoreFail()
    }

    @LiveDataMatch
    fun onChangeStateSuccess() {
        binding.swipeRefreshMoreLayout.onAutoRefresh()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Assumes the adapter holds RspBankList items. Any other type fails with a
        // ClassCastException.
        val item = adapter.data[position] as RspBankList
        when (view.id) {
            R.id.tv_delete_card -> {
                cId = item.cid
                // Status "2" only changes the wording of the confirmation, adding that the card is
                // awaiting verification. Deletion is still allowed.
                val message = if (TextUtils.equals("2", item.status)) {
                    "该银行卡在待认证状态，确定删除?"
                } else {
                    "确定删除该银行卡?"
                }
                showDialog(
                    DialogBuilder()
                        .setTitle("提示")
                        .setMessageGravity(message, Gravity.CENTER)
                        .setOKTextColor("确定", R.color.color_5086fc)
                        .setCancelTextColor("取消", R.color.color_5086fc)
                        .setOkListener { dialog, button ->
                            dialog.dismiss()
                            // Delete sends state "3" with the stored cId rather than item.cid, so
                            // it uses whatever card was clicked last.
                            val reqChangeBankState = ReqChangeBankState()
                            reqChangeBankState.cardId = cId
                            reqChangeBankState.state = "3"
                            getViewModel(WisdomBankListModelV1::class.java).editBankState(reqChangeBankState)
                        })
            }
            R.id.iv_default_card -> {
                // Cards with status "2" cannot become the default. The click is ignored without
                // feedback.
                if (TextUtils.equals("2", item.status)) {
                    return
                }
                cId = item.cid
                val default = item.isDefault
                // isDefault "1" means this card is already the default. A toast says at least one
                // default card must remain, and no request is sent.
                if (TextUtils.equals("1", default)) {
                    showDialogToast("默认银行卡至少需保留一张，请选择其他卡片，更换默认卡")
                    return
                }
                showDialog(
                    DialogBuilder()
                        .setTitle("提示")
                        .setMessageGravity("确定将该卡设为默认卡？", Gravity.CENTER)
                        .setOKTextColor("确定", R.color.color_5086fc)
                        .setCancelTextColor("取消", R.color.color_5086fc)
                        .setOkListener { dialog, button ->
                            dialog.dismiss()
                            val reqChangeBankState = ReqChangeBankState()
                            reqChangeBankState.cardId = cId
                            // State "1" marks the stored cId as the default card. On success,
                            // onChangeStateSuccess reloads the list.
                            reqChangeBankState.state = "1"
                            getViewModel(WisdomBankListModelV1::class.java)
                                .editBankState(reqChangeBankState)
                        }
                )
            }
            R.id.tvGOVerification -> {
                // Null card id and null realName are sent as empty strings instead of null.
                val reqQueryPaymentResult = ReqQueryPaymentResult()
                reqQueryPaymentResult.cardId = item.cid.orEmpty()
                reqQueryPaymentResult.realName = realName.orEmpty()
                getViewModel(WisdomBankListModelV1::class.java)
                    .queryPaymentResult(reqQueryPaymentResult)
            }
        }
    }

    @LiveDataMatch
    fun onQueryPaymentResultSuccess(data: RspQueryPaymentResult) {
        // Status "4" opens the amount check screen. Statuses "1" and "2" show a pending notice,
        // and "3" shows a transfer failure. Any other status shows resultMsg as returned.
        if (TextUtils.equals("4", data.status)) {
            // 跳转验证金额
            val context = context ?: return
            WisdomBankCheckMoneyActivity.start(context, data.cardId, realName.orEmpty())
        } else if (TextUtils.equals("2", data.status) || TextUtils.equals("1", data.status)) {
            // 待处理
            val ssb = SpannableStringBuilder()
            val createOrderMessage= SpannableString("银行支付结果未返回，请您稍后再试")
            val breakLine = SpannableString("\n")
            val countLine= SpannableString("如有疑问请您联系")
            val phoneNumber = SpannableString("400-000-0000")
            // The span covers the whole phone string. Because it is exclusive on both ends, text
            // appended after it is not coloured.
            phoneNumber.setSpan(ForegroundColorSpan(Color.parseColor("#5086FC")), 0, phoneNumber.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.append(createOrderMessage).append(breakLine).append(countLine).append(phoneNumber)
            showPaymentResult(ssb)
        } else if (TextUtils.equals("3", data.status)) {
            // 打款失败
            val ssb = SpannableStringBuilder()
            val createOrderMessage= SpannableString("银行系统返回打款失败信息，")
            val countLine= SpannableString("请您核对银行卡账户信息后重新绑定！")
            // Only the instruction to check the account details and rebind is coloured orange. The
            // leading failure clause keeps the default colour.
            countLine.setSpan(ForegroundColorSpan(Color.parseColor("#FF602E")), 0, countLine.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            val breakLine = SpannableString("\n")
            val replyLine= SpannableString("如有疑问请您联系")
            val phoneNumber = SpannableString("400-000-0000")
            phoneNumber.setSpan(ForegroundColorSpan(Color.parseColor("#5086FC")), 0, phoneNumber.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            // The order gives two lines: the failure message and instruction, then the contact
            // line with the coloured number.
            ssb.append(createOrderMessage).append(countLine).append(breakLine).append(replyLine).append(phoneNumber)
            showPaymentResult(ssb)
        } else {
            // 其他状态，显示返回的信息
            val ssb = SpannableStringBuilder()
            ssb.append(SpannableString(data.resultMsg))
            showPaymentResult(ssb)
        }
    }

    private fun showPaymentResult(ssb: SpannableStringBuilder) {
        val builder = DialogBuilder()
        builder.setTitle("温馨提示")
        builder.setMessage(ssb)
        // Only the OK button is shown, because the dialog is informational.
        builder.setHideCancel(true)
        showDialog(builder)
    }

    @RxBusEvent(from = "添加银行卡")
    fun onRxAddBankSuccess(data: RxAddBankSuccess) {
        // Events with isSuccess false are ignored, so a failed add does not reload the list.
        if (data.isSuccess) {
            binding.swipeRefreshMoreLayout.onAutoRefresh()
        }
    }

    @LiveDataMatch
    fun onQueryUserSuccess(user: EUser) {
        // The business licence name is preferred. TextUtils.isEmpty treats null and "" alike, so
        // either case falls back to memberName.
        realName = if (TextUtils.isEmpty(user.businessLicenseName)) {
            user.memberName
        } else {
            user.businessLicenseName
        }
    }

    override fun onDestroyView() {
        // The binding is cleared so the fragment does not hold onto the destroyed view hierarchy.
        // Any later binding access throws.
        _binding = null
        super.onDestroyView()
    }
}
