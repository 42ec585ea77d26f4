/*
 * Keeps a RecyclerView in one of three height states (a quarter of the screen, three quarters, or
 * WRAP_CONTENT) and records whether it is expanded. The pixel heights are computed once in init
 * from the given context's display metrics and are never recalculated afterwards. setInitialState
 * measures the content against the cached quarter height and picks the quarter or the wrap state.
 * toggleHeight then flips between the quarter and three-quarter states based on isExpanded. Only
 * setThreeQuarterHeight sets isExpanded to true.
 */
package com.zalravo.cargo_owner.order.transport.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView高度管理器
 * 提供简洁的API来设置RecyclerView的不同高度状态
 */
class RecyclerViewHeightManager(
    private val context: Context,
    private val recyclerView: RecyclerView
) {

    /**
     * True only after setThreeQuarterHeight; the quarter and wrap setters both clear it.
     */
    private var isExpanded = false
    private var screenHeight = 0
    private var quarterHeight = 0
    private var threeQuarterHeight = 0

    init {
        calculateScreenHeights()
    }

    private fun calculateScreenHeights() {
        screenHeight = context.resources.displayMetrics.heightPixels
        // Integer division floors the result: a 2341-pixel screen gives 585 for the quarter and
        // 7023 / 4 = 1755 for three quarters. Multiplying before dividing avoids losing a second
        // remainder.
        quarterHeight = screenHeight / 4
        threeQuarterHeight = (screenHeight * 3) / 4
    }

    /**
     * 设置为屏幕1/4高度
     */
    fun setQuarterHeight() {
        setHeight(quarterHeight)
        isExpanded = false
    }

    /**
     * 设置为屏幕四分之三高度
     */
    fun setThreeQuarterHeight() {
        setHeight(threeQuarterHeight)
        isExpanded = true
    }

    /**
     * 切换高度状态（1/4 <-> 3/4）
     */
    fun toggleHeight() {
        // From WRAP_CONTENT, isExpanded is false, so the first toggle expands the view to three
        // quarters.
        if (isExpanded) {
            setQuarterHeight()
        } else {
            setThreeQuarterHeight()
        }
    }

    /**
     * 设置为WRAP_CONTENT
     */
    fun setWrapContentHeight() {
        // Measured with the current width exact and the height unbounded before switching to
        // WRAP_CONTENT.
        recyclerView.measure(
            View.MeasureSpec.makeMeasureSpec(recyclerView.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        isExpanded = false
    }

    /**
     * 设置具体高度
     */
    private fun setHeight(height: Int) {
        // Requires non-null layout params; reassigning them triggers a new layout pass.
        val layoutParams = recyclerView.layoutParams
        layoutParams.height = height
        recyclerView.layoutParams = layoutParams
    }

    /**
     * 判断是否需要展开按钮
     * @return true表示内容超过1/4屏幕高度
     */
    fun shouldShowExpandButton(): Boolean {
        // Uses the view's current width, which is 0 before the first layout.
        recyclerView.measure(
            View.MeasureSpec.makeMeasureSpec(recyclerView.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // Strict comparison against the cached quarter height: with a 585-pixel quarter, content
        // of 585 pixels returns false.
        return recyclerView.measuredHeight > quarterHeight
    }

    /**
     * 当前是否为展开状态
     */
    fun isExpanded(): Boolean = isExpanded

    /**
     * 获取1/4屏幕高度像素值
     */
    fun getQuarterHeight(): Int = quarterHeight

    /**
     * 获取3/4屏幕高度像素值
     */
    fun getThreeQuarterHeight(): Int = threeQuarterHeight

    /**
     * 获取屏幕高度像素值
     */
    fun getScreenHeight(): Int = screenHeight

    /**
     * 智能设置初始状态
     */
    fun setInitialState() {
        // The same measurement decides both the starting height and whether an expand control
        // makes sense.
        if (shouldShowExpandButton()) {
            setQuarterHeight()
        } else {
            setWrapContentHeight()
        }
    }
}
