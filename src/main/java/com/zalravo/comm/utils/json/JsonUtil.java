package com.zalravo.comm.utils.json;

/**
 * The same Gson conversions under the utils.json name that many callers import.
 */
public class JsonUtil extends com.zalravo.comm.utils.JsonUtil {
}
