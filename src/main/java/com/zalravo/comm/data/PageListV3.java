/*
 * Holds one page of results with getters only, so its fields are filled by whatever builds it from
 * the answer. As a ResultData it can be the data of a BaseRsp.
 */
package com.zalravo.comm.data;

import com.zalravo.comm.http.entity.ResultData;

import java.util.List;

/**
 * A page in the pageNum / pages / list form that some services answer with.
 */
public class PageListV3<E> extends ResultData {

    /**
     * pageNum is this page's number, pages the number of pages, and total the number of items.
     */
    private int pageNum;
    private int pageSize;
    private int pages;
    private int total;
    private List<E> list;

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPages() {
        return pages;
    }

    public int getTotal() {
        return total;
    }

    public List<E> getList() {
        return list;
    }
}
