/*
 * Provides a plain header bar for a time picker. It inflates comm_time_top_bar without attaching
 * it to parent and finds the cancel, title and confirm text views once. It returns them through
 * the ITopBar getters without setting any listeners or text itself. The caller adds the root
 * returned by getTopBarView.
 */
package com.zalravo.comm.topbar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.zalravo.cargo_owner.libcomm.R
import com.zalravo.comm.widget.pickerview.topbar.ITopBar

class CommTimeTopBar(parent: ViewGroup) : ITopBar {

    private val mContext: Context

    private var btn_cancel: TextView?

    private var tvTitle: TextView?

    private var btn_confirm: TextView?

    private var mTopBar: View? = null

    init {
        this.mContext = parent.context
        this.mTopBar = LayoutInflater.from(mContext).inflate(R.layout.comm_time_top_bar, parent, false)
        btn_cancel = mTopBar?.findViewById(R.id.btn_cancel) as TextView?
        tvTitle = mTopBar?.findViewById(R.id.tvTitle) as TextView?
        btn_confirm = mTopBar?.findViewById(R.id.btn_confirm) as TextView?
    }

    /**
     * Returns null when the layout has no btn_cancel view, and the other getters behave the same
     * way for their ids.
     */
    override fun getBtnCancel(): View? {
        return btn_cancel
    }

    override fun getBtnConfirm(): View? {
        return btn_confirm
    }

    override fun getTitleView(): TextView? {
        return tvTitle
    }

    override fun getTopBarView(): View? {
        return mTopBar
    }
}
