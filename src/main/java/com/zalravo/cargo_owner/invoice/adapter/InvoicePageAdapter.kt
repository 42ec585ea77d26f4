/*
 * Serves a fixed list of fragments to a view pager by position. The behavior flag passed to
 * FragmentPagerAdapter makes only the current page resumed.
 */
package com.zalravo.cargo_owner.invoice.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * The pages of an invoice screen's view pager, one fragment each, in the given order.
 */
class InvoicePageAdapter(fm: FragmentManager, private val fragments: List<Fragment>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
