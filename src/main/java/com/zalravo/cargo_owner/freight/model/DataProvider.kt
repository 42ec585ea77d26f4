/*
 * Supplies fixed option lists that pair a display label with a string code, for industry, company
 * scale, identity document, a yes/no choice and company quality. Each list is a read-only property
 * of a singleton object. Each property is a custom getter with no backing field, so every read
 * builds and returns a new list in the order of its add calls. Callers may change the list they
 * receive without affecting later reads, but each read allocates again. The five entry classes all
 * have the same two fields, label and value.
 */
package com.zalravo.cargo_owner.freight.model

object DataProvider {
    /**
     * Codes mix a leading letter with four digits and are not sorted; the list order is simply the
     * order of the add calls. Labels repeat: 多式联运 appears with both G5811 and G5810, and 其他仓储业
     * with both G5991 and G5990. A lookup by label can therefore match two entries, while a lookup
     * by value matches one.
     */
    val industry: List<Industry>
        get() {
        val mData = mutableListOf<Industry>()
        mData.add(Industry("机制纸及纸板制造","C2221"))
        mData.add(Industry("手工纸制造","C2222"))
        mData.add(Industry("加工纸制造","C2223"))
        mData.add(Industry("纸和纸板容器制造","C2231"))
        mData.add(Industry("其他纸制品制造","C2239"))
        mData.add(Industry("其他电子设备制造","C3991"))
        mData.add(Industry("电工仪器仪表制造","C4012"))
        mData.add(Industry("金属表面处理及热处理加工","C3361"))
        mData.add(Industry("黑色金属铸造","C3391"))
        mData.add(Industry("有色金属铸造","C3392"))
        mData.add(Industry("锻件及粉末冶金制品制造","C3393"))
        mData.add(Industry("其他未列明金属制品制造","C3399"))
        mData.add(Industry("金属切削机床制造","C3421"))
        mData.add(Industry("金属成形机床制造","C3422"))
        mData.add(Industry("铸造机械制造","C3423"))
        mData.add(Industry("金属切割及焊接设备制造","C3424"))
        mData.add(Industry("机床功能部件及附件制造","C3425"))
        mData.add(Industry("其他金属加工机械制造","C3429"))
        mData.add(Industry("其他电气机械及器材制造","C3890"))
        mData.add(Industry("通用仪器仪表制造","C4010"))
        mData.add(Industry("专用仪器仪表制造","C4020"))
        mData.add(Industry("其他仪器仪表制造业","C4090"))
        mData.add(Industry("金属废料和碎屑加工处理","C4210"))
        mData.add(Industry("非金属废料和碎屑加工处理","C4220"))
        mData.add(Industry("电力生产","D4410"))
        mData.add(Industry("电力供应","D4420"))
        mData.add(Industry("热力生产和供应","D4430"))
        mData.add(Industry("燃气生产和供应业","D4510"))
        mData.add(Industry("沿海货物运输","G5522"))
        mData.add(Industry("内河货物运输","G5523"))
        mData.add(Industry("货运港口","G5532"))
        mData.add(Industry("多式联运","G5811"))
        mData.add(Industry("货物运输代理","G5821"))
        mData.add(Industry("通用仓储","G5921"))
        mData.add(Industry("低温仓储","G5931"))
        mData.add(Industry("油气仓储","G5941"))
        mData.add(Industry("危险化学品仓储","G5942"))
        mData.add(Industry("其他危险品仓储","G5949"))
        mData.add(Industry("谷物仓储","G5951"))
        mData.add(Industry("棉花仓储","G5952"))
        mData.add(Industry("其他农产品仓储","G5959"))
        mData.add(Industry("其他仓储业","G5991"))
        mData.add(Industry("物流园区","G5992"))
        mData.add(Industry("农、林、牧、渔产品批发","F5110"))
        mData.add(Industry("食品、饮料及烟草制品批发","F5120"))
        mData.add(Industry("矿产品、建材及化工产品批发","F5160"))
        mData.add(Industry("机械设备、五金产品及电子产品批发","F5170"))
        mData.add(Industry("贸易经纪与代理","F5180"))
        mData.add(Industry("其他批发业","F5190"))
        mData.add(Industry("铁路货物运输","G5320"))
        mData.add(Industry("道路货物运输","G5430"))
        mData.add(Industry("水上货物运输","G5520"))
        mData.add(Industry("多式联运","G5810"))
        mData.add(Industry("运输代理业","G5820"))
        mData.add(Industry("谷物、棉花等农产品仓储","G5950"))
        mData.add(Industry("其他仓储业","G5990"))
        return mData
    }

    /**
     * Codes keep their leading zeros because they are strings; parsing "01" to a number gives 1,
     * which no longer equals the stored text. The codes jump from 06 to 09.
     */
    val companyScale: List<CompanyScale>
        get() {
        val mData = mutableListOf<CompanyScale>()
        mData.add(CompanyScale("大型","01"))
        mData.add(CompanyScale("中型","02"))
        mData.add(CompanyScale("小型","03"))
        mData.add(CompanyScale("微型","04"))
        mData.add(CompanyScale("无需划型客户","05"))
        mData.add(CompanyScale("大暂无法划型客户型","06"))
        mData.add(CompanyScale("特殊类型客户","09"))
        return mData
    }

    /**
     * Codes are one or two digit strings, so sorting them as text places "12" right after "1"
     * rather than after "9".
     */
    val certificates: List<Certificate>
        get() {
        val mData = mutableListOf<Certificate>()
        mData.add(Certificate("身份证","0"))
        mData.add(Certificate("护照","1"))
        mData.add(Certificate("军官证","2"))
        mData.add(Certificate("士兵证","3"))
        mData.add(Certificate("港澳台居民往来通行证","4"))
        mData.add(Certificate("临时身份证","5"))
        mData.add(Certificate("户口本","6"))
        mData.add(Certificate("其他","7"))
        mData.add(Certificate("警官证","9"))
        mData.add(Certificate("外国人永久居留证","12"))
        return mData
    }

    /**
     * Only two entries: 是 (yes) carries code 1 and 否 (no) carries code 2; neither uses 0.
     */
    val leader: List<Leader>
        get() {
        val mData = mutableListOf<Leader>()
        mData.add(Leader("是","1"))
        mData.add(Leader("否","2"))
        return mData
    }

    /**
     * Codes are grouped by a letter prefix, A01 to A05, B01 to B04, C01 to C04 and D01 to D05, for
     * 18 entries in all.
     */
    val companyQuality: List<CompanyQuality>
        get() {
        val mData = mutableListOf<CompanyQuality>()
        mData.add(CompanyQuality("中央政府、省、直辖市政府","A01"))
        mData.add(CompanyQuality("副省级、财政收入前50名地级市政府（含同级别市辖区）","A02"))
        mData.add(CompanyQuality("重点城市国家级新区市辖区政府、其他地级市政府（含同级别市辖区）、前10名百强县政府","A03"))
        mData.add(CompanyQuality("其他重点城市市辖区政府、其他百强县政府","A04"))
        mData.add(CompanyQuality("除上述外其他地区政府","A05"))
        mData.add(CompanyQuality("国家级全额拨款事业单位","B01"))
        mData.add(CompanyQuality("三甲医院、省（部）级全额拨款事业单位","B02"))
        mData.add(CompanyQuality("三乙医院，市级全额拨款事业单位","B03"))
        mData.add(CompanyQuality("其他医院、其他全额拨款事业单位","B04"))
        mData.add(CompanyQuality("军级及以上部队单位及其下属医院、学校","C01"))
        mData.add(CompanyQuality("副军级部队单位及其下属医院、学校","C02"))
        mData.add(CompanyQuality("正师级部队单位","C03"))
        mData.add(CompanyQuality("其他编制部队单位","C04"))
        mData.add(CompanyQuality("央企集团总部及其一级子公司、工行及各分支机构或直属中心","D01"))
        mData.add(CompanyQuality("央企二级子公司、500强企业、省级国有企业总部","D02"))
        mData.add(CompanyQuality("央企三级子公司及控股子公司、上市公司（非新三板）、省级国有企业一级子公司、市级国有企业","D03"))
        mData.add(CompanyQuality("其他国有控股企业、民营行业龙头企业","D04"))
        mData.add(CompanyQuality("其他企业","D05"))
        return mData
    }
}

/**
 * This is a plain class, not a data class, so equals compares identity. Two Industry objects built
 * with the same label and value are not equal. Because every getter read creates new objects,
 * match entries by comparing their value field.
 */
class Industry(val label: String, val value: String)

class CompanyScale(val label: String, val value: String)

class Certificate(val label: String, val value: String)

class Leader(val label: String, val value: String)

/**
 * Has the same label and value shape, and the same identity-based equality, as the other four
 * entry classes.
 */
class CompanyQuality(val label: String, val value: String)
