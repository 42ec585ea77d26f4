/*
 * Holds the settings that ImgUtil.apply reads straight from its package-private fields. Each
 * setter returns this, so settings can be chained after creator().
 */
package com.zalravo.comm.utils.imgloader;

/**
 * How ImgUtil shows a picture: placeholder while loading, picture on error, circle crop, corner
 * radius in px, and whether the memory cache is skipped. 0 / -1 for a drawable means none.
 */
public class Options {

    /**
     * Left at their defaults (0 and false), the fields make apply change nothing.
     */
    int placeholder;
    int error;
    boolean circle;
    int round;
    boolean skipMemoryCache;

    public static Options creator() {
        return new Options();
    }

    public Options setPlaceholder(int placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public Options setError(int error) {
        this.error = error;
        return this;
    }

    public Options setCircle(boolean circle) {
        this.circle = circle;
        return this;
    }

    /**
     * The radius is in pixels and is passed to RoundedCorners without conversion. Values of 0 or
     * below mean square corners.
     */
    public Options setRound(int round) {
        this.round = round;
        return this;
    }

    public Options setSkipMemoryCache(boolean skipMemoryCache) {
        this.skipMemoryCache = skipMemoryCache;
        return this;
    }
}
