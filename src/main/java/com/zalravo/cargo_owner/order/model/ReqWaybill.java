/*
 * Carries the filters and paging state for the seniorConsignorOrderList endpoint, whose reply is
 * typed as a PageList of EWaybill. A caller creates it, sets the filters it needs through the
 * setters, then sends it; the constructor fixes only the path. Defaults matter: querySource is
 * "2", pageSize is 10, currentPage is 0, yardId, selfComment, modeType and periodFlag start empty,
 * and every other filter starts null. setTitle is the one setter with logic, turning a special
 * title into the presetFlagSelect flag.
 */
package com.zalravo.cargo_owner.order.model;

import android.text.TextUtils;

import com.zalravo.cargo_owner.order.entity.EWaybill;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;

public class ReqWaybill extends BaseNewRequest<BaseRsp<PageList<EWaybill>>> {

    // 预挂单
    String presetFlagSelect;

    String queryType;

    String querySource = "2";

    /**
     * Stays 0 until setCurrentPage is called, and the value is stored without any range check.
     */
    int currentPage;

    /**
     * Rows per page; setPageSize can replace the 10 with any int, zero or negative included,
     * unchecked.
     */
    int pageSize = 10;

    String orderId;

    String vehicleName;

    String orderMark;

    String jdOutTimeStart;

    String jdOutTimeEnd;

    String title;

    /**
     * Written only through setConsignorSubsidiaryId, with no getter, and null until set.
     */
    String consignorSubsidiaryId;

    // 发布起始地
    String despatchPlace;
    // 目的地
    String deliverPlace;
    // 货物名称
    String allCargoName;

    public String getStateStr() {
        return stateStr;
    }

    public void setStateStr(String stateStr) {
        this.stateStr = stateStr;
    }

    String stateStr;

    public String getYardId() {
        return yardId;
    }

    public void setYardId(String yardId) {
        this.yardId = yardId;
    }

    /**
     * Starts as an empty string rather than null, as do selfComment, modeType and periodFlag, so
     * these four are non-null unless a caller sets null.
     */
    String yardId = "";

    public String getSelfComment() {
        return selfComment;
    }

    public void setSelfComment(String selfComment) {
        this.selfComment = selfComment;
    }

    String selfComment = "";

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setLastOrderIdStr(String lastOrderIdStr) {
        this.lastOrderIdStr = lastOrderIdStr;
    }

    /**
     * Like orderBy and modeType this has a setter but no getter, so its value can only be written
     * from outside.
     */
    String lastOrderIdStr;

    public void setModeType(String modeType) {
        this.modeType = modeType;
    }

    String modeType = "";

    public String getLessThanCarloadFlag() {
        return lessThanCarloadFlag;
    }

    public void setLessThanCarloadFlag(String lessThanCarloadFlag) {
        this.lessThanCarloadFlag = lessThanCarloadFlag;
    }

    String lessThanCarloadFlag;

    private String periodFlag = "";

    public void setPeriodFlag(String periodFlag) {
        this.periodFlag = periodFlag;
    }

    String orderBy;

    public String getCreatedTimeSear() {
        return createdTimeSear;
    }

    public void setCreatedTimeSear(String createdTimeSear) {
        this.createdTimeSear = createdTimeSear;
    }

    String createdTimeSear;

    public void setConsignorSubsidiaryId(String consignorSubsidiaryId) {
        this.consignorSubsidiaryId = consignorSubsidiaryId;
    }

    public void setQuerySource(String querySource) {
        this.querySource = querySource;
    }

    public ReqWaybill() {
        super("oms-consignor-app/display/seniorConsignorOrderList");
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public void setTitle(String title) {
        this.title = title;
        // The title "预挂单" is not kept as a title: setTitle("预挂单") leaves title "" and
        // presetFlagSelect "1", while setTitle("abc") keeps "abc" and sets presetFlagSelect to "",
        // so any later call clears an earlier preset selection.
        if (TextUtils.equals("预挂单", title)) {
            this.title = "";
            presetFlagSelect = "1";
        } else {
            // presetFlagSelect stays null until setTitle is first called; from then on it holds
            // "1" or "".
            presetFlagSelect = "";
        }
    }

    public String getAllCargoName() {
        return allCargoName;
    }

    public void setAllCargoName(String allCargoName) {
        this.allCargoName = allCargoName;
    }

    public String getDespatchPlace() {
        return despatchPlace;
    }

    public void setDespatchPlace(String despatchPlace) {
        this.despatchPlace = despatchPlace;
    }

    public String getDeliverPlace() {
        return deliverPlace;
    }

    public void setDeliverPlace(String deliverPlace) {
        this.deliverPlace = deliverPlace;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public String getOrderMark() {
        return orderMark;
    }

    public void setOrderMark(String orderMark) {
        this.orderMark = orderMark;
    }

    public String getJdOutTimeStart() {
        return jdOutTimeStart;
    }

    public void setJdOutTimeStart(String jdOutTimeStart) {
        this.jdOutTimeStart = jdOutTimeStart;
    }

    public String getJdOutTimeEnd() {
        return jdOutTimeEnd;
    }

    public void setJdOutTimeEnd(String jdOutTimeEnd) {
        this.jdOutTimeEnd = jdOutTimeEnd;
    }
}
