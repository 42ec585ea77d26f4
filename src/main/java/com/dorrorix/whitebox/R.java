package com.dorrorix.whitebox;

public final class R {
    private R() {
    }
}
