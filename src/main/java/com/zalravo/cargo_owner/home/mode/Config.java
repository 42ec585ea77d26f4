/*
 * Response entity holding a single package-visible string value.
 */
package com.zalravo.cargo_owner.home.mode;

import com.zalravo.comm.http.entity.ResultData;

public class Config extends ResultData {

    String value;

}
