package com.zalravo.cargo_owner.libcomm;

/**
 * The common module's ScreenUtils under the libcomm name some callers import.
 */
public class ScreenUtils extends com.zalravo.comm.ScreenUtils {
}
