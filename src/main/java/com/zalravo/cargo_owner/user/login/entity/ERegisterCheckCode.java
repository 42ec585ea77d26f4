/*
 * Response payload extending ResultData with one boolean flag, isSaas, behind a getter and setter.
 */
package com.zalravo.cargo_owner.user.login.entity;

import com.zalravo.comm.http.entity.ResultData;

public class ERegisterCheckCode extends ResultData {

    boolean isSaas;

    public boolean isSaas() {
        return isSaas;
    }

    public void setSaas(boolean saas) {
        isSaas = saas;
    }
}
