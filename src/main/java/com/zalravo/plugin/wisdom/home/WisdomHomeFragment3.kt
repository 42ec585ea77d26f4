/*
 * Holds a fragment on wisdom_home_fragment3 that only shows or hides its root view through
 * setFragmentVisible; its initData and bindView do nothing.
 */
package com.zalravo.plugin.wisdom.home

import android.os.Bundle
import android.view.View
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ViewUtils
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.modle.home.WisdomHomeModel

class WisdomHomeFragment3 : BaseFragment<WisdomHomeModel>() {

  override fun getLayout(): Int {
    return R.layout.wisdom_home_fragment3
  }

  companion object {
    fun newInstance(): WisdomHomeFragment3 {
      return WisdomHomeFragment3()
    }
  }

  fun setFragmentVisible(isVisible: Boolean) {
    ViewUtils.setVisible(mRoot, isVisible)
  }

  override fun initData() {
  }

  override fun bindView(view: View, savedInstanceState: Bundle?) {
  }
}
