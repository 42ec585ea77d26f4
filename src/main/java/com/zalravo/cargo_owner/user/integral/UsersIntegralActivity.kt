/*
 * Shows the user's points screen: avatar and name, point total with soon-expiring points, a
 * sign-in progress grid and a list of point records. onCreate inflates the layout, wires the views
 * and lists, then onRefresh fires three view-model queries, and a pull-down repeats the same
 * three. Results come back through the @LiveDataMatch methods, which stop the refresh spinner and
 * fill the header views and the two adapters. A logged-in user who is not a primary shipper also
 * triggers a sign-in request whose result opens a dialog. Every click goes through one onClick,
 * which opens the points list or a web page.
 */
package com.zalravo.cargo_owner.user.integral

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.aspsine.swipetoloadlayout.OnRefreshListener
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout
import com.jaeger.library.StatusBarUtil
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.cargo_owner.user.integral.dialog.UserIntegralSignInDialog
import com.zalravo.cargo_owner.user.integral.modle.IntegralModel
import com.zalravo.cargo_owner.user.integral.req.SignCycle
import com.zalravo.cargo_owner.user.integral.req.SignGuideList
import com.zalravo.cargo_owner.user.integral.req.UserSign
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.entity.EUser
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.imgloader.ImgUtil
import com.zalravo.comm.utils.imgloader.Options
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.itemdecoration.CommItemGirdDecoration
import com.zalravo.comm.x5.X5WebActivity

import java.util.Date

/**
 * 描述：积分
 */
class UsersIntegralActivity : AbstractLifecycleActivity<IntegralModel>(), OnRefreshListener,
    View.OnClickListener {

    companion object {
        @JvmStatic
        fun start(mContext: Context?) {
            // The safe call skips startActivity when the context is null, so a null context does
            // nothing.
            mContext?.startActivity(Intent(mContext, UsersIntegralActivity::class.java))
        }
    }

    private val userSignInAdapter by lazy { UserSignInAdapter() }
    private val integralAdapter by lazy { IntegralAdapter() }

    /**
     * Each lazy view runs findViewById on first use, so none of them may be read before
     * setContentView in onCreate.
     */
    private val mAppToolber: AppToolber by lazy { findViewById<AppToolber>(com.zalravo.rn.R.id.appToolber) }
    private val ivHead: ImageView by lazy { findViewById<ImageView>(R.id.iv_head) }
    /**
     * These two are assigned in initView rather than lazily; until then the safe calls on them do
     * nothing.
     */
    private var tvName: TextView? = null
    private var tvIntegral: TextView? = null
    private val signInRecyclerView: RecyclerView by lazy { findViewById(R.id.sign_in_recyclerView) }
    private val taskRecyclerView: RecyclerView by lazy { findViewById(R.id.task_recyclerView) }
    private val swipeToLoadLayout: SwipeToLoadLayout by lazy { findViewById(R.id.swipe_to_load_layout) }
    private val tvSignInValue: TextView by lazy { findViewById<TextView>(R.id.tv_sign_in_value) }
    private val lyMore: LinearLayout by lazy { findViewById<LinearLayout>(R.id.ly_more) }
    private val tvMore: TextView by lazy { findViewById<TextView>(R.id.tv_more) }
    private val tvSignInnDes by lazy { findViewById<TextView>(R.id.tv_sing_in_des) }
    private val llSign by lazy { findViewById<LinearLayout>(R.id.llSign) }
    private val tvExpire by lazy { findViewById<TextView>(R.id.tv_expire) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_integral_activity)
        // initView must follow setContentView so the lookups succeed, and it runs before onRefresh
        // so both adapters are attached before any data is set.
        initView()
        onRefresh()
        initListener()
        val userServer = CommServer.getUserServer()
        val eLogin = userServer.login
        // The sign-in request is sent only when a login exists and its relation is not a primary
        // shipper; with no login nothing is asked.
        if (eLogin != null && !eLogin.relation.isPrimaryShipper()) {
            getViewModel()?.userSignIntegral()
        }

    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, mAppToolber)
        swipeToLoadLayout.setOnRefreshListener(this)

        // The toolbar's right button opens the points rule page in the web activity.
        mAppToolber.setRightOnClickListener {
            X5WebActivity.startContentUI(
                this, HttpConfig.getWebUrl("mms-app/h5/memberPointRule")
            )
        }
        // Four columns. The span lookup below gives position 6 two columns, so items 4 and 5 (one
        // column each) plus item 6 fill the second row exactly.
        signInRecyclerView.layoutManager = GridLayoutManager(this, 4)
        signInRecyclerView.addItemDecoration(CommItemGirdDecoration(ResUtil.dp2px(5f)))
        signInRecyclerView.setHasFixedSize(false)
        signInRecyclerView.isNestedScrollingEnabled = false
        signInRecyclerView.isFocusable = false
        signInRecyclerView.adapter = userSignInAdapter
        taskRecyclerView.layoutManager = LinearLayoutManager(this)
        taskRecyclerView.addItemDecoration(CommItemGirdDecoration(ResUtil.dp2px(5f)))
        taskRecyclerView.setHasFixedSize(false)
        taskRecyclerView.isNestedScrollingEnabled = false
        taskRecyclerView.isFocusable = false
        taskRecyclerView.adapter = integralAdapter
        // 第 7 项占两列
        userSignInAdapter.setSpanSizeLookup { _, position -> if (position == 6) 2 else 1 }
        tvName = findViewById<TextView>(com.zalravo.rn.R.id.tv_name)
        tvIntegral = findViewById<TextView>(R.id.tv_integral)
        tvMore.setOnClickListener(this)
        tvIntegral?.setOnClickListener(this)
        findViewById<View>(R.id.iv_jh).setOnClickListener(this)
    }

    /**
     * 描述：为View初始化监听器。
     */
    private fun initListener() {
        tvSignInnDes.setOnClickListener(this)
    }

    /**
     * 描述：展示用户信息
     */
    @LiveDataMatch
    fun onUserInfo(eUser: EUser) {
        // An empty picture path uses the default avatar. Otherwise the image loads as a circle,
        // with the same default as placeholder and error image.
        if (TextUtils.isEmpty(eUser.userHeadPic)) {
            ivHead.setImageResource(R.drawable.base_user_def)
        } else {
            ImgUtil.loadUrl(
                ivHead, HttpConfig.getUrlImage(eUser.userHeadPic),
                Options.creator().setCircle(true).setError(R.drawable.base_user_def)
                    .setPlaceholder(R.drawable.base_user_def)
            )
        }
        tvName?.apply {
            // Falls back from member name to masked mobile to user name. For example,
            // "13812345678" becomes "138****5678". The mask assumes the mobile has at least 11
            // characters.
            text = if (!TextUtils.isEmpty(eUser.memberName)) {
                eUser.memberName
            } else if (!TextUtils.isEmpty(eUser.mobile)) {
                eUser.mobile.substring(0, 3) + "****" +
                        eUser.mobile.substring(7, 11)
            } else {
                eUser.userName
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @LiveDataMatch
    fun onPageData(page: PageList<EIntegral>?) {
        // The spinner is stopped before reading the page, so a null page still ends the refresh.
        swipeToLoadLayout.isRefreshing = false
        val list = page?.rootArray
        integralAdapter.setNewData(list)
    }

    @SuppressLint("SetTextI18n")
    @LiveDataMatch
    fun onPageScoreSuccess(data: IntegralScore?) {
        swipeToLoadLayout.isRefreshing = false
        // A null summary leaves the total and expiry views as they were; only the spinner is
        // reset.
        if (data == null) {
            return
        }
        lyMore.visibility = View.VISIBLE
        val builder = SpannableStringBuilder()
        // The total gets a color and an 18dp size, then "  积分" is appended without either span.
        // For example, "350" shows as a large coloured "350" followed by the plain label.
        val strNumber = SpannableString(data.totalIntegral)
        strNumber.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF602E")), 0, strNumber.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        strNumber.setSpan(
            AbsoluteSizeSpan(18, true), 0, strNumber.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.append(strNumber)
        builder.append("  积分")
        tvIntegral?.text = builder

        // The expiry line appears only for a non-empty value other than "0". For example, "120"
        // shows a notice for 120 points, while "" or "0" hides the line.
        if (data.willExpireIntegral.length > 0 &&
            !TextUtils.equals(data.willExpireIntegral, "0")
        ) {
            tvExpire.text = "您有${data.willExpireIntegral}积分即将过期"
            tvExpire.visibility = View.VISIBLE
        } else {
            tvExpire.visibility = View.GONE
        }
    }

    /**
     * Also the swipe layout's pull-to-refresh callback. It asks for page 1, the full query and the
     * sign cycle list in that order.
     */
    override fun onRefresh() {
        getViewModel()?.queryPage(1)
        getViewModel()?.queryAllPage()
        getViewModel()?.querySignCycleList()
    }

    @LiveDataMatch(tag = "签到弹窗")
    fun onUserSignIntegral(data: UserSign) {
        // The dialog's sign-ok callback is left empty, so nothing on this screen reacts to it.
        UserIntegralSignInDialog()
            .setUserSignData(data).setUserSignListener(object :
                UserIntegralSignInDialog.OnUserSignListener {
                override fun onSignOk() {
                }
            })
            .show(this)
    }

    @LiveDataMatch(tag = "抽奖列表")
    fun onQuerySignCycleListSuccess(list: BaseRsp<SignGuideList<SignCycle>>) {
        // A null data field leaves everything unchanged. An "UNCERTIFIED" result hides the sign
        // block, but the adapter and counter below are still updated.
        list.data?.let { signGuideList ->
            if (TextUtils.equals(signGuideList.resultCode, "UNCERTIFIED")) {
                llSign.visibility = View.GONE
            } else {
                llSign.visibility = View.VISIBLE
            }
            userSignInAdapter.setNewData(signGuideList.signGuideList)
            // Shows progress as "(actual/cycle)". For example, 3 of 7 days gives "(3/7)".
            tvSignInValue.text = "(${signGuideList.actualSignDay}/${signGuideList.cycleDays})"
            val builder = SpannableStringBuilder()
            // The colour span covers only index 1, the first character after "(". In "(3/7)" that
            // is the "3".
            val strNumber = SpannableString(tvSignInValue.text.toString().trim())
            strNumber.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF6A69")), 1, 2,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            builder.append(strNumber)
            tvSignInValue.text = builder
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The "more" link and the point total both open the same points list.
            R.id.tv_more -> {
                UserIntegralListActivity.start(this)
            }

            R.id.tv_integral -> {
                UserIntegralListActivity.start(this)
            }

            R.id.iv_jh -> {
                // The current millisecond time goes into the _t query parameter, so each launch
                // requests a distinct URL.
                val time = Date().time
                UserIntegralWebActivity.start(
                    this,
                    "${HttpConfig.getWebUrl()}form_h5/jfstore/index.html?_t=$time#/storeIndex"
                )
            }

            // Sign-in rules open in the web activity with a fixed title.
            R.id.tv_sing_in_des -> X5WebActivity.start(
                this, HttpConfig.getWebUrl() + "form_h5/documents/signInRules.html",
                "签到规则"
            )
        }

    }


}
