/*
 * Shows a static screen whose only active part is the home toolbar. bindView calls initView, which
 * makes the status bar transparent over the toolbar, turns on its customer-service and child icons
 * and wires its taps. initData loads nothing, so no view model data reaches this screen.
 */
package com.zalravo.plugin.wisdom.home

import android.os.Bundle
import android.view.View
import com.jaeger.library.StatusBarUtil
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.home.view.WisdomHomeToolbar

class WisdomFirstChildFailedFragment : BaseFragment<BaseViewModel>() {
    companion object {
        @JvmStatic
        fun newInstance(): WisdomFirstChildFailedFragment {
            return WisdomFirstChildFailedFragment()
        }
    }

    override fun getLayout(): Int {
        return R.layout.wisdom_first_child_failed_fragment
    }
    override fun bindView(view: View, saveInstanceState: Bundle?) {
        initView(view)
    }

    override fun initData() {

    }

    private fun initView(view: View) {
        StatusBarUtil.setTransparentForImageViewInFragment(
            activity,
            requireView().findViewById<WisdomHomeToolbar>(R.id.wisdom_main_tool_bar)
        )
        requireView().findViewById<WisdomHomeToolbar>(R.id.wisdom_main_tool_bar)
            .showCustomerService()
        requireView().findViewById<WisdomHomeToolbar>(R.id.wisdom_main_tool_bar)
            .showChildIcon()
        requireView().findViewById<WisdomHomeToolbar>(R.id.wisdom_main_tool_bar)
            .toolBarClickListener = object : WisdomHomeToolbar.ToolBarClickListener {
                // Only the customer-service tap acts: it asks the plugin server, when one is
                // available, to show the service phone line for the host activity. Left and right
                // taps do nothing.
                override fun onClickCustomerService() {
                    AMainServer.getPluginServer()?.showLineServerPhone(activity)
                }

                override fun onLeftClickListner() {

                }

                override fun onRightClickListner() {

                }

            }
    }
}
