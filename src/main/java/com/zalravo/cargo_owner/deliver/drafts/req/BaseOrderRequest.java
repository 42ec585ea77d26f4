/*
 * Generic request base that only passes its path to BaseNewRequest and adds nothing else.
 */
package com.zalravo.cargo_owner.deliver.drafts.req;

import com.zalravo.comm.http.entity.BaseNewRequest;

public class BaseOrderRequest<T> extends BaseNewRequest<T> {

    public BaseOrderRequest(String path) {
        super(path);
    }
}
