package com.zalravo.cargo_owner.order.change.deliverinfo.ui.widget

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

internal const val ORDER_CHANGE_MULTI_CONTAINER_TAG = "order_change_multi_container"

fun ensureMultiAddressContainer(parent: ViewGroup, insertAfter: View?): FrameLayout {
    // Reuses an existing tagged container so repeated calls never add a second one; the cast fails
    // if another view carries this tag.
    parent.findViewWithTag<View>(ORDER_CHANGE_MULTI_CONTAINER_TAG)?.let { return it as FrameLayout }
    val container = FrameLayout(parent.context).apply {
        tag = ORDER_CHANGE_MULTI_CONTAINER_TAG
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        visibility = View.GONE
    }
    // With insertAfter at index 2 the container goes to index 3; if insertAfter is not a child,
    // indexOfChild gives -1 and it lands at index 0.
    val insertIndex = insertAfter?.let { parent.indexOfChild(it) + 1 } ?: parent.childCount
    parent.addView(container, insertIndex.coerceAtMost(parent.childCount))
    return container
}
