/*
 * Read-only holder of 25 button flags. Every field is private with only an is-getter and no
 * setter, so values can only arrive by reflection, such as a JSON parser filling fields by name. A
 * flag the data leaves out stays at Java's default false, which hides its button.
 */
package com.zalravo.cargo_owner.order.entity;

/**
 * The actions a waybill row offers the cargo owner (buttonDto of a waybill): each flag shows one button.
 */
public class EWaybillButton {

    /**
     * A name-matching parser looks for these field names, so renaming a field changes which key
     * fills it; the getters follow the JavaBean is-prefix for booleans.
     */
    private boolean breachApply;
    private boolean cancelRelease;
    private boolean changeInfo;
    private boolean changeLoadUnloadRange;
    private boolean chooseCarrier;
    private boolean consignorModifyOrderPrice;
    private boolean contactDriver;
    private boolean convertNonPriorSelect;
    private boolean delete;
    private boolean estimatedTimeButton;
    private boolean evaluate;
    private boolean goBackOrder;
    private boolean goSettleApply;
    private boolean lookEvaluation;
    private boolean lookLocation;
    private boolean negotiateFee;
    private boolean publishAgain;
    private boolean receiptAddressModify;
    private boolean republish;
    /**
     * Unlike most flags, this one and showQrCode carry a show prefix, giving the getters
     * isShowEditCommentButton and isShowQrCode.
     */
    private boolean showEditCommentButton;
    private boolean showQrCode;
    private boolean signContract;
    private boolean track;
    private boolean uploadAdvanceFile;
    private boolean uploadBulkPass;

    /**
     * Every getter returns its own flag untouched; no getter looks at another flag.
     */
    public boolean isBreachApply() {
        return breachApply;
    }

    public boolean isCancelRelease() {
        return cancelRelease;
    }

    public boolean isChangeInfo() {
        return changeInfo;
    }

    public boolean isChangeLoadUnloadRange() {
        return changeLoadUnloadRange;
    }

    public boolean isChooseCarrier() {
        return chooseCarrier;
    }

    public boolean isConsignorModifyOrderPrice() {
        return consignorModifyOrderPrice;
    }

    public boolean isContactDriver() {
        return contactDriver;
    }

    public boolean isConvertNonPriorSelect() {
        return convertNonPriorSelect;
    }

    public boolean isDelete() {
        return delete;
    }

    public boolean isEstimatedTimeButton() {
        return estimatedTimeButton;
    }

    public boolean isEvaluate() {
        return evaluate;
    }

    public boolean isGoBackOrder() {
        return goBackOrder;
    }

    public boolean isGoSettleApply() {
        return goSettleApply;
    }

    public boolean isLookEvaluation() {
        return lookEvaluation;
    }

    public boolean isLookLocation() {
        return lookLocation;
    }

    public boolean isNegotiateFee() {
        return negotiateFee;
    }

    public boolean isPublishAgain() {
        return publishAgain;
    }

    public boolean isReceiptAddressModify() {
        return receiptAddressModify;
    }

    public boolean isRepublish() {
        return republish;
    }

    public boolean isShowEditCommentButton() {
        return showEditCommentButton;
    }

    public boolean isShowQrCode() {
        return showQrCode;
    }

    public boolean isSignContract() {
        return signContract;
    }

    public boolean isTrack() {
        return track;
    }

    public boolean isUploadAdvanceFile() {
        return uploadAdvanceFile;
    }

    public boolean isUploadBulkPass() {
        return uploadBulkPass;
    }
}
