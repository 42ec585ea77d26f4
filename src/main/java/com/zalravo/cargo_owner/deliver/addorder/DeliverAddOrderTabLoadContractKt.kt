/*
 * Reads the lazy tab-load flag from fragment arguments; a missing bundle or key gives false.
 */
@file:JvmName("DeliverAddOrderTabLoadContractKt")

package com.zalravo.cargo_owner.deliver.addorder

import androidx.fragment.app.Fragment

val Fragment.isDeliverAddOrderLazyTabLoad: Boolean
    get() = arguments?.getBoolean(DeliverAddOrderTabLoadContract.ARG_LAZY_TAB_LOAD, false) ?: false
