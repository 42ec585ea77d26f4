package com.zalravo.cargo_owner.deliver.addorder.model

/**
 * 监管校验弹窗类型
 */
enum class SupervisionCheckDialogType {
    // 资料未补充
    MATERIAL_NOT_SUPPLEMENT,

    // 材料未上传
    MATERIAL_NOT_UPLOAD,

    // 资料审核中
    MATERIAL_AUDITING,

    // 资料驳回
    MATERIAL_REJECT,

    // 账户未开通
    ACCOUNT_NOT_OPEN,

    // 账户开通中
    ACCOUNT_OPENING,

    // 账户开通失败
    ACCOUNT_OPEN_FAIL
}
