/*
 * Detail response for one claim application: a ClaimApplyDto holding the application's text
 * fields, plus a list of UploadFile entries. ClaimModel.getClaimApplyDetail publishes it under
 * onGetClaimApplyDetailSuccess.
 */
package com.zalravo.cargo_owner.claim.model.resp;

import com.zalravo.comm.http.entity.ResultData;

import java.util.List;

public class RspClaimApplyDetail extends ResultData {
    private ClaimApplyDto claimApplyDto;

    /**
     * Only a getter exists for this list, and it returns the stored list itself.
     */
    private List<UploadFile> uploadFilesModels;

    public List<UploadFile> getUploadFilesModels() {
        return uploadFilesModels;
    }


    public ClaimApplyDto getClaimApplyDto() {
        return claimApplyDto;
    }

    public void setClaimApplyDto(ClaimApplyDto claimApplyDto) {
        this.claimApplyDto = claimApplyDto;
    }

    /**
     * A non-static inner class, so each instance holds a reference to an enclosing
     * RspClaimApplyDetail, and code outside this class can only create one through an outer
     * instance. Every field, including the claim amount, is a String, so numeric use needs parsing
     * by the caller.
     */
    public class ClaimApplyDto {
        //申请单ID
        private String claimApplyId;
        //申请单编号
        private String claimApplyCode;
        //订单编号
        private String orderId;
        //发货人
        private String consignorName;
        //电话
        private String mobile;
        //状态名称
        private String statusName;
        //申请时间
        private String createdTime;
        //备注
        private String remark;
        //案情描述
        private String context;
        //索赔金额
        private String claimMoney;

        public String getClaimApplyId() {
            return claimApplyId;
        }

        public String getClaimApplyCode() {
            return claimApplyCode;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getConsignorName() {
            return consignorName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public String getRemark() {
            return remark;
        }

        public String getContext() {
            return context;
        }

        public String getClaimMoney() {
            return claimMoney;
        }
    }
}
