/*
 * Holds the library's version string as a shared interface constant.
 */
package com.caltavex.pjsip.resource;

public interface GloadData {
    String VERSION = "1.1.8";
}
