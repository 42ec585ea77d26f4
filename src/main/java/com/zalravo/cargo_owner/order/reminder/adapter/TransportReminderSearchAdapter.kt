/*
 * Renders the exception-type search chips and tracks at most one selected chip in sparseArray,
 * keyed by title hash. setSelect toggles or replaces the selection and then redraws. convert
 * styles each chip from that selection, and getSelectData reads back the selected exception code.
 */
package com.zalravo.cargo_owner.order.reminder.adapter

import android.graphics.Color
import android.text.TextUtils
import android.util.SparseArray
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.order.R
import com.zalravo.comm.utils.ex.AnyUtil

class TransportReminderSearchAdapter : BaseQuickAdapter<RspReminderSearch, BaseViewHolder>(R.layout.transport_reminder_search_item) {

    /**
     * Never holds more than one entry, because setSelect clears it before every append.
     */
    val sparseArray: SparseArray<RspReminderSearch> = SparseArray()

    override fun convert(helper: BaseViewHolder?, item: RspReminderSearch?) {
        helper?.apply {
            item?.apply {
                helper.setText(R.id.tvTitle, title)
                helper.setGone(R.id.ivRight, false)
                val search = sparseArray.get(title.hashCode())

                // Show-more is checked first, so that chip never takes the selected style.
                if (showMore) {
                    helper.setBackgroundRes(R.id.tvTitle, R.drawable.base_file_4corners_ffffff)
                    helper.setGone(R.id.ivRight, true)
                    helper.setTextColor(R.id.tvTitle, Color.parseColor("#666666"))
                } else if (AnyUtil.isNotNull(search)) {
                    // Titles are compared as well, because two different titles can share a hash
                    // code.
                    if (TextUtils.equals(search.title, item.title)) {
                        helper.setBackgroundRes(R.id.tvTitle, R.drawable.base_file_4corners_ecf5ff)
                        helper.setTextColor(R.id.tvTitle, Color.parseColor("#5086FC"))
                    } else {
                        helper.setBackgroundRes(R.id.tvTitle, R.drawable.file_f5f5f5_4radius)
                        helper.setTextColor(R.id.tvTitle, Color.parseColor("#666666"))
                    }
                } else {
                    helper.setBackgroundRes(R.id.tvTitle, R.drawable.file_f5f5f5_4radius)
                    helper.setTextColor(R.id.tvTitle, Color.parseColor("#666666"))
                }
            }
            helper.addOnClickListener(R.id.tvTitle)
        }
    }

    fun setSelect(position: Int) {
        val search = getData()[position]
        val title = search.title

        // This acts as a toggle. For example, tapping position 1 stores it, and tapping 1 again
        // clears it. Tapping 2 after 1 moves the highlight to 2.
        if (sparseArray.size() == 0) {
            sparseArray.append(title.hashCode(), search)
        } else {
            if (TextUtils.equals(sparseArray.valueAt(0).title, title)) {
                sparseArray.clear()
                notifyItemChanged(position)
            } else {
                sparseArray.clear()
                sparseArray.append(title.hashCode(), search)
            }
        }
        // A full rebind makes the previously highlighted chip lose its style too.
        notifyDataSetChanged()
    }

    /**
     * Does not notify, so chip styles change only on the next rebind.
     */
    fun clearSelectData() {
        sparseArray.clear()
    }

    fun getSelectData(): String {
        return if (sparseArray.size() <= 0) "" else sparseArray.valueAt(0).exceptionType
    }
}
