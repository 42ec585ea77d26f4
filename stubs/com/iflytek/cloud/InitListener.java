// Stand-in for the iFlytek speech SDK (com.iflytek.cloud), which no registry here serves: its
// cloud voices cannot be had here, so speech is handed to Android's own text-to-speech engine.
package com.iflytek.cloud;

/**
 * Declares no onInit(int) method, which the real iFlytek InitListener has.
 */
public interface InitListener {
}
