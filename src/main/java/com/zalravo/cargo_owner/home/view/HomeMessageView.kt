/*
 * Lists pending tasks, one inflated line per task, either from a direct setTasks call or from the
 * bus events it receives while attached to a window. Registration happens in onAttachedToWindow
 * and its Disposable is disposed in onDetachedFromWindow, so the subscription lasts only while the
 * view is attached. Each line's tap passes its own task to onClickListener.
 */
package com.zalravo.cargo_owner.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.event.RxBusEventManager
import com.zalravo.cargo_owner.databinding.HomeMainMessageItemViewBinding
import com.zalravo.cargo_owner.home.event.EventHomeBottomBarCount
import com.zalravo.cargo_owner.home.mode.rsp.RspPendingTask
import io.reactivex.disposables.Disposable

/**
 * 首页待办: the pending tasks from the corner-marker counts that the home page posts
 * (EventHomeBottomBarCount), one line each; a tap goes to onClickListener. Hidden while there is
 * none.
 */
class HomeMessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var onClickListener: (RspPendingTask) -> Unit = {}

    private var disposable: Disposable? = null

    init {
        orientation = VERTICAL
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

    /**
     * Clears the old lines first, so a new event replaces the list rather than appending to it;
     * visibility is set only after the loop.
     */
    fun setTasks(tasks: List<RspPendingTask>) {
        removeAllViews()
        for (task in tasks) {
            val item = HomeMainMessageItemViewBinding.inflate(LayoutInflater.from(context), this, true)
            // A task with an empty taskCount shows only its title; title Pay with count 3 shows
            // Pay (3).
            item.tvMessage.text = if (task.taskCount.isEmpty()) task.taskTitle else "${task.taskTitle} (${task.taskCount})"
            item.tvMessage.setOnClickListener { onClickListener(task) }
        }
        visibility = if (tasks.isEmpty()) GONE else VISIBLE
    }
}
