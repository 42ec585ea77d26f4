/*
 * A one-method callback that an adapter invokes with a shown row's position and waybill.
 */
package com.zalravo.cargo_owner.order;

import com.zalravo.cargo_owner.order.entity.EWaybill;

/**
 * Told by WaybillAdapter each time it shows a waybill row (WaybillListFragment counts the rows seen for its
 * statistics).
 */
public interface OnItemViewCallback {

    void onItemView(int position, EWaybill waybill);
}
