/*
 * A full-screen white empty-state view that inflates its own layout and passes taps on its deliver
 * button to a callback the host sets. Callers can also replace the message text. Each of the three
 * constructors runs the same steps in the same order: size, background, inflate, then wire
 * listeners, so the child views exist before any lookup by id.
 */
package com.zalravo.cargo_owner.deliver.main.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.zalravo.cargo_owner.deliver.R

@Deprecated("移至运单列表模块中")
class DeliverEmptyView : ConstraintLayout {

    /**
     * The default is a no-op, so a tap before the host assigns a callback does nothing. The
     * listener reads this property on each tap, so assigning it later still takes effect.
     */
    var onClickDeliver: () -> Unit = {}

    constructor(context: Context) : super(context) {
        // These params are used when a parent adds the view without its own params, and then it
        // fills the parent in both directions.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setBackgroundColor(Color.WHITE)
        LayoutInflater.from(context).inflate(R.layout.deliver_main_empty_view, this)
        initView()
        initData()
    }

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setBackgroundColor(Color.WHITE)
        LayoutInflater.from(context).inflate(R.layout.deliver_main_empty_view, this)
        initView()
        initData()
    }

    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(context, attr, defStyleAttr) {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setBackgroundColor(Color.WHITE)
        LayoutInflater.from(context).inflate(R.layout.deliver_main_empty_view, this)
        initView()
        initData()
    }

    /**
     * This must run after inflate, because btn_deliver only exists once the layout is attached;
     * before that the lookup finds nothing and the call fails.
     */
    private fun initView() {
        findViewById<TextView>(R.id.btn_deliver).setOnClickListener {
            onClickDeliver()
        }
    }

    /**
     * The TextView is looked up again on every call rather than cached.
     */
    fun setMessage(msg: String) {
        findViewById<TextView>(R.id.tv_message).text = msg
    }

    private fun initData() {

    }

}
