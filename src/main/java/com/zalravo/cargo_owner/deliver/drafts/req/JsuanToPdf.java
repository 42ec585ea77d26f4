/*
 * Result data carrying one filePath, which WebActivityHomeBanner appends to a fixed download
 * address.
 */
package com.zalravo.cargo_owner.deliver.drafts.req;

import com.zalravo.comm.http.entity.ResultData;

public class JsuanToPdf extends ResultData {
    String filePath;

    public String getFilePath() {
        return filePath;
    }
}
