/*
 * Builds a white, padded title bar with a centred row of two or three segmented tabs and optional
 * left icon, right icon and right text buttons, all added lazily as children of this layout.
 * setData fills the row with tabs separated by thin dividers and selects the first. A shared click
 * listener resolves a tab's child position, updates selection and reports the choice through
 * mListener. The side buttons forward their clicks to the same listener.
 */
package com.zalravo.cargo_owner.libcomm.widget.toolbar

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zalravo.cargo_owner.libcomm.R
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.ViewUtil

class CommTabToolbar: RelativeLayout{
    /**
     * Kotlin runs property initializers before each secondary constructor body, so these sizes and
     * the click listener below exist when initView runs.
     */
    private val dp9 by lazy{ResUtil.dp2px(9f)}
    private val dp40 by lazy{ResUtil.dp2px(40f)}
    private val dp70 by lazy{ResUtil.dp2px(70f)}
    constructor(context: Context) : super(context) {
        initView()
        initData()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
        initData()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
        initData()
    }
    private var linearLayout: LinearLayout? = null

    private fun initData() {}

    /**
     * Creates the single tab container once; setData later only replaces its children, never the
     * container.
     */
    private fun initView(){
        setBackgroundColor(Color.WHITE)
        setPadding(0, dp9, 0, dp9)
        val layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.addRule(CENTER_IN_PARENT)

        linearLayout = LinearLayout(context).apply {
            this.layoutParams = layoutParams
        }
        linearLayout?.apply {
            setBackgroundResource(R.drawable.base_bg_blue_05dp_stroke_shape)
            gravity = Gravity.CENTER
            orientation = LinearLayout.HORIZONTAL
            this@CommTabToolbar.addView(this)
        }
    }
    /**
     * Builds one tab whose background shape depends on its position (LEFT, MIDDLE or RIGHT) so the
     * outer corners of the row can differ from the inner edges.
     */
    private fun makeItem(title : String, type : Int) : TextView{
        return TextView(context).apply {
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
            // Selected tabs draw white text and unselected ones draw text_blue; the selected state
            // is listed first because the empty state array matches every view.
            setTextColor(ColorStateList(arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()), intArrayOf(ResUtil.getResColor(R.color.white), ResUtil.getResColor(R.color.text_blue))))
            layoutParams = LinearLayout.LayoutParams(ResUtil.dp2px(100f), ResUtil.dp2px(36f))
            text = title
            when(type){
                LEFT-> setBackgroundResource(R.drawable.base_comm_tab_toolbar_left_bg_selector)
                MIDDLE-> setBackgroundResource(R.drawable.base_comm_tab_toolbar_middle_bg_selector)
                RIGHT-> setBackgroundResource(R.drawable.base_comm_tab_toolbar_right_bg_selector)
            }
            setOnClickListener(onClickListener)
        }
    }
    private var leftImage : ImageView? = null
    /**
     * The icon is created and added only on the first call; later calls return the same toolbar
     * and ignore a different drawable.
     */
    fun setLeftBtn(i: Int = R.drawable.base_back_black) : CommTabToolbar{
        if(leftImage == null) {
            leftImage = ImageView(context).apply {
                val layoutParams = LayoutParams(ResUtil.dp2px(40f), ResUtil.dp2px(38f))
                val paddingTD = ResUtil.dp2px(10f)
                val paddingLR = ResUtil.dp2px(15f)
                this.setPadding(paddingLR, paddingTD, paddingLR, paddingTD)
                this.layoutParams = layoutParams
                setImageResource(i)
                setOnClickListener {
                    mListener?.onClickLeft(it)
                }
            }.also { addView(it) }
        }
        return this
    }
    private var rightImage : ImageView? = null
    /**
     * Same one-time creation as setLeftBtn, but pinned to the right edge and given a fixed id.
     */
    fun setRightBtn(i: Int = R.drawable.base_search_black) : CommTabToolbar{
        if(rightImage == null) {
            rightImage = ImageView(context).apply {
                id = R.id.RIGHT
                val layoutParams = LayoutParams(ResUtil.dp2px(38f), ResUtil.dp2px(30f))
                layoutParams.addRule(ALIGN_PARENT_RIGHT)
                this.layoutParams = layoutParams
                setImageResource(i)
                setOnClickListener {
                    mListener?.onClickRight(it)
                }
            }.also { addView(it) }
        }
        return this
    }

    /**
     * Adds a right-aligned text button once; later calls keep the first colour and title.
     */
    fun setEpidemicPreventionPolicy(i: Int = ContextCompat.getColor(context, R.color.theme_blue), title: String = "防疫政策"): CommTabToolbar {
        if (rightText == null) {
            rightText = TextView(getContext()).apply {
                val layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutParams.addRule(ALIGN_PARENT_RIGHT)
                this.layoutParams = layoutParams

                val paddingTD = ResUtil.dp2px(10f)
                val paddingLR = ResUtil.dp2px(15f)
                this.setPadding(paddingLR, paddingTD, paddingLR, paddingTD)
                setTextColor(i)
                text = title
                setOnClickListener {
                    mListener?.onClickRightText(it)
                }
            }.also { addView(it) }
        }
        return this
    }


    /**
     * Receives every click from the side buttons and tab changes; a null value silently drops
     * them.
     */
    var mListener : Listener?= null

    /**
     * Does nothing until setRightBtn has created the icon.
     */
    fun setRightBtnVisible(isVisible : Boolean) {
        rightImage?.apply { ViewUtil.setVisible(this, isVisible) }
    }
    private var rightText: TextView? = null
    /**
     * Only lists of two or three titles are accepted; any other size returns immediately and
     * leaves the current tabs untouched.
     */
    fun setData(data: List<String>): CommTabToolbar {
        when(data.size){
            3->{
                (linearLayout?.layoutParams as? FrameLayout.LayoutParams).apply {
                    this?.leftMargin = dp40
                    this?.rightMargin = dp40
                }
            }
            2->{
                (linearLayout?.layoutParams as? FrameLayout.LayoutParams).apply {
                    this?.leftMargin = dp70
                    this?.rightMargin = dp70
                }
            }
            else->return this
        }
        linearLayout?.removeAllViews()
        data.forEachIndexed { index, s ->
            when(index){
                // Index 0 is checked first, so the first title always gets the left shape and,
                // with two titles, the second gets the right shape and no middle tab appears.
                0->linearLayout?.addView(makeItem(s, LEFT))
                data.size -1->linearLayout?.addView(makeItem(s, RIGHT))
                else->linearLayout?.addView(makeItem(s, MIDDLE))
            }
            // A divider follows every tab but the last, so three titles give five children: tab,
            // divider, tab, divider, tab.
            if(index != data.size - 1){
                val view = View(context)
                view.layoutParams = LinearLayout.LayoutParams(ResUtil.dp2px(0.5f), ViewGroup.LayoutParams.MATCH_PARENT)
                view.setBackgroundColor(ResUtil.getResColor(R.color.theme_blue))
                linearLayout?.addView(view)
            }
        }
        // Child index 0 is always the first tab, so the first title starts selected.
        setSelectIndex(0)
        return this
    }
    // tabs and dividers alternate in the container, so the child index / 2 is the tab position
    private val onClickListener = OnClickListener {
        // Stays -1 if the clicked view is not a child of the row, which skips the update below.
        var key = -1
        linearLayout?.apply {
            key = indexOfChild(it)
        }
        if (key >= 0) {
            // Clicking the already selected tab changes nothing and does not notify the listener.
            // For three tabs, clicking child 4 reports position 2 with its trimmed text.
            if (!it.isSelected) {
                setSelectIndex(key)
                mListener?.onChoose(key / 2, (it as? TextView)?.text?.toString()?.trim() ?: "")
            }
        }
    }
    /**
     * The index counts dividers as children, so tab n is child 2n; every other child, divider
     * included, is deselected.
     */
    fun setSelectIndex(index: Int) {
        for (cnt in 0 until (linearLayout?.childCount ?: 0)) {
            linearLayout?.getChildAt(cnt)?.apply {
                isSelected = index == cnt
            }
        }
    }

    /**
     * Side-button callbacks default to no-ops, so only onChoose must be implemented.
     */
    abstract class Listener{
        open fun onClickLeft(v : View){}
        open fun onClickRightText(v : View){}
        open fun onClickRight(v : View){}
        abstract fun onChoose(index: Int, title: String)
    }

    /**
     * Position codes that makeItem maps to background selectors.
     */
    companion object{
        private val LEFT = 0
        private val MIDDLE = 1
        private val RIGHT = 2
    }
}
