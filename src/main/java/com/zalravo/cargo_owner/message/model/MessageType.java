/*
 * Holds the message template codes that push messages carry as msgTemplateId, and groups some of
 * them into lookup lists. Every code is a String and is matched with TextUtils.equals or
 * List.contains, so it must equal the incoming value exactly: "05" or " 5" would not match "5".
 * The lists come from Arrays.asList, so they are fixed-size: add or remove throws
 * UnsupportedOperationException.
 */
package com.zalravo.cargo_owner.message.model;

import java.util.Arrays;
import java.util.List;

public final class MessageType {
    public static final String SYSTEM_CODE = "162";
    /**
     * A push with this code makes PushIntentService broadcast its content under the OwnerMoney
     * action.
     */
    public static final String OWNER_MONEY_PLAN="321";
    public static final String BATCH_ORDER_OVERDUE = "636";
    public static final String QUESTIONNAIRE_SURVEY = "503";
    public static final String TRANSACTION_CLOSED = "645";
    public static final String MANDATORY_SETTLEMENT = "643";
    public static final String ORDER_EXCEPCTION_ADD = "147";
    public static final String ORDER_EXCEPCTION_AGAIN = "153";

    //==========================查询字段================================================
    public static final String MESSAGE_OVERDUE = "200";//运单到期提醒
    public static final String MESSAGE_BACK_ORDER_REGECT_CONSIGNOR = "52";//货主拒绝补单
    public static final String MESSAGE_BACK_ORDER_REGECT_CARRIER = "53";//承运商拒绝退单
    public static final String MESSAGE_MEMBER_AUDIT_SUCCESS = "3";//承运商审核通过
    public static final String MESSAGE_MEMBER_AUDIT_FAILED = "4";//承运商审核未通过
    /**
     * A push with this code makes PushIntentService call onLoseToken on the application with the
     * message title.
     */
    public static final String MESSAGE_MEMBER_LOCAKED = "5";//承运商已冻结
    public static final String MESSAGE_MEMBER_NORMAL = "6";//承运商已正常
    public static final String MESSAGE_CANCEL_ORDER = "19";//撤单恢复接单
    public static final String MESSAGE_MATCHMAKING_SUCCESS = "78";//撮合成功
    public static final String MESSAGE_OUTBOUND_CALL_SERVICE = "856";//外呼电话

    public static final String MESSAGE_ORDER_BREACH_APPLY_SUCCESS = "31";//申请毁约、申请毁约成功、申请毁约
    public static final String MESSAGE_ORDER_BEBREACH_APPLY_SUCCESS = "32";
    public static final String MESSAGE_ORDER_BREACH_APPLY_FALSE = "33";
    public static final String MESSAGE_ORDER_BREACH_CONTRACT_SUCCESS = "34";
    public static final String MESSAGE_ORDER_BREACH_PLATFORM_SUCCESS = "35";
    public static final String MESSAGE_ORDER_BREACH_PLATFORM_FINISH = "36";
    public static final String MESSAGE_ORDER_BREACH_PLATFORM_AGREE = "37";
    public static final String MESSAGE_ORDER_BREACH_PLATFORM_DESAGREE = "38";
    public static final String MESSAGE_ORDER_CONSIGNOR_DELIST = "39";
    public static final String MESSAGE_ORDER_CARRIER_DELIST = "40";
    public static final String MESSAGE_TYPE_888 = "888";

    //管理员指定承运商
    public static final String MESSAGE_SHIPPER_APPOINT_SENIOR_CARRIER = "20";
    public static final String MESSAGE_SHIPPER_APPOINT_PRIMARY_CARRIER = "21";
    public static final String MESSAGE_SHIPPER_APPOINT_NEW_CARRIER = "22";
    public static final String MESSAGE_SHIPPER_APPOINT_ORDERMODEL_0 = "23";
    public static final String MESSAGE_SHIPPER_APPOINT_ORDERMODEL_1 = "24";
    public static final String MESSAGE_TYPE_29 = "29";
    public static final String MESSAGE_TYPE_30 = "30";//身份证
    public static final String MESSAGE_TYPE_584 = "584";
    public static final String MESSAGE_TYPE_588 = "588";
    public static final String MESSAGE_TYPE_647 = "647";
    public static final String MESSAGE_TYPE_648 = "648";

    //==================================================================================
    public static final String MESSAGE_TYPE_963 = "963";//开票通知

    //运单操作
    public static final String SUPPLE_BACK_ORDER_PICTURE_REQUEST = "113";//要求上传退货单证照
    public static final String BACK_ORDER_RECONSIDER_CARRIER_AGREE = "129";//承运商同意（申请退单审理）
    public static final String BACK_ORDER_RECONSIDER_CARRIER_REFUSE = "125";//承运商拒绝

    //    承运商处理退货单证照（承运商同意退货）
    public static final String BACK_ORDER_RECONSIDER_CONSIGNOR_BEGIN_RECONSIDER = "126";// 发起异议
    public static final String BACK_ORDER_RECONSIDER_REBEGIN = "127";// 发起重新审理
    public static final String BACK_ORDER_RECONSIDER_PLATEFORM_BEGIN = "128";// 发起申请
    public static final String MESSAGE_TYPE_819 = "819";// 获取定位权限
    public static final String MESSAGE_TYPE_820 = "820";
    public static final String MESSAGE_TYPE_984 = "984";


    /**
     * Membership here makes PushIntentService post RxBusUserInfo; for example "4" matches, but "5"
     * (MESSAGE_MEMBER_LOCAKED) is absent and takes the session-ending branch instead.
     */
    public static final List<String> USER = Arrays.asList(new String[]{MESSAGE_MEMBER_AUDIT_FAILED, MESSAGE_MEMBER_NORMAL, MESSAGE_MEMBER_AUDIT_SUCCESS});
    /**
     * Holds the eight codes "31" through "38", listed out of numeric order; order does not affect
     * contains.
     */
    public static final List<String> APPLY = Arrays.asList(new String[]{MESSAGE_ORDER_BREACH_PLATFORM_DESAGREE, MESSAGE_ORDER_BREACH_PLATFORM_AGREE, MESSAGE_ORDER_BREACH_PLATFORM_FINISH, MESSAGE_ORDER_BREACH_PLATFORM_SUCCESS, MESSAGE_ORDER_BREACH_APPLY_SUCCESS, MESSAGE_ORDER_BEBREACH_APPLY_SUCCESS, MESSAGE_ORDER_BREACH_APPLY_FALSE, MESSAGE_ORDER_BREACH_CONTRACT_SUCCESS});
    /**
     * Mixes codes from several groups above, e.g. "39", "129", "636" and "648", so membership
     * cannot be inferred from a numeric range.
     */
    public static final List<String> CARRIER = Arrays.asList(new String[]{MESSAGE_ORDER_CONSIGNOR_DELIST, MESSAGE_ORDER_CARRIER_DELIST, MESSAGE_SHIPPER_APPOINT_SENIOR_CARRIER, MESSAGE_SHIPPER_APPOINT_PRIMARY_CARRIER,MESSAGE_SHIPPER_APPOINT_NEW_CARRIER, MESSAGE_SHIPPER_APPOINT_ORDERMODEL_0, MESSAGE_SHIPPER_APPOINT_ORDERMODEL_1, MESSAGE_CANCEL_ORDER, MESSAGE_BACK_ORDER_REGECT_CONSIGNOR, MESSAGE_BACK_ORDER_REGECT_CARRIER, MESSAGE_MATCHMAKING_SUCCESS, BACK_ORDER_RECONSIDER_CARRIER_REFUSE, BACK_ORDER_RECONSIDER_CONSIGNOR_BEGIN_RECONSIDER, BACK_ORDER_RECONSIDER_REBEGIN, BACK_ORDER_RECONSIDER_PLATEFORM_BEGIN, BACK_ORDER_RECONSIDER_CARRIER_AGREE, BATCH_ORDER_OVERDUE,MESSAGE_TYPE_584,MESSAGE_TYPE_588,MESSAGE_TYPE_647,MESSAGE_TYPE_648});
    public static final List<String> ORDER_EXCEPCTION = Arrays.asList(new String[]{ORDER_EXCEPCTION_ADD, ORDER_EXCEPCTION_AGAIN});
    /**
     * Holds a single code, "113".
     */
    public static final List<String> BULL = Arrays.asList(new String[]{SUPPLE_BACK_ORDER_PICTURE_REQUEST});
    /**
     * This and the next code belong to no list.
     */
    public static final String MESSAGE_TYPE_902 = "902";
    public static final String MESSAGE_TYPE_789 = "789";
}
