/*
 * Request base for this plugin; it hands the function URL straight to BaseNewRequest.
 */
package com.zalravo.plugin.wisdom;

import com.zalravo.comm.http.entity.BaseNewRequest;

public class BaseWisdomRequest<T> extends BaseNewRequest<T> {

    public BaseWisdomRequest(String funcUrl) {
        super(funcUrl);
    }
}
