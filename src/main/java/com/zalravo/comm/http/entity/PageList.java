/*
 * Carries one page of a list reply. As a ResultData it keeps the result code, so BaseRsp.success()
 * also checks the business code for paged replies, and through IPageList the pull-to-refresh
 * widget reads the page number, totals and rows.
 */
package com.zalravo.comm.http.entity;

import com.zalravo.comm.widget.pulltorefresh.IPageList;

import java.util.List;

/**
 * Paged payload: the rows of page nowPage (from 1) of totalPage, totalSize rows in all.
 */
public class PageList<E> extends ResultData implements IPageList<E> {
    private int pageSize;
    private int nowPage;
    private int totalSize;
    private int totalPage;
    /**
     * Stays null unless set, so readers must allow for a page with no list.
     */
    private List<E> rootArray;

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public int getNowPage() {
        return nowPage;
    }

    public void setNowPage(int nowPage) {
        this.nowPage = nowPage;
    }

    @Override
    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    @Override
    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    @Override
    public List<E> getRootArray() {
        return rootArray;
    }

    public void setRootArray(List<E> rootArray) {
        this.rootArray = rootArray;
    }
}
