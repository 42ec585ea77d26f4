/*
 * A ViewPager that ignores touch. Its intercept and touch handlers both return false, so swipes
 * never change pages and touch events pass to child views. Pages change only from code.
 */
package com.zalravo.cargo_owner.invoice.wight

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class InvoiceViewPage2 : ViewPager{
    constructor(context: Context,attrs: AttributeSet?) : super(context,attrs)
    constructor(context: Context) : this(context,null)
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }
}
