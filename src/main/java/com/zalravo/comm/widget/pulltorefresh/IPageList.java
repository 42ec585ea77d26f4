/*
 * Typed by row class E, so any paged reply type can feed the same refresh code.
 */
package com.zalravo.comm.widget.pulltorefresh;

import java.util.List;

/**
 * One page of a paged reply, as the refresh layouts read it: the rows and where the page stands.
 */
public interface IPageList<E> {

    int getNowPage();

    int getTotalSize();

    int getTotalPage();

    List<E> getRootArray();
}
