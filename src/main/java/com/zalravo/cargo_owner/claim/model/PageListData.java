/*
 * Generic paging holder for the pull-to-refresh list: it implements IPageList by exposing the page
 * counters and the current page's items. getRootArray returns the item list, and setters let the
 * page values be filled in.
 */
package com.zalravo.cargo_owner.claim.model;

import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.comm.widget.pulltorefresh.IPageList;

import java.util.List;

public class PageListData<E> extends ResultData implements IPageList<E> {

    //每页多少条数据
    private int pageSize;
    //第几页
    private int nowPage;
    //总共多少条数据
    private int totalSize;
    //总共多少页
    private int totalPage;
    /**
     * Items of the current page. getRootArray returns this list itself, and it stays null until
     * setRootArray is called.
     */
    private List<E> data;

    /**
     * Not part of IPageList, unlike the other three counters' getters.
     */
    public int getPageSize() {
        return pageSize;
    }

    @Override
    public int getNowPage() {
        return nowPage;
    }

    @Override
    public int getTotalSize() {
        return totalSize;
    }


    @Override
    public int getTotalPage() {
        return totalPage;
    }

    @Override
    public List<E> getRootArray() {
        return data;
    }

    public void setRootArray(List<E> rootArray) {
        this.data = rootArray;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setNowPage(int nowPage) {
        this.nowPage = nowPage;
    }


    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }


    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
