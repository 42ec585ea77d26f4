package com.zalravo.netmonitor;

/**
 * Parses a business error code from an HTTP response body.
 */
public interface BusinessCodeParser {
    /**
     * httpCode is the response status; the body may be null or empty.
     */
    String parseBusinessErrorCode(int httpCode, String responseBody);
}
