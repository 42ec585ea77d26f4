/*
 * Sizes a RecyclerView from the screen's pixel height or from its measured content height, and
 * reports whether the content is taller than a fraction of the screen. Each ratio helper
 * multiplies displayMetrics.heightPixels by the ratio, truncates the result to an int and writes
 * it into the view's existing layout params through the private setFixedHeight.
 * setSmartInitialHeight measures the content first, then either fixes the view at a quarter of the
 * screen or switches it to WRAP_CONTENT. The Context helpers return the same pixel values without
 * touching any view.
 */
package com.zalravo.cargo_owner.order.transport.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView 高度设置扩展函数
 */

/**
 * 根据屏幕比例设置RecyclerView高度
 * @param ratio 屏幕高度的比例 (0.0 - 1.0)
 */
fun RecyclerView.setHeightByScreenRatio(ratio: Float) {
    val screenHeight = context.resources.displayMetrics.heightPixels
    // Truncates toward zero with no clamping of ratio, so a 2340-pixel screen at 0.25 gives 585.
    val targetHeight = (screenHeight * ratio).toInt()
    setFixedHeight(targetHeight)
}

/**
 * 设置RecyclerView为屏幕4分之1高度
 */
fun RecyclerView.setQuarterScreenHeight() {
    setHeightByScreenRatio(0.25f)
}

/**
 * 设置RecyclerView为屏幕四分之三高度
 */
fun RecyclerView.setThreeQuarterScreenHeight() {
    setHeightByScreenRatio(0.75f)
}

/**
 * 设置RecyclerView为WRAP_CONTENT
 */
fun RecyclerView.setWrapContentHeight() {
    // Measures with the current width as an exact constraint and an unbounded height; before the
    // first layout the width is 0.
    measure(
        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    setFixedHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
}

/**
 * 根据内容计算RecyclerView是否需要展开按钮
 * @param ratio 判断标准的屏幕比例
 * @return true表示内容超过指定高度需要显示展开按钮
 */
fun RecyclerView.isContentExceedScreenRatio(ratio: Float): Boolean {
    measure(
        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    // The comparison is strict, so content exactly as tall as the threshold returns false.
    val thresholdHeight = (context.resources.displayMetrics.heightPixels * ratio).toInt()
    return measuredHeight > thresholdHeight
}

/**
 * 判断内容是否超过屏幕4分之1高度
 */
fun RecyclerView.isContentExceedQuarterScreen(): Boolean {
    return isContentExceedScreenRatio(0.25f)
}

/**
 * 获取屏幕指定比例高度
 * @param ratio 比例 (0.0 - 1.0)
 * @return 像素高度
 */
fun Context.getScreenHeightByRatio(ratio: Float): Int {
    val screenHeight = resources.displayMetrics.heightPixels
    return (screenHeight * ratio).toInt()
}

/**
 * 获取屏幕4分之1高度
 */
fun Context.getQuarterScreenHeight(): Int {
    return getScreenHeightByRatio(0.25f)
}

/**
 * 获取屏幕四分之三高度
 */
fun Context.getThreeQuarterScreenHeight(): Int {
    return getScreenHeightByRatio(0.75f)
}

/**
 * 设置RecyclerView为固定高度
 */
private fun RecyclerView.setFixedHeight(height: Int) {
    // The view must already have layout params; reassigning them makes the view request a new
    // layout.
    val layoutParams = this.layoutParams
    layoutParams.height = height
    this.layoutParams = layoutParams
}

/**
 * 智能设置RecyclerView初始高度
 * 根据内容高度自动选择合适的初始状态
 * @return true表示设置了1/4高度，false表示设置了WRAP_CONTENT
 */
fun RecyclerView.setSmartInitialHeight(): Boolean {
    // Returns true so that the caller can show an expand control when the view is clipped to a
    // quarter of the screen.
    return if (isContentExceedQuarterScreen()) {
        setQuarterScreenHeight()
        true
    } else {
        setWrapContentHeight()
        false
    }
}
