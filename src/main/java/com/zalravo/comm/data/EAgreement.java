/*
 * Describes one agreement entry, which the code that uses it fills through its public fields or
 * setters. The nested Query enum gives each agreement kind its code, and isEq compares two kinds
 * by that code.
 */
package com.zalravo.comm.data;

import android.text.TextUtils;

public class EAgreement {
    public String contentId;
    public String contentDescAlias;
    public boolean hookShow;
    public Query type;
    public String url;

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getContentDescAlias() {
        return contentDescAlias;
    }

    public void setContentDescAlias(String contentDescAlias) {
        this.contentDescAlias = contentDescAlias;
    }

    public Query getType() {
        return type;
    }

    public void setType(Query type) {
        this.type = type;
    }

    public boolean isHookShow() {
        return hookShow;
    }

    public void setHookShow(boolean hookShow) {
        this.hookShow = hookShow;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Each constant carries a code string in value; the second constructor argument is a
     * description and is not stored.
     */
    public enum Query {
        SHIP("700017", "确认发货"),
        INTEGRITY("700018", "预付"),
        INSURANCE("700019", "货物保障服务"),
        OIL("700020", "油品"),
        LOGIN("700021", "登录注册"),
        FastTransport("700047", "发布极速好货"),
        PLATFORM_RULE("700054", "平台精选车源规则协议"),
        LOCAL("000000", "本地固定协议");
        public String value;

        Query(String value, String desc) {
            this.value = value;
        }

        /**
         * Compares by code string; query must not be null, since its value field is read directly.
         */
        public boolean isEq(Query query) {
            return TextUtils.equals(this.value, query.value);
        }
    }
}
