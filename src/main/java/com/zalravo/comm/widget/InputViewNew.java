/*
 * Two codes a row check returns: CHECK_OK when the data passes, CHECK_ERROR when the row should
 * warn.
 */
package com.zalravo.comm.widget;

/**
 * Results of checking the data of an input row: fine, or wrong (the row then shows a warning).
 */
public class InputViewNew {

    public static final int CHECK_OK = 0;
    public static final int CHECK_ERROR = 1;
}
