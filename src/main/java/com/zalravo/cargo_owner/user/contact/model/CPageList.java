/*
 * Generic page of records with the total count, page size, page count and current page number.
 */
package com.zalravo.cargo_owner.user.contact.model;

import com.zalravo.comm.http.entity.ResultData;

import java.util.List;

public class CPageList<E> extends ResultData {
    public List<E> records;
    public int total;
    public int size;
    public int pages;
    public int nowPage;
}
