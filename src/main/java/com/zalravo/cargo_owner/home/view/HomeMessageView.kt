package com.zalravo.cargo_owner.home.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.event.RxBusEventManager
import com.zalravo.cargo_owner.home.event.EventHomeBottomBarCount
import com.zalravo.cargo_owner.home.mode.rsp.RspPendingTask
import io.reactivex.disposables.Disposable

/**
 * The home page's pending tasks (待办), from the corner-marker counts that the home page posts
 * (EventHomeBottomBarCount); a tap on a task goes to onClickListener, hidden while there is none.
 */
class HomeMessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var onClickListener: (RspPendingTask) -> Unit = {}

    private var disposable: Disposable? = null

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        visibility = GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        disposable = RxBusEventManager.register(this)
    }

    override fun onDetachedFromWindow() {
        disposable?.dispose()
        super.onDetachedFromWindow()
    }

    @RxBusEvent(from = "首页待办")
    fun onCornerMarker(event: EventHomeBottomBarCount) {
        setTasks(event.data.rootArray)
    }

    fun setTasks(tasks: List<RspPendingTask>) {
        removeAllViews()
        val pad = (12 * resources.displayMetrics.density).toInt()
        for (task in tasks) {
            addView(TextView(context).apply {
                text = if (task.taskCount.isEmpty()) task.taskTitle else "${task.taskTitle} (${task.taskCount})"
                setTextColor(Color.parseColor("#333333"))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                setPadding(pad, pad, pad, pad)
                setOnClickListener { onClickListener(task) }
            })
        }
        visibility = if (tasks.isEmpty()) GONE else VISIBLE
    }
}
