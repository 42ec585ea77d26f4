/*
 * Hosts a home screen that swaps three child fragments (main, department and fund-dispatch
 * accounts) in one container, and shows a no-account notice when the backend reports no account.
 * initView builds the children and wires their switch callbacks to switchBookNo. switchBookNo
 * opens a chooser dialog, and the entry picked there goes to switchFragment. Each resume or
 * un-hide asks the view model for the home account. The two LiveDataMatch handlers compare the
 * answer with hasBookNo, so the notice appears, or the screen resets to the main account, only
 * when the account state flips.
 */
package com.zalravo.plugin.wisdom.home

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.jaeger.library.StatusBarUtil
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.comm.CommServer
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.PhoneUtil
import com.zalravo.comm.utils.ViewUtils
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.home.req.InitAccountRole
import com.zalravo.plugin.wisdom.home.view.WisdomHomeToolbar
import com.zalravo.plugin.wisdom.modle.home.WisdomHomeModel
import com.zalravo.plugin.wisdom.req.RspHomeAccount

class WisdomHomeFragment : BaseFragment<WisdomHomeModel>() {

  /**
   * Children are created once in initView and reused on every switch rather than re-created.
   */
  private var mWisdomHomeFragment1: WisdomHomeFragment1? = null
  private var mWisdomHomeFragment2: WisdomHomeFragment2? = null
  private var mWisdomHomeFragment4: WisdomHomeFragment4? = null

  /**
   * The child last put in the container; switchFragment checks its type to choose between show and
   * replace.
   */
  private var currentFragment: Fragment? = null

  //是否有账户
  private var hasBookNo = false

  override fun getLayout(): Int {
    return R.layout.wisdom_home_fragment
  }

  companion object {
    fun newInstance(): WisdomHomeFragment {
      return WisdomHomeFragment()
    }
  }

  //初始化化数据的
  override fun initData() {
    // Opens the main-account child and, through switchFragment, also hides the notice and sets
    // hasBookNo to true, so the first empty account reply afterwards shows the notice.
    switchFragment(1)
  }

  override fun bindView(view: View, savedInstanceState: Bundle?) {
    initView()
  }

  //当前账户角色权限
  private var mInitAccountRole: InitAccountRole? = null

  // 初始化View
  private fun initView() {

    // Only the main-account child hands over role data, and its callback caches it. The department
    // and fund-dispatch callbacks give only the item, so they reuse the last cached value, which
    // stays null until the main child has reported.
    mWisdomHomeFragment1 = WisdomHomeFragment1.newInstance().apply {
      setOnSwitchBlock { item, roleBean ->
        this@WisdomHomeFragment.mInitAccountRole = roleBean
        this@WisdomHomeFragment.switchBookNo(item, roleBean)
      }
    }
    // Marks the main child as current before it is added, so the first switchFragment(1) finds it
    // not yet added and replaces it into the container.
    currentFragment = mWisdomHomeFragment1
    mWisdomHomeFragment2 = WisdomHomeFragment2.newInstance().apply {
      setOnSwitchBlock { item ->
        this@WisdomHomeFragment.switchBookNo(item, this@WisdomHomeFragment.mInitAccountRole)
      }
    }

    mWisdomHomeFragment4 = WisdomHomeFragment4.newInstance().apply {
      setOnSwitchBlock { item ->
        this@WisdomHomeFragment.switchBookNo(item, this@WisdomHomeFragment.mInitAccountRole)
      }
    }
    requireView().findViewById<WisdomHomeToolbar>(R.id.wisdom_main_tool_bar).also {
      //显示客服电话
      it.showCustomerService()
      it.toolBarClickListener = object : WisdomHomeToolbar.ToolBarClickListener {
        override fun onLeftClickListner() {
          AMainServer.getPluginServer().openScanActivity(context)
        }

        override fun onRightClickListner() {
          WisdomManageActivity.startContentUI(activity)
        }

        override fun onClickCustomerService() {
          val pluginServer = AMainServer.getPluginServer()
          // When no plugin server is returned, the tap does nothing.
          if (pluginServer != null) {
            pluginServer.showLineServerPhone(activity)
          }
        }
      }

      val builder = SpannableStringBuilder()
      builder.append("请联系客服")
          .append("400-000-0000")
          .append("完成主体配置后开通智运宝")
      // The span runs from index 5, the length of the five-character prompt, to the length of
      // prompt plus number, so only the number is clickable, and tapping it dials it.
      builder.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
          PhoneUtil.callPhone(context, "400-000-0000")
        }

        override fun updateDrawState(ds: TextPaint) {
          // Colour and underline change only while the fragment has a context; otherwise the
          // default link style stays.
          if (context != null) {
            ds.color = ContextCompat.getColor(context!!, R.color.color_5086fc)
            ds.isUnderlineText = false
          }
        }
      }, 5, ("请联系客服" + "400-000-0000").length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
      requireView().findViewById<TextView>(R.id.tv_customer_no_account).text = builder
      // LinkMovementMethod is what lets the ClickableSpan receive taps; without it the number
      // shows coloured but does nothing.
      requireView().findViewById<TextView>(R.id.tv_customer_no_account).movementMethod = LinkMovementMethod.getInstance()
    }
    // Lets the toolbar sit under a transparent status bar in this fragment.
    StatusBarUtil.setTransparentForImageViewInFragment(activity, requireView().findViewById<WisdomHomeToolbar>(R.id.wisdom_main_tool_bar))
  }

  /**
   * 没有账户时显示提示
   */
  private fun showNoAccountView() {
    // Only this and hideNoAccountView change hasBookNo, which keeps the flag in step with the
    // notice's visibility.
    hasBookNo = false
    val layoutNoAccount = requireView().findViewById<LinearLayout>(R.id.layout_no_account)
    ViewUtils.setVisible(layoutNoAccount, true)
  }

  /**
   * 有账户了则隐藏提示
   */
  private fun hideNoAccountView() {
    hasBookNo = true
    val layoutNoAccount = requireView().findViewById<LinearLayout>(R.id.layout_no_account)
    ViewUtils.setVisible(layoutNoAccount, false)
  }

  /**
   * Fragment的切换
   */
  private fun switchFragment(switchBookNo: Int = 1) {

    // 有账户关闭提示
    hideNoAccountView()

    // Every call hides the notice first, even for an unhandled value. For 1, 2 or 4 the matching
    // child is shown if it is already current and added; otherwise it is replaced into
    // fragment_container, which removes whichever child was there. A null child leaves the
    // transaction empty, and it is still committed.
    val beginTransaction = childFragmentManager.beginTransaction()
    when (switchBookNo) {
      1 -> {   //切换 到主账号
        if (currentFragment is WisdomHomeFragment1) {
          if (currentFragment != null) {
            if (currentFragment!!.isAdded) {
              beginTransaction.show(currentFragment!!)
            } else {
              beginTransaction.replace(R.id.fragment_container, currentFragment!!)
            }
          }
        } else {
          currentFragment = mWisdomHomeFragment1
          if (currentFragment != null) {
            beginTransaction.replace(R.id.fragment_container, currentFragment!!)
          }
        }
        currentFragment = mWisdomHomeFragment1
      }
      2 -> {   //切换 到子账号
        if (currentFragment is WisdomHomeFragment2) {
          if (currentFragment != null) {
            if (currentFragment!!.isAdded) {
              beginTransaction.show(currentFragment!!)
            } else {
              beginTransaction.replace(R.id.fragment_container, currentFragment!!)
            }
          }
        } else {
          currentFragment = mWisdomHomeFragment2
          if (currentFragment != null) {
            beginTransaction.replace(R.id.fragment_container, currentFragment!!)
          }
        }
      }
      4 -> {   //切换 到资金调度账户
        if (currentFragment is WisdomHomeFragment4) {
          if (currentFragment != null) {
            if (currentFragment!!.isAdded) {
              beginTransaction.show(currentFragment!!)
            } else {
              beginTransaction.replace(R.id.fragment_container, currentFragment!!)
            }
          }
        } else {
          currentFragment = mWisdomHomeFragment4
          if (currentFragment != null) {
            beginTransaction.replace(R.id.fragment_container, currentFragment!!)
          }
        }
      }
      else -> {
      }
    }
    beginTransaction.commit()
  }


  /******************************************多账户切换  主账户   子账户  资金调度 */

  private fun switchBookNo(excludeValue: WisdomBookNoEnum, mInitAccountRole: InitAccountRole?) {
    val allData = mutableListOf<WisdomBookNoEnum>()

    //是否有子账户权限
    val isChild = CommServer.getUserServer().login.isChild
    // Department-account access comes from checkSwitchEnable for child logins and from
    // isRolePermission otherwise; with no cached role data, either path yields false.
    val rolePermissionOrSwitchEnable = if (isChild) {//子账号 账户中心是否开启
      mInitAccountRole?.mRspCheckPermission?.checkSwitchEnable ?: false
    } else {
      StringUtil.isTrue(mInitAccountRole?.mRspQueryRolePermission?.isRolePermission)
    }

    //是否有资金调度账户权限
    val openFlag = StringUtil.isTrue(mInitAccountRole?.mRspQueryAccountDispatch?.openFlag)
    // Lists the accounts other than the excluded one. Example: from the main account with
    // department access and openFlag false, the list holds only DEPARTMENT_ACCOUNT; with both
    // false it is empty, and the dialog still opens. The department and fund-dispatch cases always
    // offer the main account.
    when (excludeValue.sValue) {
      WisdomBookNoEnum.MAIN_USER_ACCOUNT.sValue -> {   //主账号
        if (rolePermissionOrSwitchEnable) {
          allData.add(WisdomBookNoEnum.DEPARTMENT_ACCOUNT)
        }
        if (openFlag) {
          allData.add(WisdomBookNoEnum.FUND_DISPATCH)
        }
      }
      WisdomBookNoEnum.DEPARTMENT_ACCOUNT.sValue -> {   //子账号
        allData.add(WisdomBookNoEnum.MAIN_USER_ACCOUNT)
        if (openFlag) {
          allData.add(WisdomBookNoEnum.FUND_DISPATCH)
        }
      }
      WisdomBookNoEnum.FUND_DISPATCH.sValue -> {   //资金调度
        allData.add(WisdomBookNoEnum.MAIN_USER_ACCOUNT)
        if (rolePermissionOrSwitchEnable) {
          allData.add(WisdomBookNoEnum.DEPARTMENT_ACCOUNT)
        }
      }
      else -> {
      }
    }
    // The picked entry's sValue goes straight to switchFragment, which only acts on 1, 2 and 4.
    ChooseDialogV1.instance(allData)
        .setTitle("切换专户")
        .setFlatMap {
          it.sTitle
        }
        .setClick { data, _ ->
          switchFragment(data.sValue)
        }
        .show(this)
  }

  override fun onResume() {
    super.onResume()
    // Reloads the account on every resume; the reply arrives in onQueryHomeSuccess or
    // onQueryAccountError.
    refreshAccountState()
  }

  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    // A change from hidden to visible does not fire onResume, so the account is refreshed here
    // too.
    if (!hidden) {
      refreshAccountState()
    }
  }

  private fun refreshAccountState() {
    viewModel?.getHomeAccount(null, null)
  }

  @LiveDataMatch
  fun onQueryHomeSuccess(data: RspHomeAccount) {
    // Acts only when the state flips. Example: after init hasBookNo is true, so an empty bookNo
    // shows the notice and clears the flag. A later non-empty bookNo calls switchFragment(1),
    // returning to the main account and hiding the notice. Repeated replies with the same state
    // change nothing.
    if (TextUtils.isEmpty(data.bookNo)) {
      if (hasBookNo) {   // 如果之前是有账户的，然后现在没有账户了。
        showNoAccountView()
      }
    } else {
      if (!hasBookNo) {   // 如果之前是没有账户的，然后现在有账户了，显示首页1。
        switchFragment(1)
      }
    }
  }

  @LiveDataMatch
  fun onQueryAccountError(resultCode: String?) {
    // A null or empty result code, or PBI902, is handled as no account; other error codes leave
    // the screen as it is.
    if (TextUtils.isEmpty(resultCode) || TextUtils.equals(resultCode, "PBI902")) {
      if (hasBookNo) {
        showNoAccountView()
      }
    }
  }
}
