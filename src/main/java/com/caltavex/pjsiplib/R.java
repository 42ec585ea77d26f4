package com.caltavex.pjsiplib;

public final class R {
    private R() {
    }
}
