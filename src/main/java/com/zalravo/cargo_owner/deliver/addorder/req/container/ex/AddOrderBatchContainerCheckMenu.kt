/*
 * Enum constants naming the batch container order checks; declaration order fixes each constant's
 * ordinal.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.container.ex

enum class AddOrderBatchContainerCheckMenu {
    批_从, 批_到, 批_货物明细, 批_车长车型, 批_装货时间, 批_有效期, 批_定价模式, 批_结算依据, 批_运费报价, 批_单位货值,
    批_高货值阈值判定, 批_装货时间_校验, 批_有效期_校验, 批_是否推荐运力,
    批_是否押回单, 批_回单押金, 批_押回单收件地址, 集装箱_结算税率校验, 集装箱_运费计算基准校验;
}
