/*
 * Holds one page of a paged server result: page size, current page, total count, total pages and
 * an item list, which getRootArray returns from the companyArray field. Only page size and current
 * page have setters here.
 */
package com.zalravo.cargo_owner.user.certification.bean;

import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.comm.widget.pulltorefresh.IPageList;

import java.util.List;

public class CPageList<E> extends ResultData implements IPageList<E> {
    private int pageSize;
    private int nowPage;
    private int totalSize;
    private int totalPage;
    private List<E>         companyArray;
    public int getPageSize() {
        return pageSize;
    }

    /**
     * Required by IPageList; no other getter here is marked as an override.
     */
    @Override
    public int getNowPage() {
        return nowPage;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<E> getRootArray() {
        return companyArray;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setNowPage(int nowPage) {
        this.nowPage = nowPage;
    }
}
