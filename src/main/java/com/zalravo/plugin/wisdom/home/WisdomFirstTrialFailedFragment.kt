/*
 * Shows a screen with the home toolbar, an auto-playing banner and a member-state text, backed by
 * a WisdomFirstTrialFailModle view model. initData fills the banner with three bundled drawables.
 * onQuerySuccess, marked @LiveDataMatch, replaces them with the server's banner list when a
 * non-null RspBanner arrives. The left and right toolbar taps and the member-state text all call
 * the plugin server's userAuthent, and the customer-service tap shows the service phone line.
 * Banner auto-play follows the fragment's hidden state.
 */
package com.zalravo.plugin.wisdom.home

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.jaeger.library.StatusBarUtil
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.home.view.WisdomHomeBannerView
import com.zalravo.plugin.wisdom.home.view.WisdomHomeToolbar
import com.zalravo.plugin.wisdom.modle.home.WisdomFirstTrialFailModle
import com.zalravo.plugin.wisdom.rsp.home.RspBanner
import com.zalravo.plugin.wisdom.rsp.home.RspBannerImage

class WisdomFirstTrialFailedFragment : BaseFragment<WisdomFirstTrialFailModle>() {

    companion object{
        @JvmStatic
        fun newInstance():WisdomFirstTrialFailedFragment{
            return WisdomFirstTrialFailedFragment()
        }
    }

    override fun getLayout(): Int {
        return R.layout.wisdom_first_trial_failed_fragment
    }

    override fun bindView(view: View, saveInstanceState: Bundle?) {
        initView(view)
    }


    override fun initData() {
        // Local images stay on screen until a query result replaces them, and their order here
        // sets the slide order.
        var list = mutableListOf<RspBannerImage>().apply {
            add(RspBannerImage().apply { resId = R.drawable.wisdom_home_banner1 })
            add(RspBannerImage().apply { resId = R.drawable.wisdom_home_banner2 })
            add(RspBannerImage().apply { resId = R.drawable.wisdom_home_banner3 })
        }
        requireView().findViewById<WisdomHomeBannerView>(R.id.home_banner_view).update(list)
    }

    @LiveDataMatch
    fun onQuerySuccess(data: RspBanner?) {
        // A null result keeps whatever the banner is currently showing.
        data ?: return

        val bannerDataArr = data.bannerDataArr
        requireView().findViewById<WisdomHomeBannerView>(R.id.home_banner_view).update(bannerDataArr)
    }

    private fun initView(view: View) {
        StatusBarUtil.setTransparentForImageViewInFragment(
            activity,
            requireView().findViewById<WisdomHomeToolbar>(R.id.wisdom_main_tool_bar)
        )
        requireView().findViewById<WisdomHomeToolbar>(R.id.wisdom_main_tool_bar)
            .showCustomerService()
        requireView().findViewById<WisdomHomeToolbar>(R.id.wisdom_main_tool_bar).toolBarClickListener = object : WisdomHomeToolbar.ToolBarClickListener {
                override fun onClickCustomerService() {
                    AMainServer.getPluginServer()?.showLineServerPhone(activity)
                }

                override fun onLeftClickListner() {
                    AMainServer.getPluginServer()?.userAuthent(activity)
                }

                override fun onRightClickListner() {
                    AMainServer.getPluginServer()?.userAuthent(activity)
                }

            }
        // Routes taps on the member-state text to onSingleClick below.
        bindClickEvent(requireView().findViewById<TextView>(R.id.tv_member_state))
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.tv_member_state -> {
                // Does the same as both toolbar arrows.
                AMainServer.getPluginServer()?.userAuthent(activity)
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Called when a transaction hides or shows the fragment, so the banner stops cycling while
        // hidden and resumes when shown again.
        if (hidden) {
            requireView().findViewById<WisdomHomeBannerView>(R.id.home_banner_view).stopAutoPlay()
        } else {
            requireView().findViewById<WisdomHomeBannerView>(R.id.home_banner_view).startAutoPlay()
        }
    }
}
