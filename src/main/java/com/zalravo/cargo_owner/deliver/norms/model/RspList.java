/*
 * Generic response data wrapping a list of E items, read through getList().
 */
package com.zalravo.cargo_owner.deliver.norms.model;

import com.zalravo.comm.http.entity.ResultData;

import java.util.List;

public class RspList<E> extends ResultData {

    private List<E> list;

    public List<E> getList() {
        return list;
    }
}
