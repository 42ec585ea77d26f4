/*
 * Renders the cargo-protection choice of an order form as three option rows (view_btn_0,
 * view_btn_1, view_btn_2) plus an agreement row. It keeps the choice in a ViewData that is handed
 * to the Listener whenever it changes. Callers feed server policy settings into one of the
 * refresh…Data methods, which decide which rows are visible, selected or locked, build a new
 * ViewData and then redraw. Redraws derive row selection from policyFlag and
 * changePolicyToCarrier, set the agreement row, and rebuild its clickable text from an agreement
 * query. The setGuaranteeLeft overloads separately fill the estimated fee line.
 */
package com.zalravo.cargo_owner.deliver.addorder.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.PolicyTipsData
import com.zalravo.cargo_owner.deliver.addorder.bean.CargoInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.batch.HugeOrderInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.OrderInfo
import com.zalravo.cargo_owner.deliver.addorder.req.RspQueryMobileWholeBagHugeOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp23QueryMobileOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp24QueryMobileHugeOrderCommonInfo
import com.zalravo.cargo_owner.deliver.batch.req.PolicyInfoData
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.cargo_owner.libcomm.widget.AgreementView
import com.zalravo.comm.data.EAgreement
import com.zalravo.comm.utils.NumUtil
import com.zalravo.comm.utils.ViewUtils
import com.zalravo.comm.utils.ex.isTrue
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.comm.widget.inputv2.InputViewCheckV2

import java.math.BigDecimal

/**
 * All three constructors run the same steps in the same order: vertical orientation, white
 * background, inflating the layout into this view, wiring clicks in initView, then a first
 * refreshView. The hosting Context must be an AbstractLifecycleActivity, because initTiaoYueTxt
 * casts it with as, which throws ClassCastException for any other context. With the default
 * ViewData the first redraw selects no row, since an empty policyFlag falls to the else branch,
 * and it hides the agreement row.
 */
class AddOrderPolicyView : LinearLayout {

    /**
     * Choice state shared with the Listener. Redraws read policyFlag and changePolicyToCarrier
     * together: policyFlag "1" selects view_btn_2; policyFlag "0" selects view_btn_0 when
     * changePolicyToCarrier is "0" and view_btn_1 when it is "1"; any other policyFlag, including
     * the default empty string, selects none. forceNonePolicyFlag "1" keeps the agreement row
     * shown and checked in refreshViewV1, refreshViewV3 and, when isChangJvUser is not true,
     * refreshView. The listener receives this same instance, not a copy.
     */
    data class ViewData(
        var id: Int = 0,
        var policyFlag: String = "",
        var changePolicyToCarrier: String = "",
        var agreeChangePolicyToCarrier: Boolean = false,
        var forceNonePolicyFlag: String = "",
        var isChangJvUser:String?=null,
    )

    /**
     * Holds only an id. refreshNormalData and both refreshBatchData overloads replace it with a
     * fresh default instance at their start, while refreshBatchEditData leaves it as it is.
     */
    private data class CommonData(
        var id: Int = 0
    )

    /**
     * Callbacks from the view to its host; only onDataChange must be implemented. Of the Boolean
     * results, only onClickView1 is read here: returning false makes a tap on view_btn_1 change
     * nothing. canClickPolicy and onClickView2 are called, but this class does not consult their
     * results.
     */
    interface Listener {
        fun onDataChange(data: ViewData)
        fun onClickLookPolicyDetail() {}
        /**
         * Called with true when view_btn_2 is tapped and with false before the handlers for
         * view_btn_0 and view_btn_1 run; the default implementation allows everything.
         */
        fun canClickPolicy(policy: Boolean): Boolean = true
        fun onClickView1(): Boolean = true
        /**
         * Called by onClickViewBtn0 after onDataChange. It therefore also fires when a refresh
         * method forces option 0 programmatically, such as in policyMode "1", and not only on a
         * tap.
         */
        fun onClickView2(): Boolean = true
    }

    /**
     * Every call goes through a safe call, so with no listener set the view still updates viewData
     * and redraws itself.
     */
    var listener: Listener? = null
    /**
     * Replaced by a new instance in every refresh…Data path and edited in place by the click
     * handlers. A listener that kept a reference from an earlier onDataChange stops seeing changes
     * once a refresh method swaps the instance.
     */
    internal var viewData = ViewData()
    private var commonData = CommonData()

    constructor(context: Context) : super(context) {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        // Passing this as root attaches the layout's children directly to this LinearLayout. That
        // is why the later findViewById lookups on this view find the option rows.
        LayoutInflater.from(context).inflate(R.layout.deliver_add_order_policy_view, this)
        // initView must run after inflation, since it looks up and wires children that only exist
        // once the layout is attached. refreshView then calls initTiaoYueTxt again, so each
        // construction requests the agreement list twice.
        initView();
        refreshView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        LayoutInflater.from(context).inflate(R.layout.deliver_add_order_policy_view, this)
        initView();
        refreshView()
    }

    /**
     * Same setup as the other constructors; defStyleAttr is only passed on to LinearLayout.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        LayoutInflater.from(context).inflate(R.layout.deliver_add_order_policy_view, this)
        initView();
        refreshView()
    }


    /**
     * 初始化事件
     */
    private fun initView() {
        // Hides the four side icons and texts of the title input so that only its title text
        // shows. Each line repeats the lookup, and every lookup finds the same child.
        findViewById<InputViewCheckV2>(R.id.view_input_title_v1).imgLeft.setVisible(false)
        findViewById<InputViewCheckV2>(R.id.view_input_title_v1).tvLeft.setVisible(false)
        findViewById<InputViewCheckV2>(R.id.view_input_title_v1).imgRight.setVisible(false)
        findViewById<InputViewCheckV2>(R.id.view_input_title_v1).tvRight.setVisible(false)

        // Builds the title from two separately styled parts: the service title at 16 dip and the
        // required-choice prompt at 13 dip, each with its own colour. The true argument of
        // AbsoluteSizeSpan makes the size density-independent. SPAN_EXCLUSIVE_EXCLUSIVE is enough
        // because the text is never edited after it is set.
        val stringBuilder = SpannableStringBuilder()
        val spannableString = SpannableString("购买货物保障服务")
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#333333")),
            0,
            spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            AbsoluteSizeSpan(16, true),
            0,
            spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val spannableString2 = SpannableString("请选择(必填)")
        spannableString2.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF602E")),
            0,
            spannableString2.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString2.setSpan(
            AbsoluteSizeSpan(13, true),
            0,
            spannableString2.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Appending SpannableStrings to a SpannableStringBuilder carries their spans over, so each
        // half keeps its own size and colour in the combined title.
        stringBuilder.append(spannableString).append(spannableString2)
        findViewById<InputViewCheckV2>(R.id.view_input_title_v1).tvTitle.text = stringBuilder

        // A tap on view_btn_2 only reports canClickPolicy(true) and leaves viewData and the row
        // selection unchanged. The third row becomes selected only when a refresh method sets
        // policyFlag to "1". Rows that those methods disable with isEnabled = false do not deliver
        // taps to these listeners, so the locked modes cannot be changed by touch.
        findViewById<RelativeLayout>(R.id.view_btn_2).setOnClickListener {
            listener?.canClickPolicy(true)
        }
        // Reports canClickPolicy(false) and then always switches to option 0; the listener's
        // answer does not stop the change.
        findViewById<RelativeLayout>(R.id.view_btn_0).setOnClickListener {
            listener?.canClickPolicy(false)
            onClickViewBtn0()
        }
        // Unlike view_btn_0, the switch to option 1 can be refused, because onClickViewBtn1 asks
        // onClickView1 first.
        findViewById<RelativeLayout>(R.id.view_btn_1).setOnClickListener {
            listener?.canClickPolicy(false)
            onClickViewBtn1()
        }

        // refreshLookPolicyDetailVisibility manages the link's visibility; the tap itself only
        // forwards to the listener.
        findViewById<TextView>(R.id.tvLookPolicyDetail).setOnClickListener {
            listener?.onClickLookPolicyDetail()
        }

        // Builds the agreement text once during setup. No row is selected yet, so the text carries
        // only the agreement names, with no prefix or suffix.
        initTiaoYueTxt()
    }

    /**
     * Shows the detail link only when exactly one of view_btn_1 and view_btn_2 is visible;
     * view_btn_0 is not considered. For example, policyMode "1" hides view_btn_1 and shows
     * view_btn_2, so the link shows. When all three rows are shown, as in the monthly-service
     * branch, or both are hidden, as in policyMode "4", the link is hidden. It must run after
     * visibilities are set, which is why the refresh and redraw methods call it at their end.
     */
    private fun refreshLookPolicyDetailVisibility() {
        val isBtn1Visible = ViewUtils.isVisible(findViewById<RelativeLayout>(R.id.view_btn_1))
        val isBtn2Visible = ViewUtils.isVisible(findViewById<RelativeLayout>(R.id.view_btn_2))
        findViewById<TextView>(R.id.tvLookPolicyDetail).setVisible(isBtn1Visible != isBtn2Visible)
    }

    /**
     * Rebuilds the agreement row's text from the rows' current isSelected states, so callers must
     * set the selection before calling it. The work happens in the callback given to
     * AgreementView.queryAgreement, which receives the agreement list for
     * EAgreement.Query.INSURANCE. Each run replaces the whole text and the row's click listener.
     */
    private fun initTiaoYueTxt() {
        AgreementView.queryAgreement((context as AbstractLifecycleActivity<*>).viewModel, { list ->
            if (list.isEmpty()) {
                // When no agreement is returned, a single default entry is added with a fixed
                // alias and a web URL from HttpConfig.getWebUrl, so the text always ends up with
                // at least one clickable agreement name. This adds to the list passed in, so the
                // callback relies on that list being mutable.
                val value = EAgreement()
                value.contentDescAlias = "服务协议"
                value.url = HttpConfig.getWebUrl("/form_h5/documents/cargoProtectionService.html")
                list.add(value)
            }

            // Toggles the agreement row, copies the new state into viewData and notifies the
            // listener before refreshing. This keeps the stored consent flag matching what is drawn.
            fun clickFun() {
                findViewById<LinearLayout>(R.id.view_tiaoyue).isSelected = !findViewById<LinearLayout>(R.id.view_tiaoyue).isSelected
                viewData.agreeChangePolicyToCarrier = findViewById<LinearLayout>(R.id.view_tiaoyue).isSelected
                listener?.onDataChange(viewData)
                // refreshView rebuilds this text through initTiaoYueTxt. When isChangJvUser is not
                // true and forceNonePolicyFlag is not "1", it also sets the row's selection back
                // from agreeChangePolicyToCarrier, which was just copied from the row, so the
                // toggle survives the redraw.
                refreshView()
            }

            // Tapping the prefix or suffix text behaves like tapping the row: it toggles consent
            // through clickFun.
            val clickSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    clickFun()
                }

                // Not calling super also skips ClickableSpan's default link colouring, so these
                // parts keep the TextView's normal text colour.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false // 去掉下划线
                }
            }

            val stringBuilder = SpannableStringBuilder()
            // The prefix follows the selected row: view_btn_0 gets one wording, and view_btn_1 and
            // view_btn_2 share another. The three checks are independent, so if more than one row
            // were selected their prefixes would be appended in row order. With no row selected,
            // the text starts directly with the agreement names.
            if (findViewById<RelativeLayout>(R.id.view_btn_0).isSelected) {
                val spannableString = SpannableString("我已阅读知晓并同意")
                spannableString.setSpan(
                    clickSpan,
                    0,
                    spannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                stringBuilder.append(spannableString);
            }
            if (findViewById<RelativeLayout>(R.id.view_btn_1).isSelected) {
                val spannableString = SpannableString("我已阅读并知晓")
                spannableString.setSpan(
                    clickSpan,
                    0,
                    spannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                stringBuilder.append(spannableString);
            }
            if (findViewById<RelativeLayout>(R.id.view_btn_2).isSelected) {
                val spannableString = SpannableString("我已阅读并知晓")
                spannableString.setSpan(
                    clickSpan,
                    0,
                    spannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                stringBuilder.append(spannableString);
            }
            // Each agreement becomes its own coloured, clickable span named by contentDescAlias.
            // The spans are appended in list order with no separator between the names.
            list.forEach {
                val spannableString = SpannableString(it.contentDescAlias)
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF5086FC")),
                    0,
                    spannableString.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                );
                // A local anonymous object keeps its own type, so setAgreement stays callable
                // below. It binds each span to its own agreement, so a tap on one name opens only
                // that agreement.
                val spaClickSpan = object : ClickableSpan() {
                    private var agreement: EAgreement? = null

                    override fun onClick(widget: View) {
                        // Returns without action if no agreement was bound to this span.
                        val value = agreement ?: return
                        // Unlike clickFun, this path never toggles: after the agreement is viewed,
                        // consent ends true even if it was already true.
                        AgreementView.selectAgreement(
                            (context as AbstractLifecycleActivity<*>).viewModel,
                            arrayListOf(value)
                        ) {
                            // After the agreement is viewed, this marks the row selected, stores
                            // the consent in viewData, notifies the listener and refreshes.
                            findViewById<LinearLayout>(R.id.view_tiaoyue).isSelected = true
                            viewData.agreeChangePolicyToCarrier = true
                            listener?.onDataChange(viewData)
                            refreshView()
                        }
                    }

                    fun setAgreement(agreement: EAgreement) {
                        this.agreement = agreement
                    }

                }
                spaClickSpan.setAgreement(it)
                spannableString.setSpan(
                    spaClickSpan,
                    0,
                    spannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                stringBuilder.append(spannableString)
            }
            // Only view_btn_0 adds a closing sentence after the names. view_btn_1 and view_btn_2
            // set an empty suffix, and with no row selected the suffix stays empty too. Because
            // each check reassigns the variable, the last matching check wins.
            var spannableString = SpannableString("")
            if (findViewById<RelativeLayout>(R.id.view_btn_0).isSelected) {
                spannableString = SpannableString("中的约定，不在平台购买货物保障服务,货损风险自行承担")
            }
            if (findViewById<RelativeLayout>(R.id.view_btn_1).isSelected) {
                spannableString = SpannableString("")
            }
            if (findViewById<RelativeLayout>(R.id.view_btn_2).isSelected) {
                spannableString = SpannableString("")
            }
            spannableString.setSpan(
                clickSpan,
                0,
                spannableString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            stringBuilder.append(spannableString);
            findViewById<TextView>(R.id.tv_message).text = stringBuilder
            // ClickableSpan.onClick only fires when the TextView uses LinkMovementMethod, so this
            // line is what makes the prefix, suffix and agreement names tappable.
            findViewById<TextView>(R.id.tv_message).movementMethod = LinkMovementMethod.getInstance()
            // The whole row toggles consent as well. Setting the listener on each rebuild replaces
            // the previous one rather than adding another.
            findViewById<LinearLayout>(R.id.view_tiaoyue).setOnClickListener {
                clickFun()
            }
        }, *arrayOf(EAgreement.Query.INSURANCE))
    }


    /**
     * Switches to option 0: changePolicyToCarrier becomes "0" whatever its old value, and consent
     * is reset to isChangJvUser.isTrue(), so other users must agree again. policyFlag is not
     * touched, so the redraw shows option 0 only when policyFlag is already "0". For example,
     * policyMode "1" calls this with policyFlag "1": changePolicyToCarrier ends as "0", but
     * refreshView selects view_btn_2. The listener is told before the redraw, and onClickView2 is
     * called after it is told.
     */
    private fun onClickViewBtn0() {
        viewData.agreeChangePolicyToCarrier = viewData.isChangJvUser.isTrue()
        when (viewData.changePolicyToCarrier) {
            "" -> viewData.changePolicyToCarrier = "0"
            "1" -> viewData.changePolicyToCarrier = "0"
            else -> viewData.changePolicyToCarrier = "0"
        }
        listener?.onDataChange(viewData)
        listener?.onClickView2()
        refreshView()
    }

    /**
     * Programmatic switch to option 1 for the locked policyMode "2" and monthlyPolicyMode "2"
     * paths. changePolicyToCarrier becomes "1" and consent is reset as in onClickViewBtn0, with no
     * onClickView2 call. Those paths set policyFlag "0" first, so with "0" and "1" refreshViewV1
     * selects only view_btn_1.
     */
    private  fun onClickViewBtnV2() {
        viewData.agreeChangePolicyToCarrier = viewData.isChangJvUser.isTrue()
        when (viewData.changePolicyToCarrier) {
            "" -> viewData.changePolicyToCarrier = "1"
            "0" -> viewData.changePolicyToCarrier = "1"
            else -> viewData.changePolicyToCarrier = "1"
        }
        listener?.onDataChange(viewData)
        refreshViewV1()
    }
    /**
     * Used by batch edit for policyMode "1" and monthlyPolicyMode "1". It resets consent only and
     * keeps changePolicyToCarrier, which those callers have already set to "0". With policyFlag
     * "1", refreshViewV1 then selects view_btn_2.
     */
    private  fun onClickViewBtnV4() {
        viewData.agreeChangePolicyToCarrier = viewData.isChangJvUser.isTrue()
        listener?.onDataChange(viewData)
        refreshViewV1()
    }
    /**
     * Used by policyMode "4": viewData is sent unchanged and refreshViewV3 draws it. With
     * policyFlag "0" and changePolicyToCarrier "0", that selects view_btn_0 and shows the
     * agreement row, checked only if consent is already true.
     */
    private fun onClickViewBtnV3() {
        listener?.onDataChange(viewData)
        refreshViewV3()
    }

    private fun onClickViewBtn1() {
        // A missing listener yields null, and null != false is true, so the switch proceeds; only
        // an explicit false from onClickView1 blocks it.
        if (listener?.onClickView1() != false) {
            viewData.agreeChangePolicyToCarrier = viewData.isChangJvUser.isTrue()
            // Every branch sets "1", so the result is "1" whatever the previous value was.
            when (viewData.changePolicyToCarrier) {
                "" -> viewData.changePolicyToCarrier = "1"
                "0" -> viewData.changePolicyToCarrier = "1"
                else -> viewData.changePolicyToCarrier = "1"
            }
            listener?.onDataChange(viewData)
            refreshView();
            // These assignments run only when onClickView1 allowed the change. They leave
            // policyFlag "0" and changePolicyToCarrier "1" stored after the listener is notified
            // and the view redrawn.
            viewData.agreeChangePolicyToCarrier = viewData.isChangJvUser.isTrue()
            viewData.policyFlag = "0"
            viewData.changePolicyToCarrier = "1"
            // Runs after refreshView, so it overrides the visibility chosen there. In particular,
            // refreshView hides the row when isChangJvUser is true, and this line shows it again.
            findViewById<LinearLayout>(R.id.view_tiaoyue).setVisible(true)
        }
    }

    /**
     * 根据保障配置刷新选项
     */
    fun refreshNormalData(policyTipsData: PolicyTipsData?, orderInfo: OrderInfo,orderCommonInfo:Rsp23QueryMobileOrderCommonInfo) {
        // The monthly-service banner shows only when openMonthlyServiceFlag is "1" and the order
        // is not cold-chain; a null policyTipsData hides it. Comparing the safe-call result with
        // "1" proves that policyTipsData is non-null, which lets the branch read monthlyServiceMsg
        // directly.
        if (policyTipsData?.openMonthlyServiceFlag == "1") {
            if(orderInfo.coldChainTransportationType.isTrue()){
                findViewById<ConstraintLayout>(R.id.automaticSupportService).setVisible(false)
            }else{
                findViewById<ConstraintLayout>(R.id.automaticSupportService).setVisible(true)
                findViewById<TextView>(R.id.tvAutomaticSupportService).text = policyTipsData.monthlyServiceMsg
            }
        } else {
            findViewById<ConstraintLayout>(R.id.automaticSupportService).setVisible(false)
        }
        commonData = CommonData()
        // The branches below are tried in a fixed order: policyTipsFlag "1", then
        // forceNonePolicyFlag "1", then autoBuyFlag "1" by policyMode, then the monthly service,
        // then isChangJvUser "1", then free choice. TextUtils.equals compares nulls safely, so a
        // null policyTipsData or field simply fails each "1" test.
        if (TextUtils.equals("1", policyTipsData?.policyTipsFlag)) {
            findViewById<RelativeLayout>(R.id.view_btn_0).setVisible(true)
            findViewById<RelativeLayout>(R.id.view_btn_1).setVisible(true)
            findViewById<RelativeLayout>(R.id.view_btn_2).setVisible(true)
            // This path only makes all rows visible, stores option 0 with consent and notifies the
            // listener. It does no redraw, so the rows' selection and enabled states stay as
            // earlier calls left them.
            this.viewData = ViewData(
                policyFlag = "0",
                changePolicyToCarrier = "0",
                agreeChangePolicyToCarrier = true,
                forceNonePolicyFlag = orderCommonInfo.forceNonePolicyFlag,
                isChangJvUser = orderCommonInfo.isChangJvUser,
            )
            listener?.onDataChange(this.viewData)
        }else{
            // Forced no-protection: all rows are shown with only view_btn_0 selected, every row
            // and the agreement row are disabled, and the agreement is checked, so the user cannot
            // change anything by touch.
            if (TextUtils.equals(orderCommonInfo.forceNonePolicyFlag, "1")) {


                findViewById<RelativeLayout>(R.id.view_btn_0).setVisible(true)
                findViewById<RelativeLayout>(R.id.view_btn_1).setVisible(true)
                findViewById<RelativeLayout>(R.id.view_btn_2).setVisible(true)

                findViewById<RelativeLayout>(R.id.view_btn_0).isSelected = true
                findViewById<RelativeLayout>(R.id.view_btn_0).isEnabled = false
                findViewById<RelativeLayout>(R.id.view_btn_1).isSelected = false
                findViewById<RelativeLayout>(R.id.view_btn_1).isEnabled = false
                findViewById<RelativeLayout>(R.id.view_btn_2).isSelected = false
                findViewById<RelativeLayout>(R.id.view_btn_2).isEnabled = false

                findViewById<LinearLayout>(R.id.view_tiaoyue).setVisible(true)
                findViewById<LinearLayout>(R.id.view_tiaoyue).isSelected = true
                findViewById<LinearLayout>(R.id.view_tiaoyue).isEnabled = false

                this.viewData = ViewData(
                    policyFlag = "0",
                    changePolicyToCarrier = "0",
                    agreeChangePolicyToCarrier = true,
                    forceNonePolicyFlag = orderCommonInfo.forceNonePolicyFlag,
                    isChangJvUser = orderCommonInfo.isChangJvUser
                )
                // refreshViewV2 is used instead of refreshView so that the hand-set states above
                // are kept. It only clears view_btn_2 and rebuilds the agreement text, which now
                // carries the option-0 prefix and suffix. The listener is notified after the
                // redraw.
                refreshViewV2();
                listener?.onDataChange(this.viewData)
            }else{
                // Hidden by default; each locked mode below turns the warning back on.
                findViewById<ConstraintLayout>(R.id.jmyl_warning).setVisible(false)
                if (TextUtils.equals("1", policyTipsData?.autoBuyFlag)) {
                    when (policyTipsData?.policyMode) {
                        "1" -> {
                            // Auto-buy mode "1": only view_btn_2 is shown, selected and locked,
                            // and orderInfo.policyFlag is written back into the caller's object.
                            // onClickViewBtn0 then replaces the consent chosen below with
                            // isChangJvUser.isTrue() and sets changePolicyToCarrier "0". It also
                            // notifies, calls onClickView2 and redraws; because policyFlag is "1",
                            // the redraw keeps view_btn_2 selected.
                            findViewById<ConstraintLayout>(R.id.jmyl_warning).setVisible(true)
                            findViewById<RelativeLayout>(R.id.view_btn_0).isSelected = false
                            findViewById<RelativeLayout>(R.id.view_btn_0).isEnabled = false
                            findViewById<RelativeLayout>(R.id.view_btn_0).setVisible(false)
                            findViewById<RelativeLayout>(R.id.view_btn_1).isSelected = false
                            findViewById<RelativeLayout>(R.id.view_btn_1).isEnabled = false
                            findViewById<RelativeLayout>(R.id.view_btn_1).setVisible(false)
                            findViewById<RelativeLayout>(R.id.view_btn_2).isSelected = true
                            findViewById<RelativeLayout>(R.id.view_btn_2).isEnabled = false
                            findViewById<RelativeLayout>(R.id.view_btn_2).setVisible(true)
                            orderInfo.policyFlag = "1"
                            this.viewData = if (orderCommonInfo.isChangJvUser.isTrue()) {
                                ViewData(
                                    policyFlag = orderInfo.policyFlag,
                                    changePolicyToCarrier = orderInfo.changePolicyToCarrier,
                                    agreeChangePolicyToCarrier = true,
                                    isChangJvUser = orderCommonInfo.isChangJvUser
                                )
                            } else {
                                ViewData(
                                    policyFlag = orderInfo.policyFlag,
                                    changePolicyToCarrier = orderInfo.changePolicyToCarrier,
                                    agreeChangePolicyToCarrier = orderInfo.agreeChangePolicyToCarrier,
                                    isChangJvUser = orderCommonInfo.isChangJvUser
                                )
                            }
                            onClickViewBtn0()
                        }

                        "2" -> {
                            // Auto-buy mode "2": only view_btn_1 is shown, selected and locked,
                            // and orderInfo.policyFlag becomes "0". onClickViewBtnV2 then sets
                            // changePolicyToCarrier "1", so that refreshViewV1 derives the same
                            // selection from viewData and shows the agreement row.
                            findViewById<RelativeLayout>(R.id.view_btn_0).isSelected = false
                            findViewById<RelativeLayout>(R.id.view_btn_0).isEnabled = false
                            findViewById<RelativeLayout>(R.id.view_btn_0).setVisible(false)
                            findViewById<RelativeLayout>(R.id.view_btn_1).isEnabled = false
                            findViewById<RelativeLayout>(R.id.view_btn_1).isSelected = true
                            findViewById<RelativeLayout>(R.id.view_btn_1).setVisible(true)
                            findViewById<RelativeLayout>(R.id.view_btn_2).isSelected = false
                            findViewById<RelativeLayout>(R.id.view_btn_2).isEnabled = false
                            findViewById<RelativeLayout>(R.id.view_btn_2).setVisible(false)

                            findViewById<ConstraintLayout>(R.id.jmyl_warning).setVisible(true)
                            orderInfo.policyFlag = "0"
                            this.viewData = if (orderCommonInfo.isChangJvUser.isTrue()) {
                                ViewData(
                                    policyFlag = orderInfo.policyFlag,
                                    changePolicyToCarrier = orderInfo.changePolicyToCarrier,
                                    agreeChangePolicyToCarrier = true,
                                    isChangJvUser = orderCommonInfo.isChangJvUser
                                )
                            } else {
                                ViewData(
                                    policyFlag = orderInfo.policyFlag,
                                    changePolicyToCarrier = orderInfo.changePolicyToCarrier,
                                    agreeChangePolicyToCarrier = orderInfo.agreeChangePolicyToCarrier,
                                    isChangJvUser = orderCommonInfo.isChangJvUser
                                )
                            }
                            onClickViewBtnV2()
                        }

                        "4" -> {
                            // Auto-buy mode "4": only view_btn_0 is shown, selected and locked.
                            // For users whose isChangJvUser is not true, the ViewData keeps its
                            // defaults for consent (false) and isChangJvUser (null), so the
                            // agreement row starts unchecked. The agreement text is rebuilt here
                            // and again inside refreshViewV3.
                            findViewById<ConstraintLayout>(R.id.jmyl_warning).setVisible(true)
                            orderInfo.policyFlag = "0"
                            findViewById<RelativeLayout>(R.id.view_btn_0).isSelected = true
                            findViewById<RelativeLayout>(R.id.view_btn_0).isEnabled = false
                            findViewById<RelativeLayout>(R.id.view_btn_0).setVisible(true)
                            findViewById<RelativeLayout>(R.id.view_btn_1).isEnabled = false
                            findViewById<RelativeLayout>(R.id.view_btn_1).isSelected = false
                            findViewById<RelativeLayout>(R.id.view_btn_1).setVisible(false)
                            findViewById<RelativeLayout>(R.id.view_btn_2).isSelected = false
                            findViewById<RelativeLayout>(R.id.view_btn_2).isEnabled = false
                            findViewById<RelativeLayout>(R.id.view_btn_2).setVisible(false)
                            this.viewData = if (orderCommonInfo.isChangJvUser.isTrue()) {
                                ViewData(
                                    policyFlag = "0",
                                    changePolicyToCarrier = "0",
                                    agreeChangePolicyToCarrier = true,
                                    isChangJvUser = orderCommonInfo.isChangJvUser
                                )
                            }else{
                                ViewData(policyFlag = "0", changePolicyToCarrier = "0")
                            }
                            initTiaoYueTxt();
                            onClickViewBtnV3();
                        }

                        else -> {
                            // Any other policyMode, including null: the rows are unlocked and the
                            // order's stored choice is drawn with refreshView. Row visibility is
                            // not set on this path, and no onDataChange is sent.
                            findViewById<RelativeLayout>(R.id.view_btn_0).isEnabled = true
                            findViewById<RelativeLayout>(R.id.view_btn_1).isEnabled = true
                            findViewById<RelativeLayout>(R.id.view_btn_2).isEnabled = true
                            this.viewData = ViewData(
                                policyFlag = orderInfo.policyFlag,
                                changePolicyToCarrier = orderInfo.changePolicyToCarrier,
                                agreeChangePolicyToCarrier = orderInfo.agreeChangePolicyToCarrier,
                                isChangJvUser = orderCommonInfo.isChangJvUser
                            )
                            refreshView();
                        }
                    }
                }else if(TextUtils.equals(policyTipsData?.openMonthlyServiceFlag, "1") && !TextUtils.equals("1",orderInfo.coldChainTransportationType)){
                    // Monthly service without auto-buy, for orders that are not cold-chain: all
                    // three rows stay visible. monthlyPolicyMode "1" or "2" locks the choice to
                    // view_btn_2 or view_btn_1, leaving the other rows shown but disabled. With
                    // all three rows visible, refreshLookPolicyDetailVisibility hides the detail
                    // link.
                    findViewById<RelativeLayout>(R.id.view_btn_0).setVisible(true)
                    findViewById<RelativeLayout>(R.id.view_btn_1).setVisible(true)
                    findViewById<RelativeLayout>(R.id.view_btn_2).setVisible(true)
                    if(policyTipsData?.monthlyPolicyMode == "1"){
                        findViewById<ConstraintLayout>(R.id.jmyl_warning).setVisible(true)
                        findViewById<RelativeLayout>(R.id.view_btn_0).isSelected = false
                        findViewById<RelativeLayout>(R.id.view_btn_0).isEnabled = false
                        findViewById<RelativeLayout>(R.id.view_btn_1).isSelected = false
                        findViewById<RelativeLayout>(R.id.view_btn_1).isEnabled = false
                        findViewById<RelativeLayout>(R.id.view_btn_2).isSelected = true
                        findViewById<RelativeLayout>(R.id.view_btn_2).isEnabled = false
                        orderInfo.policyFlag = "1"
                        this.viewData = if (orderCommonInfo.isChangJvUser.isTrue()) {
                            ViewData(
                                policyFlag = orderInfo.policyFlag,
                                changePolicyToCarrier = orderInfo.changePolicyToCarrier,
                                agreeChangePolicyToCarrier = true,
                                isChangJvUser = orderCommonInfo.isChangJvUser
                            )
                        } else {
                            ViewData(
                                policyFlag = orderInfo.policyFlag,
                                changePolicyToCarrier = orderInfo.changePolicyToCarrier,
                                agreeChangePolicyToCarrier = orderInfo.agreeChangePolicyToCarrier,
                                isChangJvUser = orderCommonInfo.isChangJvUser
                            )
                        }
                        // As in auto-buy mode "1", this forces changePolicyToCarrier "0" and
                        // resets consent, while policyFlag "1" keeps view_btn_2 selected.
                        onClickViewBtn0()
                    }else if(policyTipsData?.monthlyPolicyMode == "2"){
                        findViewById<ConstraintLayout>(R.id.jmyl_warning).setVisible(true)
                        orderInfo.policyFlag = "0"
                        findViewById<RelativeLayout>(R.id.view_btn_0).isSelected = false
                        findViewById<RelativeLayout>(R.id.view_btn_0).isEnabled = false
                        findViewById<RelativeLayout>(R.id.view_btn_1).isSelected = true
                        findViewById<RelativeLayout>(R.id.view_btn_1).isEnabled = false
                        findViewById<RelativeLayout>(R.id.view_btn_2).isSelected = false
                        findViewById<RelativeLayout>(R.id.view_btn_2).isEnabled = false
                        this.viewData = if (orderCommonInfo.isChangJvUser.isTrue()) {
                            ViewData(
                                policyFlag = orderInfo.policyFlag,
                                changePolicyToCarrier = orderInfo.changePolicyToCarrier,
                                agreeChangePolicyToCarrier = true,
                                isChangJvUser = orderCommonInfo.isChangJvUser
                            )
                        } else {
                            ViewData(
                                policyFlag = orderInfo.policyFlag,
                                changePolicyToCarrier = orderInfo.changePolicyToCarrier,
                                agreeChangePolicyToCarrier = orderInfo.agreeChangePolicyToCarrier,
                                isChangJvUser = orderCommonInfo.isChangJvUser
                            )
                        }
                        onClickViewBtnV2()
                    }else{
                        findViewById<RelativeLayout>(R.id.view_btn_0).isEnabled = true
                        findViewById<RelativeLayout>(R.id.view_btn_1).isEnabled = true
                        findViewById<RelativeLayout>(R.id.view_btn_2).isEnabled = true
                        this.viewData = ViewData(
                            policyFlag = orderInfo.policyFlag,
                            changePolicyToCarrier = orderInfo.changePolicyToCarrier,
                            agreeChangePolicyToCarrier = orderInfo.agreeChangePolicyToCarrier,
                            isChangJvUser = orderCommonInfo.isChangJvUser
                        )
                        refreshView()
                    }
                }else if (orderCommonInfo.isChangJvUser == "1") {
                    // The string is compared exactly with "1". Like the policyTipsFlag path, this
                    // stores option 0 with consent and notifies, without redrawing or touching row
                    // visibility.
                    this.viewData = ViewData(
                        policyFlag = "0",
                        changePolicyToCarrier = "0",
                        agreeChangePolicyToCarrier = true,
                        forceNonePolicyFlag = orderCommonInfo.forceNonePolicyFlag,
                        isChangJvUser = orderCommonInfo.isChangJvUser
                    )
                    listener?.onDataChange(this.viewData)
                }else{
                    // Free choice: all rows are shown and enabled and the order's saved choice is
                    // drawn; the user's taps drive any later changes.
                    findViewById<RelativeLayout>(R.id.view_btn_0).setVisible(true)
                    findViewById<RelativeLayout>(R.id.view_btn_1).setVisible(true)
                    findViewById<RelativeLayout>(R.id.view_btn_2).setVisible(true)
                    findViewById<RelativeLayout>(R.id.view_btn_0).isEnabled = true
                    findViewById<RelativeLayout>(R.id.view_btn_1).isEnabled = true
                    findViewById<RelativeLayout>(R.id.view_btn_2).isEnabled = true
                    this.viewData = ViewData(
                        policyFlag = orderInfo.policyFlag,
                        changePolicyToCarrier = orderInfo.changePolicyToCarrier,
                        agreeChangePolicyToCarrier = orderInfo.agreeChangePolicyToCarrier,
                        isChangJvUser = orderCommonInfo.isChangJvUser
                    )
                    refreshView()
                }

            }
        }
        // Runs after every branch so that the detail link matches the final visibility of
        // view_btn_1 and view_btn_2.
        refreshLookPolicyDetailVisibility()
    }


    /**
     * 根据保障配置刷新选项
     */
    fun refreshBatchData(policyTipsData: PolicyTipsData?, orderInfo: HugeOrderInfo,orderCommonInfo:Rsp24QueryMobileHugeOrderCommonInfo) {
        // Applies the same decision order as refreshNormalData to a HugeOrderInfo and a
        // Rsp24QueryMobileHugeOrderCommonInfo. The banner again requires an order that is not
        // cold-chain.
        if (policyTipsData?.openMonthlyServiceFlag == "1") {
            if(orderInfo.coldChainTransportationType.isTrue()){
                findViewById<ConstraintLayout>(R.id.automaticSupportService).setVisible(false)
            }else{
                findViewById<ConstraintLayout>(R.id.automaticSupportService).setVisible(true)
                findViewById<TextView>(R.id.tvAutomaticSupportService).text = policyTipsData.monthlyServiceMsg
            }
        } else {
            findViewById<ConstraintLayout>(R.id.automaticSupportService).setVisible(false)
        }
        commonData = CommonData()
        if (TextUtils.equals("1", policyTipsData?.policyTipsFlag)) {
            findViewById<RelativeLayout>(R.id.view_btn_0).setVisible(true)
            findViewById<RelativeLayout>(R.id.view_btn_1).setVisible(true)
            findViewById<RelativeLayout>(R.id.view_btn_2).setVisible(true)
            this.viewData = ViewData(
                policyFlag = "0",
                changePolicyToCarrier = "0",
                agreeChangePolicyToCarrier = true,
                forceNonePolicyFlag = orderCommonInfo.forceNonePolicyFlag,
                isChangJvUser = orderCommonInfo.isChangJvUser,
            )
            listener?.onDataChange(this.viewData)
        }else{
            // Forced no-protection for this batch order: every row is locked with view_btn_0
            // selected and the agreement checked. A partial redraw through refreshViewV2 follows
            // before the listener is told.
            if (TextUtils.equals(orderCommonInfo.forceNonePolicyFlag, "1")) {

                findViewById<RelativeLayout>(R.id.view_btn_0).setVisible(true)
                findViewById<RelativeLayout>(R.id.view_btn_1).setVisible(true)
                findViewById<RelativeLayout>(R.id.view_btn_2).setVisible(true)

                findViewById<RelativeLayout>(R.id.view_btn_0).isSelected = true
                findViewById<RelativeLayout>(R.id.view_btn_0).isEnabled = false
                findViewById<RelativeLayout>(R.id.view_btn_1).isSelected = false
                findViewById<RelativeLayout>(R.id.view_btn_1).isEnabled = false
                findViewById<RelativeLayout>(R.id.view_btn_2).isSelected = false
                findViewById<RelativeLayout>(R.id.view_btn_2).isEnabled = false

                findViewById<LinearLayout>(R.id.view_tiaoyue).setVisible(true)
                findViewById<LinearLayout>(R.id.view_tiaoyue).isSelected = true
                findViewById<LinearLayout>(R.id.view_tiaoyue).isEnabled = false

                this.viewData = ViewData(
                    policyFlag = "0",
                    changePolicyToCarrier = "0",
                    agreeChangePolicyToCarrier = true,
                    forceNonePolicyFlag = orderCommonInfo.forceNonePolicyFlag,
                    isChangJvUser = orderCommonInfo.isChangJvUser
                )
                refreshViewV2();
                listener?.onDataChange(this.viewData)
            }else{
                findViewById<ConstraintLayout>(R.id.jmyl_warning).setVisible(false)
                if (TextUtils.equals("1", policyTipsData?.autoBuyFlag)) {
                    when (policyTipsData?.policyMode) {
                        "1" -> {
                            findViewById<ConstraintLayout>(R.id.jmyl_warning).setVisible(true)
                            findViewById<RelativeLayout>(R.id.view_btn_0).isSelected = false
                            findViewById<RelativeLayout>(R.id.view_btn_0).isEnabled = false
                            findViewById<RelativeLayout>(R.id.view_btn_0).setVisible(false)
                            findViewById<RelativeLayout>(R.id.view_btn_1).isSelected = false
                            findViewById<RelativeLayout>(R.id.view_btn_1).isEnabled = false
                            findViewById<RelativeLayout>(R.id.view_btn_1).setVisible(false)
                            findViewById<RelativeLayout>(R.id.view_btn_2).isSelected = true
                            findViewById<RelativeLayout>(R.id.view_btn_2).isEnabled = false
                            findViewById<RelativeLayout>(R.id.view_btn_2).setVisible(true)
                            // Writes policyFlag "1" into the caller's HugeOrderInfo, so the
                            // caller's object and viewData agree on option 2 after this call.
                            orderInfo.policyFlag = "1"
                            this.viewData = if (orderCommonInfo.isChangJvUser.isTrue()) {
                                ViewData(
                                    policyFlag = orderInfo.policyFlag,
                                    changePolicyToCarrier = orderInfo.changePolicyToCarrier,
                                    agreeChangePolicyToCarrier = true,
                                    isChangJvUser = orderCommonInfo.isChangJvUser
                                )
                            } else {
                                ViewData(
                                    policyFlag = orderInfo.policyFlag,
                                    changePolicyToCarrier = orderInfo.changePolicyToCarrier,
                                    agreeChangePolicyToCarrier = orderInfo.agreeChangePolicyToCarrier,
                                    isChangJvUser = orderCommonInfo.isChangJvUser
                                )
                            }
                            // Because onClickViewBtn0 also calls onClickView2, the host receives
                            // that callback on every refresh in this mode, not only on taps.
                            onClickViewBtn0()
                        }

                        "2" -> {
                            findViewById<RelativeLayout>(R.id.view_btn_0).isSelected = false
                            findViewById<RelativeLayout>(R.id.view_btn_0).isEnabled = false
                            findViewById<RelativeLayout>(R.id.view_btn_0).setVisible(false)
                            findViewById<RelativeLayout>(R.id.view_btn_1).isEnabled = false
                            findViewById<RelativeLayout>(R.id.view_btn_1).isSelected = true
                            findViewById<RelativeLayout>(R.id.view_btn_1).setVisible(true)
                            findViewById<RelativeLayout>(R.id.view_btn_2).isSelected = false
                            findViewById<RelativeLayout>(R.id.view_btn_2).isEnabled = false
                            findViewById<RelativeLayout>(R.id.view_btn_2).setVisible(false)

                            findViewById<ConstraintLayout>(R.id.jmyl_warning).setVisible(true)
                            orderInfo.policyFlag = "0"
                            this.viewData = if (orderCommonInfo.isChangJvUser.isTrue()) {
                                ViewData(
                                    policyFlag = orderInfo.policyFlag,
                                    changePolicyToCarrier = orderInfo.changePolicyToCarrier,
                                    agreeChangePolicyToCarrier = true,
                                    isChangJvUser = orderCommonInfo.isChangJvUser
                                )
                            } else {
                                ViewData(
                                    policyFlag = orderInfo.policyFlag,
                                    changePolicyToCarrier = orderInfo.changePolicyToCarrier,
                                    agreeChangePolicyToCarrier = orderInfo.agreeChangePolicyToCarrier,
                                    isChangJvUser = orderCommonInfo.isChangJvUser
                                )
                            }
                            // After onClickViewBtnV2, viewData holds policyFlag "0" and
                            // changePolicyToCarrier "1", the pair that draws view_btn_1 as
                            // selected.
                            onClickViewBtnV2()
                        }

                        "4" -> {
                            findViewById<ConstraintLayout>(R.id.jmyl_warning).setVisible(true)
                            orderInfo.policyFlag = "0"
                            findViewById<RelativeLayout>(R.id.view_btn_0).isSelected = true
                            findViewById<RelativeLayout>(R.id.view_btn_0).isEnabled = false
                            findViewById<RelativeLayout>(R.id.view_btn_0).setVisible(true)
                            findViewById<RelativeLayout>(R.id.view_btn_1).isEnabled = false
                            findViewById<RelativeLayout>(R.id.view_btn_1).isSelected = false
                            findViewById<RelativeLayout>(R.id.view_btn_1).setVisible(false)
                            findViewById<RelativeLayout>(R.id.view_btn_2).isSelected = false
                            findViewById<RelativeLayout>(R.id.view_btn_2).isEnabled = false
                            findViewById<RelativeLayout>(R.id.view_btn_2).setVisible(false)
                            this.viewData = if (orderCommonInfo.isChangJvUser.isTrue()) {
                                ViewData(
                                    policyFlag = "0",
                                    changePolicyToCarrier = "0",
                                    agreeChangePolicyToCarrier = true,
                                    isChangJvUser = orderCommonInfo.isChangJvUser
                                )
                            }else{
                                ViewData(policyFlag = "0", changePolicyToCarrier = "0")
                            }
                            // The agreement text is built here before viewData is redrawn, and
                            // refreshViewV3 builds it again from the same row states.
                            initTiaoYueTxt();
                            onClickViewBtnV3();
                        }

                        else -> {
                            // Unlocks all rows. Visibility keeps whatever an earlier call set, and
                            // viewData follows the batch order's stored values.
                            findViewById<RelativeLayout>(R.id.view_btn_0).isEnabled = true
                            findViewById<RelativeLayout>(R.id.view_btn_1).isEnabled = true
                            findViewById<RelativeLayout>(R.id.view_btn_2).isEnabled = true
                            this.viewData = ViewData(
                                policyFlag = orderInfo.policyFlag,
                                changePolicyToCarrier = orderInfo.changePolicyToCarrier,
                                agreeChangePolicyToCarrier = orderInfo.agreeChangePolicyToCarrier,
                                isChangJvUser = orderCommonInfo.isChangJvUser
                            )
                            refreshView();
                        }
                    }
                }else if(TextUtils.equals(policyTipsData?.openMonthlyServiceFlag, "1") && !TextUtils.equals("1",orderInfo.coldChainTransportationType)){
                    // The same monthly-service condition as for normal orders, so it only applies
                    // when the batch order is not cold-chain.
                    findViewById<RelativeLayout>(R.id.view_btn_0).setVisible(true)
                    findViewById<RelativeLayout>(R.id.view_btn_1).setVisible(true)
                    findViewById<RelativeLayout>(R.id.view_btn_2).setVisible(true)
                    if(policyTipsData?.monthlyPolicyMode == "1"){
                        findViewById<ConstraintLayout>(R.id.jmyl_warning).setVisible(true)
                        findViewById<RelativeLayout>(R.id.view_btn_0).isSelected = false
                        findViewById<RelativeLayout>(R.id.view_btn_0).isEnabled = false
                        findViewById<RelativeLayout>(R.id.view_btn_1).isSelected = false
                        findViewById<RelativeLayout>(R.id.view_btn_1).isEnabled = false
                        findViewById<RelativeLayout>(R.id.view_btn_2).isSelected = true
                        findViewById<RelativeLayout>(R.id.view_btn_2).isEnabled = false
                        orderInfo.policyFlag = "1"
                        this.viewData = if (orderCommonInfo.isChangJvUser.isTrue()) {
                            ViewData(
                                policyFlag = orderInfo.policyFlag,
                                changePolicyToCarrier = orderInfo.changePolicyToCarrier,
                                agreeChangePolicyToCarrier = true,
                                isChangJvUser = orderCommonInfo.isChangJvUser
                            )
                        } else {
                            ViewData(
                                policyFlag = orderInfo.policyFlag,
                                changePolicyToCarrier = orderInfo.changePolicyToCarrier,
                                agreeChangePolicyToCarrier = orderInfo.agreeChangePolicyToCarrier,
                                isChangJvUser = orderCommonInfo.isChangJvUser
                            )
                        }
                        onClickViewBtn0()
                    }else if(policyTipsData?.monthlyPolicyMode == "2"){
                        findViewById<ConstraintLayout>(R.id.jmyl_warning).setVisible(true)
                        orderInfo.policyFlag = "0"
                        findViewById<RelativeLayout>(R.id.view_btn_0).isSelected = false
                        findViewById<RelativeLayout>(R.id.view_btn_0).isEnabled = false
                        findViewById<RelativeLayout>(R.id.view_btn_1).isSelected = true
                        findViewById<RelativeLayout>(R.id.view_btn_1).isEnabled = false
                        findViewById<RelativeLayout>(R.id.view_btn_2).isSelected = false
                        findViewById<RelativeLayout>(R.id.view_btn_2).isEnabled = false
                        this.viewData = if (orderCommonInfo.isChangJvUser.isTrue()) {
                            ViewData(
                                policyFlag = orderInfo.policyFlag,
                                changePolicyToCarrier = orderInfo.changePolicyToCarrier,
                                agreeChangePolicyToCarrier = true,
                                isChangJvUser = orderCommonInfo.isChangJvUser
                            )
                        } else {
                            ViewData(
                                policyFlag = orderInfo.policyFlag,
                                changePolicyToCarrier = orderInfo.changePolicyToCarrier,
                                agreeChangePolicyToCarrier = orderInfo.agreeChangePolicyToCarrier,
                                isChangJvUser = orderCommonInfo.isChangJvUser
                            )
                        }
                        onClickViewBtnV2()
                    }else{
                        findViewById<RelativeLayout>(R.id.view_btn_0).isEnabled = true
                        findViewById<RelativeLayout>(R.id.view_btn_1).isEnabled = true
                        findViewById<RelativeLayout>(R.id.view_btn_2).isEnabled = true
                        this.viewData = ViewData(
                            policyFlag = orderInfo.policyFlag,
                            changePolicyToCarrier = orderInfo.changePolicyToCarrier,
                            agreeChangePolicyToCarrier = orderInfo.agreeChangePolicyToCarrier,
                            isChangJvUser = orderCommonInfo.isChangJvUser
                        )
                        refreshView()
                    }
                }else if (orderCommonInfo.isChangJvUser == "1") {
                    // For this user flag, the view stores option 0 with consent and notifies the
                    // listener without changing any row on screen.
                    this.viewData = ViewData(
                        policyFlag = "0",
                        changePolicyToCarrier = "0",
                        agreeChangePolicyToCarrier = true,
                        forceNonePolicyFlag = orderCommonInfo.forceNonePolicyFlag,
                        isChangJvUser = orderCommonInfo.isChangJvUser
                    )
                    listener?.onDataChange(this.viewData)
                }else{
                    // Free choice for batch orders: every row is shown and tappable, and
                    // refreshView draws the stored choice.
                    findViewById<RelativeLayout>(R.id.view_btn_0).setVisible(true)
                    findViewById<RelativeLayout>(R.id.view_btn_1).setVisible(true)
                    findViewById<RelativeLayout>(R.id.view_btn_2).setVisible(true)
                    findViewById<RelativeLayout>(R.id.view_btn_0).isEnabled = true
                    findViewById<RelativeLayout>(R.id.view_btn_1).isEnabled = true
                    findViewById<RelativeLayout>(R.id.view_btn_2).isEnabled = true
                    this.viewData = ViewData(
                        policyFlag = orderInfo.policyFlag,
                        changePolicyToCarrier = orderInfo.changePolicyToCarrier,
                        agreeChangePolicyToCarrier = orderInfo.agreeChangePolicyToCarrier,
                        isChangJvUser = orderCommonInfo.isChangJvUser
                    )
                    refreshView()
                }

            }
        }
        // Final step for the batch path as well, after all visibility changes.
        refreshLookPolicyDetailVisibility()
    }

    /**
     * 编辑批量货时根据保障配置刷新选项
     */
    fun refreshBatchEditData(policyTipsData: PolicyTipsData?, mPolicyInfoData: PolicyInfoData) {
        // Edit variant for batch orders, driven by PolicyInfoData. Unlike the other refresh
        // methods, it has no forceNonePolicyFlag branch and does not reset commonData. Its
        // ViewData never carries forceNonePolicyFlag, so the redraws treat that field as empty.
        if (policyTipsData?.openMonthlyServiceFlag == "1") {
            if(mPolicyInfoData.coldChainTransportationType.isTrue()){
                findViewById<ConstraintLayout>(R.id.automaticSupportService).setVisible(false)
            }else{
                findViewById<ConstraintLayout>(R.id.automaticSupportService).setVisible(true)
                findViewById<TextView>(R.id.tvAutomaticSupportService).text = policyTipsData.monthlyServiceMsg
            }
        } else {
            findViewById<ConstraintLayout>(R.id.automaticSupportService).setVisible(false)
        }
        // policyTipsFlag "1" again takes priority over every other setting and only stores option
        // 0 with consent.
        if (TextUtils.equals("1", policyTipsData?.policyTipsFlag)) {
            findViewById<RelativeLayout>(R.id.view_btn_0).setVisible(true)
            findViewById<RelativeLayout>(R.id.view_btn_1).setVisible(true)
            findViewById<RelativeLayout>(R.id.view_btn_2).setVisible(true)
            this.viewData = ViewData(
                policyFlag = "0",
                changePolicyToCarrier = "0",
                agreeChangePolicyToCarrier = true,
                isChangJvUser = mPolicyInfoData.isChangJvUser
            )
            listener?.onDataChange(this.viewData)
        }else{
            findViewById<ConstraintLayout>(R.id.jmyl_warning).setVisible(false)
            if (TextUtils.equals("1", policyTipsData?.autoBuyFlag)) {
                when (policyTipsData?.policyMode) {
                    "1" -> {
                        findViewById<ConstraintLayout>(R.id.jmyl_warning).setVisible(true)
                        findViewById<RelativeLayout>(R.id.view_btn_0).isSelected = false
                        findViewById<RelativeLayout>(R.id.view_btn_0).isEnabled = false
                        findViewById<RelativeLayout>(R.id.view_btn_0).setVisible(false)
                        findViewById<RelativeLayout>(R.id.view_btn_1).isSelected = false
                        findViewById<RelativeLayout>(R.id.view_btn_1).isEnabled = false
                        findViewById<RelativeLayout>(R.id.view_btn_1).setVisible(false)
                        findViewById<RelativeLayout>(R.id.view_btn_2).isSelected = true
                        findViewById<RelativeLayout>(R.id.view_btn_2).isEnabled = false
                        findViewById<RelativeLayout>(R.id.view_btn_2).setVisible(true)
                        // Writes policyFlag "1" into mPolicyInfoData. Both ViewData variants below
                        // fix changePolicyToCarrier at "0" instead of copying it.
                        mPolicyInfoData.policyFlag = "1"
                        this.viewData = if (mPolicyInfoData.isChangJvUser.isTrue()) {
                            ViewData(
                                policyFlag = mPolicyInfoData.policyFlag,
                                changePolicyToCarrier = "0",
                                agreeChangePolicyToCarrier = true,
                                isChangJvUser = mPolicyInfoData.isChangJvUser
                            )
                        } else {
                            ViewData(
                                policyFlag = mPolicyInfoData.policyFlag,
                                changePolicyToCarrier = "0",
                                agreeChangePolicyToCarrier = mPolicyInfoData.agreeChangePolicyToCarrier,
                                isChangJvUser = mPolicyInfoData.isChangJvUser
                            )
                        }
                        // onClickViewBtnV4 keeps that "0", resets consent and redraws with
                        // refreshViewV1. Unlike the order paths, no onClickView2 call is made.
                        onClickViewBtnV4()
                    }

                    "2" -> {
                        findViewById<ConstraintLayout>(R.id.jmyl_warning).setVisible(true)
                        mPolicyInfoData.policyFlag = "0"
                        findViewById<RelativeLayout>(R.id.view_btn_0).isSelected = false
                        findViewById<RelativeLayout>(R.id.view_btn_0).isEnabled = false
                        findViewById<RelativeLayout>(R.id.view_btn_0).setVisible(false)
                        findViewById<RelativeLayout>(R.id.view_btn_1).isSelected = true
                        findViewById<RelativeLayout>(R.id.view_btn_1).isEnabled = false
                        findViewById<RelativeLayout>(R.id.view_btn_1).setVisible(true)
                        findViewById<RelativeLayout>(R.id.view_btn_2).isSelected = false
                        findViewById<RelativeLayout>(R.id.view_btn_2).isEnabled = false
                        findViewById<RelativeLayout>(R.id.view_btn_2).setVisible(false)
                        this.viewData = if (mPolicyInfoData.isChangJvUser.isTrue()) {
                            ViewData(
                                policyFlag = mPolicyInfoData.policyFlag,
                                changePolicyToCarrier = mPolicyInfoData.changePolicyToCarrier,
                                agreeChangePolicyToCarrier = true,
                                isChangJvUser = mPolicyInfoData.isChangJvUser
                            )
                        } else {
                            ViewData(
                                policyFlag = mPolicyInfoData.policyFlag,
                                changePolicyToCarrier = mPolicyInfoData.changePolicyToCarrier,
                                agreeChangePolicyToCarrier = mPolicyInfoData.agreeChangePolicyToCarrier,
                                isChangJvUser = mPolicyInfoData.isChangJvUser
                            )
                        }
                        // Ends with policyFlag "0" and changePolicyToCarrier "1", drawn as
                        // view_btn_1 selected with the agreement row shown.
                        onClickViewBtnV2()
                    }

                    "4" -> {
                        findViewById<ConstraintLayout>(R.id.jmyl_warning).setVisible(true)
                        mPolicyInfoData.policyFlag = "0"
                        findViewById<RelativeLayout>(R.id.view_btn_0).isSelected = true
                        findViewById<RelativeLayout>(R.id.view_btn_0).isEnabled = false
                        findViewById<RelativeLayout>(R.id.view_btn_0).setVisible(true)
                        findViewById<RelativeLayout>(R.id.view_btn_1).isSelected = false
                        findViewById<RelativeLayout>(R.id.view_btn_1).isEnabled = false
                        findViewById<RelativeLayout>(R.id.view_btn_1).setVisible(false)
                        findViewById<RelativeLayout>(R.id.view_btn_2).isSelected = false
                        findViewById<RelativeLayout>(R.id.view_btn_2).isEnabled = false
                        findViewById<RelativeLayout>(R.id.view_btn_2).setVisible(false)
                        this.viewData = if (mPolicyInfoData.isChangJvUser.isTrue()) {
                            ViewData(
                                policyFlag = "0",
                                changePolicyToCarrier = "0",
                                agreeChangePolicyToCarrier = true,
                                isChangJvUser = mPolicyInfoData.isChangJvUser
                            )
                        }else{
                            ViewData(policyFlag = "0", changePolicyToCarrier = "0")
                        }
                        // Unlike the two order refresh methods, mode "4" here does not rebuild the
                        // agreement text first; refreshViewV3 builds it once.
                        onClickViewBtnV3();
                    }

                    else -> {
                        findViewById<RelativeLayout>(R.id.view_btn_0).isEnabled = true
                        findViewById<RelativeLayout>(R.id.view_btn_1).isEnabled = true
                        findViewById<RelativeLayout>(R.id.view_btn_2).isEnabled = true
                        this.viewData = ViewData(
                            policyFlag = mPolicyInfoData.policyFlag,
                            changePolicyToCarrier = mPolicyInfoData.changePolicyToCarrier,
                            agreeChangePolicyToCarrier = mPolicyInfoData.agreeChangePolicyToCarrier,
                            isChangJvUser = mPolicyInfoData.isChangJvUser
                        )
                        refreshView();
                    }
                }
            }else if(TextUtils.equals(policyTipsData?.openMonthlyServiceFlag, "1") && !TextUtils.equals("1",mPolicyInfoData.coldChainTransportationType)){
                // The cold-chain test here reads mPolicyInfoData, so an edited batch with
                // coldChainTransportationType "1" skips the monthly branch.
                findViewById<RelativeLayout>(R.id.view_btn_0).setVisible(true)
                findViewById<RelativeLayout>(R.id.view_btn_1).setVisible(true)
                findViewById<RelativeLayout>(R.id.view_btn_2).setVisible(true)
                if(policyTipsData?.monthlyPolicyMode == "1"){
                    findViewById<ConstraintLayout>(R.id.jmyl_warning).setVisible(true)
                    findViewById<RelativeLayout>(R.id.view_btn_0).isSelected = false
                    findViewById<RelativeLayout>(R.id.view_btn_0).isEnabled = false
                    findViewById<RelativeLayout>(R.id.view_btn_1).isSelected = false
                    findViewById<RelativeLayout>(R.id.view_btn_1).isEnabled = false
                    findViewById<RelativeLayout>(R.id.view_btn_2).isSelected = true
                    findViewById<RelativeLayout>(R.id.view_btn_2).isEnabled = false
                    mPolicyInfoData.policyFlag = "1"
                    this.viewData = if (mPolicyInfoData.isChangJvUser.isTrue()) {
                        ViewData(
                            policyFlag = mPolicyInfoData.policyFlag,
                            changePolicyToCarrier = "0",
                            agreeChangePolicyToCarrier = true,
                            isChangJvUser = mPolicyInfoData.isChangJvUser
                        )
                    } else {
                        ViewData(
                            policyFlag = mPolicyInfoData.policyFlag,
                            changePolicyToCarrier = "0",
                            agreeChangePolicyToCarrier = mPolicyInfoData.agreeChangePolicyToCarrier,
                            isChangJvUser = mPolicyInfoData.isChangJvUser
                        )
                    }
                    // Batch edit uses onClickViewBtnV4 here as in policyMode "1", so
                    // changePolicyToCarrier stays at the "0" set above.
                    onClickViewBtnV4()
                }else if(policyTipsData?.monthlyPolicyMode == "2"){
                    findViewById<ConstraintLayout>(R.id.jmyl_warning).setVisible(true)
                    mPolicyInfoData.policyFlag = "0"
                    findViewById<RelativeLayout>(R.id.view_btn_0).isSelected = false
                    findViewById<RelativeLayout>(R.id.view_btn_0).isEnabled = false
                    findViewById<RelativeLayout>(R.id.view_btn_1).isSelected = true
                    findViewById<RelativeLayout>(R.id.view_btn_1).isEnabled = false
                    findViewById<RelativeLayout>(R.id.view_btn_2).isSelected = false
                    findViewById<RelativeLayout>(R.id.view_btn_2).isEnabled = false
                    this.viewData = if (mPolicyInfoData.isChangJvUser.isTrue()) {
                        ViewData(
                            policyFlag = mPolicyInfoData.policyFlag,
                            changePolicyToCarrier = mPolicyInfoData.changePolicyToCarrier,
                            agreeChangePolicyToCarrier = true,
                            isChangJvUser = mPolicyInfoData.isChangJvUser
                        )
                    } else {
                        ViewData(
                            policyFlag = mPolicyInfoData.policyFlag,
                            changePolicyToCarrier = mPolicyInfoData.changePolicyToCarrier,
                            agreeChangePolicyToCarrier = mPolicyInfoData.agreeChangePolicyToCarrier,
                            isChangJvUser = mPolicyInfoData.isChangJvUser
                        )
                    }
                    onClickViewBtnV2()
                }else{
                    findViewById<RelativeLayout>(R.id.view_btn_0).isEnabled = true
                    findViewById<RelativeLayout>(R.id.view_btn_1).isEnabled = true
                    findViewById<RelativeLayout>(R.id.view_btn_2).isEnabled = true
                    this.viewData = ViewData(
                        policyFlag = mPolicyInfoData.policyFlag,
                        changePolicyToCarrier = mPolicyInfoData.changePolicyToCarrier,
                        agreeChangePolicyToCarrier = mPolicyInfoData.agreeChangePolicyToCarrier,
                        isChangJvUser = mPolicyInfoData.isChangJvUser
                    )
                    refreshView()
                }
            }else if (mPolicyInfoData.isChangJvUser == "1") {
                // Stores option 0 with consent and sends it without a redraw, just as the order
                // paths do for this user flag.
                this.viewData = ViewData(
                    policyFlag = "0",
                    changePolicyToCarrier = "0",
                    agreeChangePolicyToCarrier = true,
                    isChangJvUser = mPolicyInfoData.isChangJvUser
                )
                listener?.onDataChange(this.viewData)
            }else{
                // Free choice when editing: every row is shown and enabled, and the saved
                // PolicyInfoData choice is drawn.
                findViewById<RelativeLayout>(R.id.view_btn_0).setVisible(true)
                findViewById<RelativeLayout>(R.id.view_btn_1).setVisible(true)
                findViewById<RelativeLayout>(R.id.view_btn_2).setVisible(true)
                findViewById<RelativeLayout>(R.id.view_btn_0).isEnabled = true
                findViewById<RelativeLayout>(R.id.view_btn_1).isEnabled = true
                findViewById<RelativeLayout>(R.id.view_btn_2).isEnabled = true
                this.viewData = ViewData(
                    policyFlag = mPolicyInfoData.policyFlag,
                    changePolicyToCarrier = mPolicyInfoData.changePolicyToCarrier,
                    agreeChangePolicyToCarrier = mPolicyInfoData.agreeChangePolicyToCarrier,
                    isChangJvUser = mPolicyInfoData.isChangJvUser
                )
                refreshView()
            }
        }
        // Runs last so that the detail link matches the row visibility decided above.
        refreshLookPolicyDetailVisibility()
    }

    /**
     * 整包批量货根据保障配置刷新选项
     */
    fun refreshBatchData(policyTipsData: PolicyTipsData?, orderInfo: HugeOrderInfo,orderCommonInfo:RspQueryMobileWholeBagHugeOrderCommonInfo) {
        // For whole-bag batch orders, the monthly banner depends only on openMonthlyServiceFlag.
        // No cold-chain check is made, either here or in the monthly branch below.
        if (policyTipsData?.openMonthlyServiceFlag == "1") {
            findViewById<ConstraintLayout>(R.id.automaticSupportService).setVisible(true)
            findViewById<TextView>(R.id.tvAutomaticSupportService).text = policyTipsData.monthlyServiceMsg
        } else {
            findViewById<ConstraintLayout>(R.id.automaticSupportService).setVisible(false)
        }
        commonData = CommonData()
        if (TextUtils.equals("1", policyTipsData?.policyTipsFlag)) {
            findViewById<RelativeLayout>(R.id.view_btn_0).setVisible(true)
            findViewById<RelativeLayout>(R.id.view_btn_1).setVisible(true)
            findViewById<RelativeLayout>(R.id.view_btn_2).setVisible(true)
            this.viewData = ViewData(
                policyFlag = "0",
                changePolicyToCarrier = "0",
                agreeChangePolicyToCarrier = true,
                forceNonePolicyFlag = orderCommonInfo.forceNonePolicyFlag,
                isChangJvUser = orderCommonInfo.isChangJvUser,
            )
            listener?.onDataChange(this.viewData)
        }else{
            // Same forced no-protection lock as the other order types: view_btn_0 is selected,
            // everything is disabled, and the agreement is checked.
            if (TextUtils.equals(orderCommonInfo.forceNonePolicyFlag, "1")) {

                findViewById<RelativeLayout>(R.id.view_btn_0).setVisible(true)
                findViewById<RelativeLayout>(R.id.view_btn_1).setVisible(true)
                findViewById<RelativeLayout>(R.id.view_btn_2).setVisible(true)

                findViewById<RelativeLayout>(R.id.view_btn_0).isSelected = true
                findViewById<RelativeLayout>(R.id.view_btn_0).isEnabled = false
                findViewById<RelativeLayout>(R.id.view_btn_1).isSelected = false
                findViewById<RelativeLayout>(R.id.view_btn_1).isEnabled = false
                findViewById<RelativeLayout>(R.id.view_btn_2).isSelected = false
                findViewById<RelativeLayout>(R.id.view_btn_2).isEnabled = false

                findViewById<LinearLayout>(R.id.view_tiaoyue).setVisible(true)
                findViewById<LinearLayout>(R.id.view_tiaoyue).isSelected = true
                findViewById<LinearLayout>(R.id.view_tiaoyue).isEnabled = false

                this.viewData = ViewData(
                    policyFlag = "0",
                    changePolicyToCarrier = "0",
                    agreeChangePolicyToCarrier = true,
                    forceNonePolicyFlag = orderCommonInfo.forceNonePolicyFlag,
                    isChangJvUser = orderCommonInfo.isChangJvUser
                )
                refreshViewV2();
                listener?.onDataChange(this.viewData)
            }else{
                findViewById<ConstraintLayout>(R.id.jmyl_warning).setVisible(false)
                if (TextUtils.equals("1", policyTipsData?.autoBuyFlag)) {
                    when (policyTipsData?.policyMode) {
                        "1" -> {
                            findViewById<ConstraintLayout>(R.id.jmyl_warning).setVisible(true)
                            findViewById<RelativeLayout>(R.id.view_btn_0).isSelected = false
                            findViewById<RelativeLayout>(R.id.view_btn_0).isEnabled = false
                            findViewById<RelativeLayout>(R.id.view_btn_0).setVisible(false)
                            findViewById<RelativeLayout>(R.id.view_btn_1).isSelected = false
                            findViewById<RelativeLayout>(R.id.view_btn_1).isEnabled = false
                            findViewById<RelativeLayout>(R.id.view_btn_1).setVisible(false)
                            findViewById<RelativeLayout>(R.id.view_btn_2).isSelected = true
                            findViewById<RelativeLayout>(R.id.view_btn_2).isEnabled = false
                            findViewById<RelativeLayout>(R.id.view_btn_2).setVisible(true)
                            // Mutates the caller's HugeOrderInfo, so its policyFlag reads "1"
                            // after this refresh.
                            orderInfo.policyFlag = "1"
                            this.viewData = if (orderCommonInfo.isChangJvUser.isTrue()) {
                                ViewData(
                                    policyFlag = orderInfo.policyFlag,
                                    changePolicyToCarrier = orderInfo.changePolicyToCarrier,
                                    agreeChangePolicyToCarrier = true,
                                    isChangJvUser = orderCommonInfo.isChangJvUser
                                )
                            } else {
                                ViewData(
                                    policyFlag = orderInfo.policyFlag,
                                    changePolicyToCarrier = orderInfo.changePolicyToCarrier,
                                    agreeChangePolicyToCarrier = orderInfo.agreeChangePolicyToCarrier,
                                    isChangJvUser = orderCommonInfo.isChangJvUser
                                )
                            }
                            onClickViewBtn0()
                        }

                        "2" -> {
                            findViewById<RelativeLayout>(R.id.view_btn_0).isSelected = false
                            findViewById<RelativeLayout>(R.id.view_btn_0).isEnabled = false
                            findViewById<RelativeLayout>(R.id.view_btn_0).setVisible(false)
                            findViewById<RelativeLayout>(R.id.view_btn_1).isEnabled = false
                            findViewById<RelativeLayout>(R.id.view_btn_1).isSelected = true
                            findViewById<RelativeLayout>(R.id.view_btn_1).setVisible(true)
                            findViewById<RelativeLayout>(R.id.view_btn_2).isSelected = false
                            findViewById<RelativeLayout>(R.id.view_btn_2).isEnabled = false
                            findViewById<RelativeLayout>(R.id.view_btn_2).setVisible(false)

                            findViewById<ConstraintLayout>(R.id.jmyl_warning).setVisible(true)
                            orderInfo.policyFlag = "0"
                            this.viewData = if (orderCommonInfo.isChangJvUser.isTrue()) {
                                ViewData(
                                    policyFlag = orderInfo.policyFlag,
                                    changePolicyToCarrier = orderInfo.changePolicyToCarrier,
                                    agreeChangePolicyToCarrier = true,
                                    isChangJvUser = orderCommonInfo.isChangJvUser
                                )
                            } else {
                                ViewData(
                                    policyFlag = orderInfo.policyFlag,
                                    changePolicyToCarrier = orderInfo.changePolicyToCarrier,
                                    agreeChangePolicyToCarrier = orderInfo.agreeChangePolicyToCarrier,
                                    isChangJvUser = orderCommonInfo.isChangJvUser
                                )
                            }
                            onClickViewBtnV2()
                        }

                        "4" -> {
                            findViewById<ConstraintLayout>(R.id.jmyl_warning).setVisible(true)
                            orderInfo.policyFlag = "0"
                            findViewById<RelativeLayout>(R.id.view_btn_0).isSelected = true
                            findViewById<RelativeLayout>(R.id.view_btn_0).isEnabled = false
                            findViewById<RelativeLayout>(R.id.view_btn_0).setVisible(true)
                            findViewById<RelativeLayout>(R.id.view_btn_1).isEnabled = false
                            findViewById<RelativeLayout>(R.id.view_btn_1).isSelected = false
                            findViewById<RelativeLayout>(R.id.view_btn_1).setVisible(false)
                            findViewById<RelativeLayout>(R.id.view_btn_2).isSelected = false
                            findViewById<RelativeLayout>(R.id.view_btn_2).isEnabled = false
                            findViewById<RelativeLayout>(R.id.view_btn_2).setVisible(false)
                            this.viewData = if (orderCommonInfo.isChangJvUser.isTrue()) {
                                ViewData(
                                    policyFlag = "0",
                                    changePolicyToCarrier = "0",
                                    agreeChangePolicyToCarrier = true,
                                    isChangJvUser = orderCommonInfo.isChangJvUser
                                )
                            }else{
                                ViewData(policyFlag = "0", changePolicyToCarrier = "0")
                            }
                            // As for the other batch path, the text is rebuilt here and again
                            // inside refreshViewV3.
                            initTiaoYueTxt();
                            onClickViewBtnV3();
                        }

                        else -> {
                            findViewById<RelativeLayout>(R.id.view_btn_0).isEnabled = true
                            findViewById<RelativeLayout>(R.id.view_btn_1).isEnabled = true
                            findViewById<RelativeLayout>(R.id.view_btn_2).isEnabled = true
                            this.viewData = ViewData(
                                policyFlag = orderInfo.policyFlag,
                                changePolicyToCarrier = orderInfo.changePolicyToCarrier,
                                agreeChangePolicyToCarrier = orderInfo.agreeChangePolicyToCarrier,
                                isChangJvUser = orderCommonInfo.isChangJvUser
                            )
                            refreshView();
                        }
                    }
                }else if(TextUtils.equals(policyTipsData?.openMonthlyServiceFlag, "1")){
                    // The monthly-service branch for whole-bag orders, entered without the
                    // cold-chain condition used by the other order types.
                    findViewById<RelativeLayout>(R.id.view_btn_0).setVisible(true)
                    findViewById<RelativeLayout>(R.id.view_btn_1).setVisible(true)
                    findViewById<RelativeLayout>(R.id.view_btn_2).setVisible(true)
                    if(policyTipsData?.monthlyPolicyMode == "1"){
                        findViewById<ConstraintLayout>(R.id.jmyl_warning).setVisible(true)
                        findViewById<RelativeLayout>(R.id.view_btn_0).isSelected = false
                        findViewById<RelativeLayout>(R.id.view_btn_0).isEnabled = false
                        findViewById<RelativeLayout>(R.id.view_btn_1).isSelected = false
                        findViewById<RelativeLayout>(R.id.view_btn_1).isEnabled = false
                        findViewById<RelativeLayout>(R.id.view_btn_2).isSelected = true
                        findViewById<RelativeLayout>(R.id.view_btn_2).isEnabled = false
                        orderInfo.policyFlag = "1"
                        this.viewData = if (orderCommonInfo.isChangJvUser.isTrue()) {
                            ViewData(
                                policyFlag = orderInfo.policyFlag,
                                changePolicyToCarrier = orderInfo.changePolicyToCarrier,
                                agreeChangePolicyToCarrier = true,
                                isChangJvUser = orderCommonInfo.isChangJvUser
                            )
                        } else {
                            ViewData(
                                policyFlag = orderInfo.policyFlag,
                                changePolicyToCarrier = orderInfo.changePolicyToCarrier,
                                agreeChangePolicyToCarrier = orderInfo.agreeChangePolicyToCarrier,
                                isChangJvUser = orderCommonInfo.isChangJvUser
                            )
                        }
                        onClickViewBtn0()
                    }else if(policyTipsData?.monthlyPolicyMode == "2"){
                        findViewById<ConstraintLayout>(R.id.jmyl_warning).setVisible(true)
                        orderInfo.policyFlag = "0"
                        findViewById<RelativeLayout>(R.id.view_btn_0).isSelected = false
                        findViewById<RelativeLayout>(R.id.view_btn_0).isEnabled = false
                        findViewById<RelativeLayout>(R.id.view_btn_1).isSelected = true
                        findViewById<RelativeLayout>(R.id.view_btn_1).isEnabled = false
                        findViewById<RelativeLayout>(R.id.view_btn_2).isSelected = false
                        findViewById<RelativeLayout>(R.id.view_btn_2).isEnabled = false
                        this.viewData = if (orderCommonInfo.isChangJvUser.isTrue()) {
                            ViewData(
                                policyFlag = orderInfo.policyFlag,
                                changePolicyToCarrier = orderInfo.changePolicyToCarrier,
                                agreeChangePolicyToCarrier = true,
                                isChangJvUser = orderCommonInfo.isChangJvUser
                            )
                        } else {
                            ViewData(
                                policyFlag = orderInfo.policyFlag,
                                changePolicyToCarrier = orderInfo.changePolicyToCarrier,
                                agreeChangePolicyToCarrier = orderInfo.agreeChangePolicyToCarrier,
                                isChangJvUser = orderCommonInfo.isChangJvUser
                            )
                        }
                        onClickViewBtnV2()
                    }else{
                        findViewById<RelativeLayout>(R.id.view_btn_0).isEnabled = true
                        findViewById<RelativeLayout>(R.id.view_btn_1).isEnabled = true
                        findViewById<RelativeLayout>(R.id.view_btn_2).isEnabled = true
                        this.viewData = ViewData(
                            policyFlag = orderInfo.policyFlag,
                            changePolicyToCarrier = orderInfo.changePolicyToCarrier,
                            agreeChangePolicyToCarrier = orderInfo.agreeChangePolicyToCarrier,
                            isChangJvUser = orderCommonInfo.isChangJvUser
                        )
                        refreshView()
                    }
                }else if (orderCommonInfo.isChangJvUser == "1") {
                    // Option 0 with consent is stored and sent; the rows keep their current
                    // on-screen states.
                    this.viewData = ViewData(
                        policyFlag = "0",
                        changePolicyToCarrier = "0",
                        agreeChangePolicyToCarrier = true,
                        forceNonePolicyFlag = orderCommonInfo.forceNonePolicyFlag,
                        isChangJvUser = orderCommonInfo.isChangJvUser
                    )
                    listener?.onDataChange(this.viewData)
                }else{
                    // Free choice for whole-bag orders: every row is shown and enabled.
                    findViewById<RelativeLayout>(R.id.view_btn_0).setVisible(true)
                    findViewById<RelativeLayout>(R.id.view_btn_1).setVisible(true)
                    findViewById<RelativeLayout>(R.id.view_btn_2).setVisible(true)
                    findViewById<RelativeLayout>(R.id.view_btn_0).isEnabled = true
                    findViewById<RelativeLayout>(R.id.view_btn_1).isEnabled = true
                    findViewById<RelativeLayout>(R.id.view_btn_2).isEnabled = true
                    this.viewData = ViewData(
                        policyFlag = orderInfo.policyFlag,
                        changePolicyToCarrier = orderInfo.changePolicyToCarrier,
                        agreeChangePolicyToCarrier = orderInfo.agreeChangePolicyToCarrier,
                        isChangJvUser = orderCommonInfo.isChangJvUser
                    )
                    refreshView()
                }

            }
        }
        // Runs last so the detail link reflects the final row visibility.
        refreshLookPolicyDetailVisibility()
    }


    /**
     * Redraw used after the programmatic switches. Row selection follows the same policyFlag rules
     * as refreshView, but the agreement row ignores isChangJvUser. The row is shown and checked
     * when forceNonePolicyFlag is "1"; otherwise it is shown only for policyFlag "0" and checked
     * from consent. For example, policyFlag "1" from monthlyPolicyMode "1" hides the row, while
     * "0" with "1" shows it.
     */
    private fun refreshViewV1() {
        when (viewData.policyFlag) {
            "1" -> {
                this.findViewById<RelativeLayout>(R.id.view_btn_0).isSelected = false
                this.findViewById<RelativeLayout>(R.id.view_btn_1).isSelected = false
                this.findViewById<RelativeLayout>(R.id.view_btn_2).isSelected = true
            }

            "0" -> {
                this.findViewById<RelativeLayout>(R.id.view_btn_2).isSelected = false
                this.findViewById<RelativeLayout>(R.id.view_btn_0).isSelected =
                    viewData.changePolicyToCarrier == "0"
                this.findViewById<RelativeLayout>(R.id.view_btn_1).isSelected =
                    viewData.changePolicyToCarrier == "1"
            }

            else -> {
                this.findViewById<RelativeLayout>(R.id.view_btn_0).isSelected = false
                this.findViewById<RelativeLayout>(R.id.view_btn_1).isSelected = false
                this.findViewById<RelativeLayout>(R.id.view_btn_2).isSelected = false
            }
        }
        if (viewData.forceNonePolicyFlag == "1") {
            this.findViewById<LinearLayout>(R.id.view_tiaoyue).setVisible(true)
            this.findViewById<LinearLayout>(R.id.view_tiaoyue).isSelected = true

        } else {
            this.findViewById<LinearLayout>(R.id.view_tiaoyue).setVisible(viewData.policyFlag == "0")
            this.findViewById<LinearLayout>(R.id.view_tiaoyue).isSelected = viewData.agreeChangePolicyToCarrier
        }
        // Clears any warning left from validation, then rebuilds the agreement text from the new
        // selection.
        setWarning(false);
        initTiaoYueTxt()
        refreshLookPolicyDetailVisibility()
    }
    /**
     * Redraw for policyMode "4". Selection follows policyFlag as in refreshView. The agreement row
     * ends visible when forceNonePolicyFlag is "1" or policyFlag is "0", and its checked state
     * follows consent unless the row is forced.
     */
    private fun refreshViewV3() {
        when (viewData.policyFlag) {
            "1" -> {
                this.findViewById<RelativeLayout>(R.id.view_btn_0).isSelected = false
                this.findViewById<RelativeLayout>(R.id.view_btn_1).isSelected = false
                this.findViewById<RelativeLayout>(R.id.view_btn_2).isSelected = true
            }

            "0" -> {
                this.findViewById<RelativeLayout>(R.id.view_btn_2).isSelected = false
                this.findViewById<RelativeLayout>(R.id.view_btn_0).isSelected =
                    viewData.changePolicyToCarrier == "0"
                this.findViewById<RelativeLayout>(R.id.view_btn_1).isSelected =
                    viewData.changePolicyToCarrier == "1"
            }

            else -> {
                this.findViewById<RelativeLayout>(R.id.view_btn_0).isSelected = false
                this.findViewById<RelativeLayout>(R.id.view_btn_1).isSelected = false
                this.findViewById<RelativeLayout>(R.id.view_btn_2).isSelected = false
            }
        }
        this.findViewById<LinearLayout>(R.id.view_tiaoyue).setVisible(true)
        setWarning(false);

        if (viewData.forceNonePolicyFlag == "1") {
            this.findViewById<LinearLayout>(R.id.view_tiaoyue).setVisible(true)
            this.findViewById<LinearLayout>(R.id.view_tiaoyue).isSelected = true

        } else {
            this.findViewById<LinearLayout>(R.id.view_tiaoyue).setVisible(viewData.policyFlag == "0")
            this.findViewById<LinearLayout>(R.id.view_tiaoyue).isSelected = viewData.agreeChangePolicyToCarrier
        }
        initTiaoYueTxt()
        refreshLookPolicyDetailVisibility()
    }
    /**
     * Partial redraw for the forced no-protection paths. It clears only view_btn_2's selection,
     * leaving the other row and agreement states that the caller set, then rebuilds the text and
     * the detail link. It neither reads viewData nor clears the warning.
     */
    private fun refreshViewV2() {
        this.findViewById<RelativeLayout>(R.id.view_btn_2).isSelected = false
        initTiaoYueTxt();
        refreshLookPolicyDetailVisibility()
    }
    /**
     * Main redraw, internal so that other code in the module can re-sync the view with viewData.
     * Example: with policyFlag "0", changePolicyToCarrier "1", consent false, isChangJvUser not
     * true and forceNonePolicyFlag empty, view_btn_1 is selected. The agreement row is shown
     * because policyFlag is not empty, and it is left unchecked.
     */
    internal fun refreshView() {
        when (viewData.policyFlag) {
            "1" -> {
                this.findViewById<RelativeLayout>(R.id.view_btn_0).isSelected = false
                this.findViewById<RelativeLayout>(R.id.view_btn_1).isSelected = false
                this.findViewById<RelativeLayout>(R.id.view_btn_2).isSelected = true

            }
            "0" -> {
                this.findViewById<RelativeLayout>(R.id.view_btn_2).isSelected = false
                this.findViewById<RelativeLayout>(R.id.view_btn_0).isSelected =
                    viewData.changePolicyToCarrier == "0"
                this.findViewById<RelativeLayout>(R.id.view_btn_1).isSelected =
                    viewData.changePolicyToCarrier == "1"
            }
            else -> {
                this.findViewById<RelativeLayout>(R.id.view_btn_0).isSelected = false
                this.findViewById<RelativeLayout>(R.id.view_btn_1).isSelected = false
                this.findViewById<RelativeLayout>(R.id.view_btn_2).isSelected = false
            }
        }

        // For isChangJvUser users the agreement row is hidden, though its selected state still
        // tracks consent. This check comes before forceNonePolicyFlag, so it wins when both apply.
        if (viewData.isChangJvUser.isTrue()) {
            this.findViewById<LinearLayout>(R.id.view_tiaoyue).setVisible(false)
            this.findViewById<LinearLayout>(R.id.view_tiaoyue).isSelected = viewData.agreeChangePolicyToCarrier

        }else if (viewData.forceNonePolicyFlag == "1") {
            this.findViewById<LinearLayout>(R.id.view_tiaoyue).setVisible(true)
            this.findViewById<LinearLayout>(R.id.view_tiaoyue).isSelected = true

        } else {
            this.findViewById<LinearLayout>(R.id.view_tiaoyue).setVisible(viewData.policyFlag.isNotEmpty())
            this.findViewById<LinearLayout>(R.id.view_tiaoyue).isSelected = viewData.agreeChangePolicyToCarrier
        }

        // Every redraw clears the warning, so a caller that wants the warning shown must call
        // setWarning(true) after any redraw.
        setWarning(false);

        initTiaoYueTxt();
        refreshLookPolicyDetailVisibility()
    }

    /**
     * Marks the title input and switches the whole view's background between the red_warning and
     * white colour resources; false restores white.
     */
    fun setWarning(isWarning: Boolean) {
        findViewById<InputViewCheckV2>(R.id.view_input_title_v1).setWarning(isWarning)
        if (isWarning) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.red_warning))
        } else {
            setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }
    }

    /**
     * Forwards to the setVisible extension on this view itself.
     */
    fun setSelfVisible(isVisible: Boolean) {
        setVisible(isVisible)
    }

    /**
     * Fee line for single orders; an empty guaranteeLeft hides it. Both arms of the orderModel
     * test pick the same text, so the wording depends only on changePolicyToCarrier.isTrue(),
     * which adds the carrier-borne remark when true. The amount goes through formatAmount: for
     * example, "12.345" shows as "12.35", and non-numeric input shows as "--".
     */
    fun setGuaranteeLeft(
        guaranteeLeft: String,
        changePolicyToCarrier: String,
        orderModel: String
    ) {
            // 判断保障服务费
            if (guaranteeLeft.isNotEmpty()) {
                // 判断是否承运方承担
                if (changePolicyToCarrier.isTrue() && TextUtils.equals(
                        "1",
                        orderModel
                    )
                ) {
                    if (changePolicyToCarrier.isTrue()) {
                        findViewById<TextView>(R.id.tv_money).text =
                            "预估保障服务费总额 ${formatAmount(guaranteeLeft)}元(承运方承担，以实际收取为准)"
                    } else {
                        findViewById<TextView>(R.id.tv_money).text =
                            "预估保障服务费总额 ${formatAmount(guaranteeLeft)}元"
                    }
                    findViewById<TextView>(R.id.tv_money).setVisible(true)
                } else {
                    if (changePolicyToCarrier.isTrue()) {
                        findViewById<TextView>(R.id.tv_money).text =
                            "预估保障服务费总额 ${formatAmount(guaranteeLeft)}元(承运方承担，以实际收取为准)"
                    } else {
                        findViewById<TextView>(R.id.tv_money).text =
                            "预估保障服务费总额 ${formatAmount(guaranteeLeft)}元"
                    }
                    findViewById<TextView>(R.id.tv_money).setVisible(true)
                }
            } else {
                findViewById<TextView>(R.id.tv_money).setVisible(false)
            }
        }

    /**
     * Fee line for batch orders. It is hidden when guaranteeLeft is empty, or when the carrier
     * bears the fee under orderModel "1". Otherwise the wording depends on who bears the fee, on
     * freightType and on cargoCategory.
     */
    fun setGuaranteeLeft(
        guaranteeLeft: String,
        hugeOrderInfo: HugeOrderInfo,
        cargoInfo: CargoInfo
    ) {
        // 判断保障服务费
        if (guaranteeLeft.isNotEmpty()) {
            // 判断是否承运方承担
            if (hugeOrderInfo.changePolicyToCarrier.isTrue() && TextUtils.equals(
                    "1",
                    hugeOrderInfo.orderModel
                )
            ) {
                findViewById<TextView>(R.id.tv_money).setVisible(false)
            }else{
                findViewById<TextView>(R.id.tv_money).setVisible(true)
                if (hugeOrderInfo.changePolicyToCarrier.isTrue()) {
                    if(hugeOrderInfo.orderModel == "1"){
                        if(hugeOrderInfo.freightType == "0"){
                            if(cargoInfo.cargoCategory == "2"){
                                findViewById<TextView>(R.id.tv_money).text =
                                    "预估单车保障服务费 ${formatAmount(guaranteeLeft).toDoubleOrNull() ?: "--"}元"
                            }else{
                                findViewById<TextView>(R.id.tv_money).text =
                                    "预估单车保障服务费 ${formatAmount(guaranteeLeft).toDoubleOrNull() ?: "--"}元"
                            }
                        }else{
                            if(cargoInfo.cargoCategory == "2"){
                                findViewById<TextView>(R.id.tv_money).text =
                                    "预估单车保障服务费 ${formatAmount(guaranteeLeft).toDoubleOrNull() ?: "--"}元\n(按140方/车估算，最终依据子单实际情况计算收取)"
                            }else{
                                findViewById<TextView>(R.id.tv_money).text =
                                    "预估单车保障服务费 ${formatAmount(guaranteeLeft).toDoubleOrNull() ?: "--"}元\n(按33吨/车估算，最终依据子单实际情况计算收取)"
                            }
                        }
                    }else{
                        if(hugeOrderInfo.freightType == "0"){
                            if(cargoInfo.cargoCategory == "2"){
                                findViewById<TextView>(R.id.tv_money).text =
                                    "预估单车保障服务费 ${formatAmount(guaranteeLeft).toDoubleOrNull() ?: "--"}元"
                            }else{
                                findViewById<TextView>(R.id.tv_money).text =
                                    "预估单车保障服务费 ${formatAmount(guaranteeLeft).toDoubleOrNull() ?: "--"}元"
                            }
                        }else{
                            if(cargoInfo.cargoCategory == "2"){
                                findViewById<TextView>(R.id.tv_money).text =
                                    "预估单车保障服务费 ${formatAmount(guaranteeLeft).toDoubleOrNull() ?: "--"}元\n(按140方/车估算，最终依据子单实际情况计算收取)"
                            }else{
                                findViewById<TextView>(R.id.tv_money).text =
                                    "预估单车保障服务费 ${formatAmount(guaranteeLeft).toDoubleOrNull() ?: "--"}元\n(按33吨/车估算，最终依据子单实际情况计算收取)"
                            }
                        }
                    }
                } else {
                    if(hugeOrderInfo.freightType == "0"){
                        if(cargoInfo.cargoCategory == "2"){
                            // With freightType "0", the total is the per-vehicle amount times
                            // vehicleNum. For example, guaranteeLeft "12.5" and vehicleNum "3"
                            // give 37.5. Both inputs pass through formatAmount first, so each is
                            // rounded to two decimals before the multiplication; a missing or
                            // non-numeric one, such as a vehicle count not yet given, counts as 0.
                            findViewById<TextView>(R.id.tv_money).text =
                                "预估保障服务费总额 ${NumUtil.mulEgnorNull(
                                    formatAmount(guaranteeLeft).toDoubleOrNull(),
                                    formatAmount(hugeOrderInfo.vehicleNum).toDoubleOrNull()
                                )}元"
                        }else{
                            findViewById<TextView>(R.id.tv_money).text =
                                "预估保障服务费总额 ${NumUtil.mulEgnorNull(
                                    formatAmount(guaranteeLeft).toDoubleOrNull(),
                                    formatAmount(hugeOrderInfo.vehicleNum).toDoubleOrNull()
                                )}元"
                        }
                    }else{
                        // Here the formatted string is used directly, so two decimals are kept:
                        // guaranteeLeft "12.5" shows as "12.50" and is not multiplied by
                        // vehicleNum.
                        if(cargoInfo.cargoCategory == "2"){
                            findViewById<TextView>(R.id.tv_money).text =
                                "预估保障服务费总额 ${formatAmount(guaranteeLeft)}元\n(按140方/车估算，最终依据子单实际情况计算收取)"
                        }else{
                            findViewById<TextView>(R.id.tv_money).text =
                                "预估保障服务费总额 ${formatAmount(guaranteeLeft)}元\n(按33吨/车估算，最终依据子单实际情况计算收取)"
                        }
                    }
                }
            }
        } else {
            findViewById<TextView>(R.id.tv_money).setVisible(false)
        }
    }

    fun setGuaranteeLeft(
        guaranteeLeft: String,
        mPolicyInfoData: PolicyInfoData,
        freightType: String?,
        orderModel: String?,
        cargoCategory: String?,
        vehicleNum : String?
    ) {
        // 判断保障服务费
        if (guaranteeLeft.isNotEmpty()) {
            // 判断是否承运方承担
            if (mPolicyInfoData.changePolicyToCarrier.isTrue() && TextUtils.equals(
                    "1",
                    orderModel
                )
            ) {
                findViewById<TextView>(R.id.tv_money).setVisible(false)
            }else{
                findViewById<TextView>(R.id.tv_money).setVisible(true)
                if (mPolicyInfoData.changePolicyToCarrier.isTrue()) {
                    if(orderModel == "1"){
                        if(freightType == "0"){
                            if(cargoCategory == "2"){
                                findViewById<TextView>(R.id.tv_money).text =
                                    "预估单车保障服务费 ${formatAmount(guaranteeLeft).toDoubleOrNull() ?: "--"}元"
                            }else{
                                findViewById<TextView>(R.id.tv_money).text =
                                    "预估单车保障服务费 ${formatAmount(guaranteeLeft).toDoubleOrNull() ?: "--"}元"
                            }
                        }else{
                            if(cargoCategory == "2"){
                                findViewById<TextView>(R.id.tv_money).text =
                                    "预估单车保障服务费 ${formatAmount(guaranteeLeft).toDoubleOrNull() ?: "--"}元\n(按140方/车估算，最终依据子单实际情况计算收取)"
                            }else{
                                findViewById<TextView>(R.id.tv_money).text =
                                    "预估单车保障服务费 ${formatAmount(guaranteeLeft).toDoubleOrNull() ?: "--"}元\n(按33吨/车估算，最终依据子单实际情况计算收取)"
                            }
                        }
                    }else{
                        if(freightType == "0"){
                            if(cargoCategory == "2"){
                                findViewById<TextView>(R.id.tv_money).text =
                                    "预估单车保障服务费 ${formatAmount(guaranteeLeft).toDoubleOrNull() ?: "--"}元"
                            }else{
                                findViewById<TextView>(R.id.tv_money).text =
                                    "预估单车保障服务费 ${formatAmount(guaranteeLeft).toDoubleOrNull() ?: "--"}元"
                            }
                        }else{
                            if(cargoCategory == "2"){
                                findViewById<TextView>(R.id.tv_money).text =
                                    "预估单车保障服务费 ${formatAmount(guaranteeLeft).toDoubleOrNull() ?: "--"}元\n(按140方/车估算，最终依据子单实际情况计算收取)"
                            }else{
                                findViewById<TextView>(R.id.tv_money).text =
                                    "预估单车保障服务费 ${formatAmount(guaranteeLeft).toDoubleOrNull() ?: "--"}元\n(按33吨/车估算，最终依据子单实际情况计算收取)"
                            }
                        }
                    }
                } else {
                    // Shipper-borne total: freightType "0" shows the numeric form with trailing
                    // zeros dropped. Other freight types keep two decimals and add the per-vehicle
                    // estimate note.
                    if(freightType == "0"){
                        if(cargoCategory == "2"){
                            findViewById<TextView>(R.id.tv_money).text =
                                "预估保障服务费总额 ${formatAmount(guaranteeLeft).toDoubleOrNull() ?: "--"}元"
                        }else{
                            findViewById<TextView>(R.id.tv_money).text =
                                "预估保障服务费总额 ${formatAmount(guaranteeLeft).toDoubleOrNull() ?: "--"}元"
                        }
                    }else{
                        if(cargoCategory == "2"){
                            findViewById<TextView>(R.id.tv_money).text =
                                "预估保障服务费总额 ${formatAmount(guaranteeLeft)}元\n(按140方/车估算，最终依据子单实际情况计算收取)"
                        }else{
                            findViewById<TextView>(R.id.tv_money).text =
                                "预估保障服务费总额 ${formatAmount(guaranteeLeft)}元\n(按33吨/车估算，最终依据子单实际情况计算收取)"
                        }
                    }
                }
            }
        } else {
            findViewById<TextView>(R.id.tv_money).setVisible(false)
        }
    }

    /**
     * Rounds to two decimals, half-up, and returns "--" for null, empty or non-numeric input.
     * Going through value.toString() builds the BigDecimal from the decimal text rather than the
     * binary double, so "2.005" gives "2.01", while BigDecimal(2.005) would hold 2.00499… and
     * round to "2.00". setScale keeps trailing zeros, so "3" becomes "3.00".
     */
    private fun formatAmount(amount: String?): String {
        return amount?.toDoubleOrNull()?.let { value ->
            BigDecimal(value.toString())
                .setScale(2, BigDecimal.ROUND_HALF_UP)
                .toString()
        } ?: "--"
    }

}
