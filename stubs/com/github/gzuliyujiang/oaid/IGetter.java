// Stand-in for Android_CN_OAID (com.github.gzuliyujiang.oaid), which no registry here serves:
// told the OAID, or why none could be had.
package com.github.gzuliyujiang.oaid;

public interface IGetter {
    void onOAIDGetComplete(String result);

    void onOAIDGetError(Exception error);
}
