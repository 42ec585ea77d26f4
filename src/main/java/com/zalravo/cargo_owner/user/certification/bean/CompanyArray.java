/*
 * Holds one subsidiary as an id and a name with getters only; toString returns the name unchanged,
 * so pickers can list the object directly.
 */
package com.zalravo.cargo_owner.user.certification.bean;

/**
 * 下属企业(认证主体)；菜单中显示企业名称
 */
public class CompanyArray {
    private String subsidiaryId;
    private String subsidiaryName;

    public String getSubsidiaryId() {
        return subsidiaryId;
    }

    public String getSubsidiaryName() {
        return subsidiaryName;
    }

    @Override
    public String toString() {
        return subsidiaryName;
    }
}
