/*
 * Groups three parts of a waybill's detail data: an order, an examine record and a list of id/url
 * entries. The class extends ResultData and is Serializable. Every member is a plain field with a
 * matching getter and setter, so its value is whatever the deserializer or caller last set:
 * strings and lists stay null and int ids stay 0 when unset. ExamineDtoBean repeats all 17
 * OrderBean fields and adds 11 more for the examine state, opinions and sender details, so each
 * shared value exists twice, and nothing here keeps the two copies equal.
 */
package com.zalravo.cargo_owner.user.exception.bean;

import com.zalravo.comm.http.entity.ResultData;

import java.io.Serializable;
import java.util.List;

public class WaybillDetails extends ResultData implements Serializable {
    /**
     * Set separately from examineDto, so either one may be null while the other is filled; readers
     * need a null check on each.
     */
    private OrderBean order;

    private ExamineDtoBean examineDto;
    /**
     * Null, not an empty list, when nothing sets it, so callers that loop over it must check for
     * null first.
     */
    private List<RootArrayBean> rootArray;

    public ExamineDtoBean getExamineDto() {
        // Returns the stored object itself rather than a copy, so edits made through it change
        // this instance.
        return examineDto;
    }

    public void setExamineDto(ExamineDtoBean examineDto) {
        this.examineDto = examineDto;
    }

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public List<RootArrayBean> getRootArray() {
        // Returns the same list reference the setter stored, which may be null.
        return rootArray;
    }

    public void setRootArray(List<RootArrayBean> rootArray) {
        // Stores the given list without copying it, so later changes to that list show through
        // getRootArray.
        this.rootArray = rootArray;
    }

    /**
     * Pairs an int id with a url string; static, so it can be created without an enclosing
     * WaybillDetails.
     */
    public static class RootArrayBean {

        /**
         * A primitive int, so an entry with no id reads as 0 and cannot be told apart from a real
         * id of 0.
         */
        private int id;
        private String url;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }


    /**
     * Holds only the route, vehicle, driver and exception fields; ExamineDtoBean carries all of
     * these as well, so a reader has to pick which copy to trust.
     */
    public static class OrderBean {
        private String message;
        private String despatchPlace;
        private String despatchDis;
        private String despatchCity;
        private String despatchPro;
        private String despatch;
        private String deliverPlace;
        private String deliverDis;
        private String deliverCity;
        private String deliverPro;
        private String deliver;
        private String plateNumber;
        private String driverUserName;
        private String driverMobile;
        private String exceptionType;
        /**
         * Kept apart from the string orderId; no code here derives one from the other or checks
         * that they match.
         */
        private int id;
        private String orderId;
        /**
         * The accessors do not follow the field order, but each of the 17 fields has exactly one
         * getter and one setter.
         */
        public String getExceptionType() {
            return exceptionType;
        }

        public void setExceptionType(String exceptionType) {
            this.exceptionType = exceptionType;
        }

        public String getDespatchPlace() {
            return despatchPlace;
        }

        public void setDespatchPlace(String despatchPlace) {
            this.despatchPlace = despatchPlace;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getDeliver() {
            return deliver;
        }

        public void setDeliver(String deliver) {
            this.deliver = deliver;
        }

        public String getDeliverPlace() {
            return deliverPlace;
        }

        public void setDeliverPlace(String deliverPlace) {
            this.deliverPlace = deliverPlace;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public String getDeliverDis() {
            return deliverDis;
        }

        public void setDeliverDis(String deliverDis) {
            this.deliverDis = deliverDis;
        }

        public String getDespatchPro() {
            return despatchPro;
        }

        public void setDespatchPro(String despatchPro) {
            this.despatchPro = despatchPro;
        }

        public String getDeliverPro() {
            return deliverPro;
        }

        public void setDeliverPro(String deliverPro) {
            this.deliverPro = deliverPro;
        }

        public String getDriverUserName() {
            return driverUserName;
        }

        public void setDriverUserName(String driverUserName) {
            this.driverUserName = driverUserName;
        }

        public String getDespatch() {
            return despatch;
        }

        public void setDespatch(String despatch) {
            this.despatch = despatch;
        }

        public String getDeliverCity() {
            return deliverCity;
        }

        public void setDeliverCity(String deliverCity) {
            this.deliverCity = deliverCity;
        }

        public String getDriverMobile() {
            return driverMobile;
        }

        public void setDriverMobile(String driverMobile) {
            this.driverMobile = driverMobile;
        }

        public String getDespatchCity() {
            return despatchCity;
        }

        public void setDespatchCity(String despatchCity) {
            this.despatchCity = despatchCity;
        }

        public String getDespatchDis() {
            return despatchDis;
        }

        public void setDespatchDis(String despatchDis) {
            this.despatchDis = despatchDis;
        }

        /**
         * Unset reads as 0, since the field is a primitive int.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * Holds everything in OrderBean plus the examine state, its display name, the opinions,
     * remarks, submitter type and sender contact fields.
     */
    public static class ExamineDtoBean {
        private String handleOpinion;
        /**
         * A separate field from handleOpinion; neither is computed from the other, so both must be
         * set on their own.
         */
        private String showHandleOpinion;

        /**
         * The upper-case name is matched by getLTLOrderFlag and setLTLOrderFlag. Under the
         * JavaBeans naming rule, a getter whose name after "get" starts with two capitals gives
         * the property name LTLOrderFlag unchanged, so property-based and field-based mapping
         * agree on it.
         */
        private String LTLOrderFlag;
        private String despatchMobile;
        private String despatchName;
        private String message;
        private String despatchPlace;
        private String despatchDis;
        private String despatchCity;
        private String despatchPro;
        private String despatch;
        private String deliverPlace;
        private String deliverDis;
        private String deliverCity;
        private String deliverPro;
        private String deliver;
        private String plateNumber;
        private String driverUserName;
        private String driverMobile;
        private String exceptionType;
        private int id;
        private String orderId;
        /**
         * Stored as text next to its display name examineStateName; nothing here keeps the code
         * and the name consistent.
         */
        private String examineState;
        private String submitterType;
        private String examineStateName;
        private String examineOpinion;
        private String remarks;

        /**
         * Declared after the other fields but given its accessors near the top of the class; it is
         * serialized like the rest.
         */
        private String consignorCompany;

        public String getHandleOpinion() {
            return handleOpinion;
        }

        public void setHandleOpinion(String handleOpinion) {
            this.handleOpinion = handleOpinion;
        }

        public String getShowHandleOpinion() {
            return showHandleOpinion;
        }

        public void setShowHandleOpinion(String showHandleOpinion) {
            this.showHandleOpinion = showHandleOpinion;
        }

        /**
         * The accessor names keep the capital letters of the field, so renaming the field alone
         * would break the match with these methods.
         */
        public String getLTLOrderFlag() {
            return LTLOrderFlag;
        }

        public void setLTLOrderFlag(String LTLOrderFlag) {
            this.LTLOrderFlag = LTLOrderFlag;
        }

        public String getConsignorCompany() {
            return consignorCompany;
        }

        public void setConsignorCompany(String consignorCompany) {
            this.consignorCompany = consignorCompany;
        }

        public String getDespatchName() {
            return despatchName;
        }

        public void setDespatchName(String despatchName) {
            this.despatchName = despatchName;
        }

        public String getDespatchMobile() {
            return despatchMobile;
        }

        public void setDespatchMobile(String despatchMobile) {
            this.despatchMobile = despatchMobile;
        }

        public String getExamineState() {
            // Returned as set, with no default, so a missing state reads as null rather than as
            // any code value.
            return examineState;
        }

        public void setExamineState(String examineState) {
            this.examineState = examineState;
        }

        public String getSubmitterType() {
            return submitterType;
        }

        public void setSubmitterType(String submitterType) {
            this.submitterType = submitterType;
        }

        public String getExamineOpinion() {
            return examineOpinion;
        }

        public void setExamineOpinion(String examineOpinion) {
            this.examineOpinion = examineOpinion;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getExamineStateName() {
            // Only the stored text is returned; it is not looked up from examineState.
            return examineStateName;
        }

        public void setExamineStateName(String examineStateName) {
            this.examineStateName = examineStateName;
        }

        public String getExceptionType() {
            return exceptionType;
        }

        public void setExceptionType(String exceptionType) {
            this.exceptionType = exceptionType;
        }

        public String getDespatchPlace() {
            return despatchPlace;
        }

        public void setDespatchPlace(String despatchPlace) {
            this.despatchPlace = despatchPlace;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getDeliver() {
            return deliver;
        }

        public void setDeliver(String deliver) {
            this.deliver = deliver;
        }

        public String getDeliverPlace() {
            return deliverPlace;
        }

        public void setDeliverPlace(String deliverPlace) {
            this.deliverPlace = deliverPlace;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public String getDeliverDis() {
            return deliverDis;
        }

        public void setDeliverDis(String deliverDis) {
            this.deliverDis = deliverDis;
        }

        public String getDespatchPro() {
            return despatchPro;
        }

        public void setDespatchPro(String despatchPro) {
            this.despatchPro = despatchPro;
        }

        public String getDeliverPro() {
            return deliverPro;
        }

        public void setDeliverPro(String deliverPro) {
            this.deliverPro = deliverPro;
        }

        public String getDriverUserName() {
            return driverUserName;
        }

        public void setDriverUserName(String driverUserName) {
            this.driverUserName = driverUserName;
        }

        public String getDespatch() {
            return despatch;
        }

        public void setDespatch(String despatch) {
            this.despatch = despatch;
        }

        public String getDeliverCity() {
            return deliverCity;
        }

        public void setDeliverCity(String deliverCity) {
            this.deliverCity = deliverCity;
        }

        public String getDriverMobile() {
            return driverMobile;
        }

        public void setDriverMobile(String driverMobile) {
            this.driverMobile = driverMobile;
        }

        public String getDespatchCity() {
            return despatchCity;
        }

        public void setDespatchCity(String despatchCity) {
            this.despatchCity = despatchCity;
        }

        public String getDespatchDis() {
            return despatchDis;
        }

        public void setDespatchDis(String despatchDis) {
            this.despatchDis = despatchDis;
        }

        public int getId() {
            // Like the order's id, 0 here means either unset or a real id of 0.
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
