/*
 * Callback for a button press, given event value, order id, state text and phone.
 */
package com.zalravo.cargo_owner.offline.callback;

public interface OnBtnClickListener {

    void onBtnClick(String eventVal,String orderId,String stateTxt,String phone);

}
