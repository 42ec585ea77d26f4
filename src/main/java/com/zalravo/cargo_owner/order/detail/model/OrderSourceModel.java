/*
 * A view model with no requests of its own whose eventOnOff returns true unconditionally.
 */
package com.zalravo.cargo_owner.order.detail.model;

import com.calvidor.lib.mvvm.service.BaseViewModel;

public class OrderSourceModel extends BaseViewModel {

    public boolean eventOnOff() {
        return true;
    }

}
