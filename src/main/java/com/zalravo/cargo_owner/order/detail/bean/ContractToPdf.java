/*
 * Response data for the contract-to-PDF requests, adding the generated file path to ResultData.
 */
package com.zalravo.cargo_owner.order.detail.bean;

import com.zalravo.comm.http.entity.ResultData;

public class ContractToPdf extends ResultData {

    String filePath;

    public String getFilePath() {
        return filePath;
    }

}
