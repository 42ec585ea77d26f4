/*
 * Builds the prompt dialog shown after querying load/handling fee states. buildDialog resolves the
 * result code, returns null for a missing or unlisted code, and otherwise fills the summary,
 * order-list and footer TextViews of an inflated layout from a PromptContent, then picks the
 * buttons for that code. buildPromptContent routes to an empty, single-order or batch text variant
 * based on the batch flag and how many response entries carry a non-blank orderId. Styled pieces
 * are joined with SpannableStringBuilder, and highlight() colours counts and key phrases. The
 * object keeps no state between calls.
 */
package com.zalravo.cargo_owner.order.confirm.dialog

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.confirm.bean.LoadFeeReceiptOrderItem
import com.zalravo.cargo_owner.order.confirm.bean.QueryLoadStateByDetailIdsRes

/**
 * 查询装卸费/运杂费处理状态后的提示弹窗。
 * 根据 resultCode 及 ndDealOrderList 构造文案与按钮。
 */
object LoadFeeReceiptPromptDialogHelper {

    private const val TITLE = "装卸费/运杂费提示"
    /**
     * Upper bound on order IDs written into the list text; any beyond it are summarised by a
     * trailing "等" in buildOrderListText.
     */
    private const val MAX_ORDER_COUNT = 5
    private const val HIGHLIGHT_COLOR = "#FF5A1F"

    private const val RESULT_CODE_PENDING_OWNER_AUDIT = "1001"
    private const val RESULT_CODE_PENDING_PLATFORM_AUDIT = "1002"
    private const val RESULT_CODE_REJECTED = "1003"
    private const val RESULT_CODE_APPROVED = "1004"

    /**
     * buildDialog only produces a dialog for codes in this set, so each branch of its button
     * when-block has a matching content text.
     */
    private val handledResultCodes = setOf(
        RESULT_CODE_PENDING_OWNER_AUDIT,
        RESULT_CODE_PENDING_PLATFORM_AUDIT,
        RESULT_CODE_REJECTED,
        RESULT_CODE_APPROVED
    )

    /**
     * Returns null when there is no resolved code or the code is unhandled, so callers must
     * null-check before showing. onGoAudit is wired only for RESULT_CODE_PENDING_OWNER_AUDIT and
     * onContinueConfirm only for RESULT_CODE_REJECTED and RESULT_CODE_APPROVED;
     * RESULT_CODE_PENDING_PLATFORM_AUDIT gets a single dismiss-only button.
     */
    fun buildDialog(
        context: Context,
        res: QueryLoadStateByDetailIdsRes,
        batchConfirmScene: Boolean = false,
        onContinueConfirm: (() -> Unit)? = null,
        onGoAudit: (() -> Unit)? = null
    ): DialogBuilder? {
        val resultCode = res.resolvedResultCode() ?: return null
        if (resultCode !in handledResultCodes) {
            return null
        }
        val promptContent = buildPromptContent(
            res = res,
            batchConfirmScene = batchConfirmScene
        )
        // Inflated without a parent and not attached, because the view is handed to DialogBuilder
        // via setView.
        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.order_load_fee_prompt_dialog, null, false)
        val tvSummary = contentView.findViewById<TextView>(R.id.tvSummary)
        val tvOrderList = contentView.findViewById<TextView>(R.id.tvOrderList)
        val tvFooter = contentView.findViewById<TextView>(R.id.tvFooter)
        tvSummary.text = promptContent.summary
        // Empty optional parts are set to GONE rather than left blank so they take no space; the
        // single-order and empty variants never set orderList, so only batch content shows this
        // view.
        if (promptContent.orderList.isNullOrEmpty()) {
            tvOrderList.visibility = View.GONE
        } else {
            tvOrderList.visibility = View.VISIBLE
            tvOrderList.text = promptContent.orderList
        }
        if (promptContent.footer.isNullOrEmpty()) {
            tvFooter.visibility = View.GONE
        } else {
            tvFooter.visibility = View.VISIBLE
            tvFooter.text = promptContent.footer
        }

        return DialogBuilder()
            .setTitle(TITLE)
            .setView(contentView)
            .apply {
                // This when has no else branch; the handledResultCodes check above ensures one of
                // the listed branches runs. Every button dismisses the dialog before running its
                // callback.
                when (resultCode) {
                    RESULT_CODE_PENDING_OWNER_AUDIT -> {
                        setCancelTextListener("暂不回单确认") { di, _ -> di.dismiss() }
                        setOKTextListener("去审核费用") { di, _ ->
                            di.dismiss()
                            onGoAudit?.invoke()
                        }
                    }

                    RESULT_CODE_PENDING_PLATFORM_AUDIT -> {
                        setHideCancel(true)
                        setOKTextListener("我知道了") { di, _ ->
                            di.dismiss()
                        }
                    }

                    RESULT_CODE_REJECTED, RESULT_CODE_APPROVED -> {
                        setCancelTextListener("暂不回单确认") { di, _ -> di.dismiss() }
                        setOKTextListener("继续回单确认") { di, _ ->
                            di.dismiss()
                            onContinueConfirm?.invoke()
                        }
                    }
                }
            }
    }

    /**
     * Entries whose orderId is null or blank are dropped before counting. Example: three entries
     * with one blank ID and batchConfirmScene false leave two orders, so batch content with count
     * 2 is built.
     */
    private fun buildPromptContent(
        res: QueryLoadStateByDetailIdsRes,
        batchConfirmScene: Boolean
    ): PromptContent {
        val resultCode = res.resolvedResultCode().orEmpty()
        val orderList = res.ndDealOrderList
            .orEmpty()
            .filter { !it.orderId.isNullOrBlank() }
        if (orderList.isEmpty()) {
            return buildEmptyContent(resultCode, res.resolvedPromptMsg())
        }
        // The batch flag forces the batch layout even when only one order remains.
        if (batchConfirmScene || orderList.size > 1) {
            return buildBatchContent(resultCode, orderList, res.resolvedPromptMsg())
        }
        return buildSingleContent(resultCode, orderList.first(), res.resolvedPromptMsg())
    }

    private fun buildSingleContent(
        resultCode: String,
        item: LoadFeeReceiptOrderItem,
        fallbackMsg: String?
    ): PromptContent {
        val orderId = item.orderId.orEmpty()
        // Repeats the blank-ID check so this method also holds when called with an unfiltered
        // item; buildPromptContent has already filtered these out.
        if (orderId.isBlank()) {
            return buildEmptyContent(resultCode, fallbackMsg)
        }
        return when (resultCode) {
            RESULT_CODE_PENDING_OWNER_AUDIT -> PromptContent(
                summary = "运单（$orderId）存在装卸费/运杂费待审核，",
                footer = buildHighlightedTail(
                    highlightText = "处理完成后才能继续回单确认",
                    suffix = "，是否先去处理审核？"
                )
            )

            RESULT_CODE_PENDING_PLATFORM_AUDIT -> PromptContent(
                summary = "运单（$orderId）存在装卸费/运杂费待平台审核，",
                footer = highlight("请等待平台审核通过后操作回单")
            )

            RESULT_CODE_REJECTED -> PromptContent(
                summary = "运单（$orderId）的装卸费/运杂费已被驳回，",
                footer = buildHighlightedTail(
                    highlightText = "回单确认后司机将无法再提交",
                    suffix = "，请确认是否继续操作？"
                )
            )

            // Only the approved case shows a money amount; when formatMoney returns null the
            // summary simply leaves the amount out.
            RESULT_CODE_APPROVED -> {
                val amount = formatMoney(item.consignorMoney)
                val summary = if (amount.isNullOrEmpty()) {
                    "运单（$orderId）存在装卸费/运杂费，请确认是否继续操作？"
                } else {
                    "运单（$orderId）存在装卸费/运杂费$amount，请确认是否继续操作？"
                }
                PromptContent(summary = summary)
            }

            else -> PromptContent(
                summary = fallbackMsg.orEmpty()
            )
        }
    }

    private fun buildBatchContent(
        resultCode: String,
        orderList: List<LoadFeeReceiptOrderItem>,
        fallbackMsg: String?
    ): PromptContent {
        // Mirrors the empty check in buildPromptContent so this method also holds for an empty
        // list.
        if (orderList.isEmpty()) {
            return buildEmptyContent(resultCode, fallbackMsg)
        }
        // Counts every filtered order, not only the ones listed, so with seven orders the summary
        // says 7 while the list shows five IDs.
        val totalCount = orderList.size
        val orderText = buildOrderListText(
            resultCode = resultCode,
            orderList = orderList
        )
        return when (resultCode) {
            RESULT_CODE_PENDING_OWNER_AUDIT -> PromptContent(
                summary = buildSummaryWithCount(
                    prefix = "您有",
                    count = totalCount,
                    suffix = "笔运单装卸费/运杂费待审核，运单号是："
                ),
                orderList = orderText,
                footer = buildHighlightedTail(
                    highlightText = "处理完成后才能继续回单确认",
                    suffix = "，是否先去处理审核？"
                )
            )

            RESULT_CODE_PENDING_PLATFORM_AUDIT -> PromptContent(
                summary = buildSummaryWithCount(
                    prefix = "您有",
                    count = totalCount,
                    suffix = "笔运单存在装卸费/运杂费待平台审核，运单号是："
                ),
                orderList = orderText,
                footer = highlight("请等待平台审核通过后操作回单")
            )

            RESULT_CODE_REJECTED -> PromptContent(
                summary = buildSummaryWithCount(
                    prefix = "您有",
                    count = totalCount,
                    suffix = "笔运单装卸费/运杂费已被驳回，运单号是："
                ),
                orderList = orderText,
                footer = buildHighlightedTail(
                    highlightText = "回单确认后司机将无法再提交",
                    suffix = "，请确认是否继续操作？"
                )
            )

            RESULT_CODE_APPROVED -> PromptContent(
                summary = buildSummaryWithCount(
                    prefix = "您有",
                    count = totalCount,
                    suffix = "笔运单存在装卸费/运杂费，运单号是："
                ),
                orderList = orderText,
                footer = "请确认是否继续操作？"
            )

            else -> PromptContent(
                summary = fallbackMsg.orEmpty()
            )
        }
    }

    private fun buildEmptyContent(resultCode: String, fallbackMsg: String?): PromptContent {
        return when (resultCode) {
            RESULT_CODE_PENDING_OWNER_AUDIT -> PromptContent(
                summary = "存在装卸费/运杂费待审核，",
                footer = buildHighlightedTail(
                    highlightText = "处理完成后才能继续回单确认",
                    suffix = "，是否先去处理审核？"
                )
            )

            RESULT_CODE_PENDING_PLATFORM_AUDIT -> PromptContent(
                summary = "存在装卸费/运杂费待平台审核，",
                footer = highlight("请等待平台审核通过后操作回单")
            )

            RESULT_CODE_REJECTED -> PromptContent(
                summary = "存在装卸费/运杂费已被驳回，",
                footer = buildHighlightedTail(
                    highlightText = "回单确认后司机将无法再提交",
                    suffix = "，请确认是否继续操作？"
                )
            )

            RESULT_CODE_APPROVED -> PromptContent(
                summary = "存在装卸费/运杂费，请确认是否继续操作？"
            )

            else -> PromptContent(
                summary = fallbackMsg.orEmpty()
            )
        }
    }

    /**
     * Writes one order ID per line, up to MAX_ORDER_COUNT, adding the amount in full-width
     * parentheses only for RESULT_CODE_APPROVED. Example: seven orders give five lines, then " 等"
     * appended to the last line.
     */
    private fun buildOrderListText(
        resultCode: String,
        orderList: List<LoadFeeReceiptOrderItem>
    ): CharSequence {
        val limitedOrders = orderList.take(MAX_ORDER_COUNT)
        val builder = SpannableStringBuilder()
        limitedOrders.forEachIndexed { index, item ->
            if (index > 0) {
                builder.append("\n")
            }
            builder.append(item.orderId.orEmpty())
            if (resultCode == RESULT_CODE_APPROVED) {
                val amount = formatMoney(item.consignorMoney)
                if (!amount.isNullOrEmpty()) {
                    builder.append("（")
                    builder.append(amount)
                    builder.append("）")
                }
            }
        }
        if (orderList.size > MAX_ORDER_COUNT) {
            // The space before "等" is only added when something precedes it.
            if (builder.isNotEmpty()) {
                builder.append(" 等")
            } else {
                builder.append("等")
            }
        }
        return builder
    }

    /**
     * Produces prefix, highlighted count, suffix, e.g. "您有", "3", then the suffix text, with only
     * the "3" coloured.
     */
    private fun buildSummaryWithCount(
        prefix: String,
        count: Int,
        suffix: String
    ): CharSequence {
        return SpannableStringBuilder(prefix)
            .append(highlight(count.toString()))
            .append(suffix)
    }

    /**
     * Only the leading phrase is coloured; the suffix keeps the TextView's default colour.
     */
    private fun buildHighlightedTail(
        highlightText: String,
        suffix: String
    ): CharSequence {
        return SpannableStringBuilder()
            .append(highlight(highlightText))
            .append(suffix)
    }

    /**
     * The span covers the whole text; SPAN_INCLUSIVE_EXCLUSIVE means text inserted at the start
     * would take the colour but text added at the end would not, which is why appended suffixes
     * stay uncoloured.
     */
    private fun highlight(text: String): SpannableString {
        return SpannableString(text).apply {
            setSpan(
                ForegroundColorSpan(Color.parseColor(HIGHLIGHT_COLOR)),
                0,
                text.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Takes any value via toString, trims it, and returns null for null or blank input. A trailing
     * "元" is added only if absent, e.g. 12.5 becomes "12.5元" and " 30元 " becomes "30元".
     */
    private fun formatMoney(money: Any?): String? {
        val normalizedMoney = money?.toString()?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        return if (normalizedMoney.endsWith("元")) {
            normalizedMoney
        } else {
            "${normalizedMoney}元"
        }
    }

    /**
     * summary is always shown; a null or empty orderList or footer makes buildDialog hide that
     * view.
     */
    private data class PromptContent(
        val summary: CharSequence,
        val orderList: CharSequence? = null,
        val footer: CharSequence? = null
    )
}
