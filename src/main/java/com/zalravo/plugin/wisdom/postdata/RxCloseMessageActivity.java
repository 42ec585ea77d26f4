package com.zalravo.plugin.wisdom.postdata;

/**
 * Posted on the bus when a payment password was set or reset, so the SMS check screens close.
 */
public class RxCloseMessageActivity {
    private boolean close;

    public boolean isClose() {
        return close;
    }

    public void setClose(boolean close) {
        this.close = close;
    }
}
