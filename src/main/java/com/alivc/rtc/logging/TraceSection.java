/*
 * Holds a tag and offers begin and end hooks whose bodies are empty, so calling them has no
 * effect.
 */
package com.alivc.rtc.logging;

public class TraceSection {

    public final String tag;

    public TraceSection(String tag) {
        this.tag = tag;
    }

    // Tracing hooks; intentionally empty
    public void begin(String name) {

    }

    public void end() {
    }
}
