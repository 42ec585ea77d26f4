// Stand-in for the banner library's 1.4 API (com.youth.banner), which no registry here serves:
// the indicator styles a Banner takes.
package com.youth.banner;

public class BannerConfig {
    /** No indicator drawn by the banner (the caller draws its own). */
    public static final int NOT_INDICATOR = 0;
}
