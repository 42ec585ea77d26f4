/*
 * A toolbar with two mutually exclusive tab buttons, a search icon and a rule-setting icon. The
 * selected tab is kept only in the isSelected flags of the two buttons. The left tab shows the
 * search icon and the right tab hides it. Tab taps report the new index through onChoose, but only
 * when the selection actually changes. setSelectLeft restores the left tab's look without calling
 * onChoose.
 */
package com.zalravo.cargo_owner.deliver.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.zalravo.cargo_owner.deliver.R
import com.zalravo.comm.utils.ex.ViewUtil

class DeliverToolbar : ConstraintLayout {

    /**
     * Receives 0 for the left tab and 1 for the right tab.
     */
    var onChoose: (Int) -> Unit = {}

    var onClickSearch: () -> Unit = {}
    var onClickRuleSet: () -> Unit = {}

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.deliver_main_toolbar_view, this)
        initView()
        initData()
    }

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        LayoutInflater.from(context).inflate(R.layout.deliver_main_toolbar_view, this)
        initView()
        initData()
    }

    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(context, attr, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.deliver_main_toolbar_view, this)
        initView()
        initData()
    }

    private fun initView() {

        findViewById<ImageView>(R.id.btn_left).setOnClickListener {
            // Tapping the tab that is already selected does nothing, so onChoose never fires twice
            // for the same tab.
            if (!findViewById<ImageView>(R.id.btn_left).isSelected) {
                findViewById<ImageView>(R.id.btn_left).isSelected = true
                findViewById<ImageView>(R.id.btn_right).isSelected = false
                findViewById<ImageView>(R.id.img_search).visibility = View.VISIBLE
                onChoose(0)
            }
        }
        findViewById<ImageView>(R.id.btn_right).setOnClickListener {
            if (!findViewById<ImageView>(R.id.btn_right).isSelected) {
                findViewById<ImageView>(R.id.btn_right).isSelected = true
                findViewById<ImageView>(R.id.btn_left).isSelected = false
                // INVISIBLE rather than GONE keeps the icon's space, so the rest of the toolbar
                // does not shift when switching tabs.
                findViewById<ImageView>(R.id.img_search).visibility = View.INVISIBLE
                onChoose(1)
            }
        }

        findViewById<ImageView>(R.id.img_search).setOnClickListener {
            onClickSearch()
        }

        findViewById<ImageView>(R.id.img_rule_set).setOnClickListener {
            onClickRuleSet()
        }
    }

    /**
     * Starts in the left-tab state, matching what the left click handler would set. The click
     * handlers rely on these flags to decide whether a tap is a change.
     */
    private fun initData() {
        findViewById<ImageView>(R.id.btn_left).isSelected = true
        findViewById<ImageView>(R.id.btn_right).isSelected = false

        ViewUtil.setVisible(findViewById<ImageView>(R.id.img_search), true)

    }

    /**
     * Resets the look to the left tab from code. It does not call onChoose, so the caller must
     * load the matching content itself.
     */
    fun setSelectLeft() {
        findViewById<ImageView>(R.id.btn_left).isSelected = true
        findViewById<ImageView>(R.id.btn_right).isSelected = false

        ViewUtil.setVisible(findViewById<ImageView>(R.id.img_search), true)
    }

}
