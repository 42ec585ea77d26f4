package com.zalravo.comm.data.entity;

import android.text.TextUtils;

import com.zalravo.comm.http.entity.ResultData;

/**
 * Whether an image code must be entered before an SMS code is sent to the mobile: "1" yes, "0" no.
 */
public class EShowVerifyCode extends ResultData {
    private String showFlag;

    public boolean show() {
        return TextUtils.equals("1", showFlag);
    }

    public boolean noShow() {
        return TextUtils.equals("0", showFlag);
    }
}
