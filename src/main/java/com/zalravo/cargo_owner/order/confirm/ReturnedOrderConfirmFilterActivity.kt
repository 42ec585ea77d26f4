/*
 * Collects returned-order filters (ship and receive time ranges, a keyword with a search type, a
 * delivery/receipt difference option, a freight type and a business entity) and opens
 * SearchReturnedOrderActivity with them packed into a ReturnOrderConfirmData. The start method
 * puts the display flags and query settings into the intent, and the confirm handler passes them
 * on unchanged. In bindView the widgets are wired up and two view model requests are fired: one
 * fills the search-type list and picks its first entry, the other fills the business-entity list.
 * Filter choices live in two string fields plus the entity view's tag, and the clear button resets
 * all of them.
 */
package com.zalravo.cargo_owner.order.confirm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.confirm.bean.OperationConfig
import com.zalravo.cargo_owner.order.confirm.bean.ReqQueryReceiptConsignorSub
import com.zalravo.cargo_owner.order.confirm.bean.ReqqueryConsignorFrontReceiptAppSearch
import com.zalravo.cargo_owner.order.confirm.bean.ReturnOrderConfirmData
import com.zalravo.cargo_owner.order.confirm.bean.SearchItem
import com.zalravo.cargo_owner.order.confirm.dialog.SelectSearchTypeDialog
import com.zalravo.cargo_owner.order.confirm.widget.ReturnOrderConfirmFilterTimeView
import com.zalravo.cargo_owner.order.databinding.OrderReturnedConfirmFilterActivityBinding
import com.zalravo.cargo_owner.order.settlement.bean.SettlementPlatform
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import com.zalravo.comm.widget.inputv2.InputViewClick

class ReturnedOrderConfirmFilterActivity : BaseActivity<BaseViewModel>() {
    lateinit var binding: OrderReturnedConfirmFilterActivityBinding

    /**
     * Holds an empty SearchItem until the search-type request returns; its searchKey becomes
     * data.searchType when the user confirms.
     */
    var appSearchItem: SearchItem = SearchItem()
    var appSearchList: MutableList<SearchItem> = mutableListOf()

    override fun getLayout(): Int {
        return R.layout.order_returned_confirm_filter_activity
    }


    companion object {
        @JvmStatic
        fun start(
            context: Context?,
            showApplyBreachOfContractBtn: Int,
            showRejectedButton: Int,
            queryType: String?,
            operationConfig: OperationConfig?
        ) {
            // With a null context nothing is launched and no error is raised.
            context ?: return
            val intent = Intent(context, ReturnedOrderConfirmFilterActivity::class.java)
            // These extra keys must match the ones read back in the tvSure handler, which falls
            // back to 8 for either int flag that is missing.
            intent.putExtra("SHOW_REJECTED_BUTTON", showRejectedButton)
            intent.putExtra("queryType", queryType)
            intent.putExtra("operationConfig", operationConfig)
            intent.putExtra(
                "SHOW_APPLY_FOR_BREACH_OF_CONTRACT_BUTTON",
                showApplyBreachOfContractBtn
            )
            context.startActivity(intent)
        }
    }

    /**
     * Set to "0", "1" or "2" by the All, Diff and None buttons; "0" is both the starting value and
     * the reset value.
     */
    private var differDeliverAndReceive = "0"
    /**
     * An empty string is the tvPrice3 choice and the reset value; tvPrice4 sets "1" and tvPrice5
     * sets "0".
     */
    private var freightType = ""
    /**
     * Stays empty until queryBusinessEntityList gets a successful reply, so the entity dialog
     * opened earlier has no items.
     */
    private var platformList: List<SettlementPlatform> = mutableListOf()

    override fun bindView(bundle: Bundle?) {
        // Binds to the first child of the window's content frame, so the layout must already be
        // inflated when bindView runs.
        binding = OrderReturnedConfirmFilterActivityBinding.bind(
            window.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        )
        binding.returnOrderFilterTime.setTimeTitle("发货时间")
        binding.returnOrderFilterTime.listener = object :
            ReturnOrderConfirmFilterTimeView.Listener {
            override fun onClickTime(startTime: String, endTime: String) {
                // The chosen range is written back into the same view, and the confirm handler
                // later reads it with getStartTime and getEndTime.
                binding.returnOrderFilterTime.setTime(startTime, endTime)
            }
        }
        binding.returnOrderFilterTime2.setTimeTitle("收货时间")
        binding.returnOrderFilterTime2.listener = object :
            ReturnOrderConfirmFilterTimeView.Listener {
            override fun onClickTime(startTime: String, endTime: String) {
                binding.returnOrderFilterTime2.setTime(startTime, endTime)
            }
        }

        // Each setup call also paints the initial selected state; the entity query runs
        // asynchronously and only fills platformList.
        setupLossWeightFilter()
        setupFreightFilter()
        setupBusinessEntityFilter()
        queryBusinessEntityList()

        binding.tvSure.setOnClickListener {
            // A new data object is built on every tap from whatever the widgets and fields hold at
            // that moment.
            val data = ReturnOrderConfirmData()
            // 发货时间
            data.startTime = binding.returnOrderFilterTime.getStartTime()
            data.endTime = binding.returnOrderFilterTime.getEndTime()
            // 收货时间
            data.startDate = binding.returnOrderFilterTime2.getStartTime()
            data.endDate = binding.returnOrderFilterTime2.getEndTime()
            // 搜索
            data.search = binding.editSearchReturned.getText().toString().trim()
            data.searchType = appSearchItem.searchKey
            data.differDeliverAndReceive = differDeliverAndReceive
            data.freightType = freightType
            // This is an empty string when no entity has been picked or the filter was cleared.
            data.consignorSubsidiaryId = getSelectedConsignorSubsidiaryId()
            SearchReturnedOrderActivity.start(
                this, intent.getIntExtra("SHOW_REJECTED_BUTTON", 8),
                intent.getIntExtra("SHOW_APPLY_FOR_BREACH_OF_CONTRACT_BUTTON", 8),
                intent.getStringExtra("queryType"),
                intent.getParcelableExtra("operationConfig"),
                data
            )
        }
        binding.tvDelete.setOnClickListener {
            // Clearing resets times, keyword and the three option filters, but leaves the chosen
            // search type and its hint as they are.
            binding.returnOrderFilterTime.setTime("", "")
            binding.returnOrderFilterTime2.setTime("", "")
            binding.editSearchReturned.setText("")
            resetLossWeightFilter()
            resetFreightFilter()
            resetBusinessEntityFilter()
        }

        // The hint icon shows by default because the cached flag defaults to true; tapping it
        // stores false, so it stays hidden on later launches too.
        val bol =
            AppCacheManager.getCache("iv_return_search_toast_cion", Boolean::class.java, true)
        ViewUtil.setVisible(binding.ivReturnSearchToastCion, bol)
        binding.ivReturnSearchToastCion.setOnClickListener {
            AppCacheManager.putCache("iv_return_search_toast_cion", false)
            ViewUtil.setVisible(binding.ivReturnSearchToastCion, false)
        }


        // 类型
        binding.tvType.setOnClickListener {
            if (appSearchList == null) return@setOnClickListener
            SelectSearchTypeDialog.show(
                this,
                appSearchList,
                { item ->
                    appSearchItem = item

                    binding.tvType.text = item.searchName

                    // "yardId" gets a fixed hint; any other type builds "请输入" plus its searchName.
                    if (item.searchKey == "yardId")
                        binding.editSearchReturned.hint = "请输入批量货母单号"
                    else
                        binding.editSearchReturned.hint =
                            String.format("请输入%s", item.searchName)


                    // Clears the keyword so text typed for the previous type is not sent with the
                    // new searchType.
                    binding.editSearchReturned.setText("")
                },
                it
            )
        }

        // Loads the available search types; the callback sets up the default type shown in tvType.
        getViewModel(ReturnedOrderConfirmModel::class.java).execute(
            true,
            ReqqueryConsignorFrontReceiptAppSearch()
        ) {
            // On a missing or empty list, appSearchItem stays the default SearchItem and the type
            // label is not changed.
            if (it.data == null || it.data?.appSearchList == null) return@execute

            appSearchList = it.data?.appSearchList?.toMutableList() ?: mutableListOf()
            if (appSearchList.isEmpty()) {
                return@execute
            }
            // The first returned entry becomes the default search type.
            appSearchItem = appSearchList[0]

            binding.tvType.text = appSearchItem.searchName
            if (appSearchItem.searchKey == "yardId")
                binding.editSearchReturned.hint = "请输入批量货母单号"
            else
                binding.editSearchReturned.hint = String.format("请输入%s", appSearchItem.searchName)
            binding.editSearchReturned.setText("")

        }

    }

    /**
     * 设置发收货差异筛选
     */
    private fun setupLossWeightFilter() {
        // Paints the starting "0" state before any click.
        updateLossWeightSelection()
        binding.tvLossWeightAll.setOnClickListener {
            differDeliverAndReceive = "0"
            updateLossWeightSelection()
        }
        binding.tvLossWeightDiff.setOnClickListener {
            differDeliverAndReceive = "1"
            updateLossWeightSelection()
        }
        binding.tvLossWeightNone.setOnClickListener {
            differDeliverAndReceive = "2"
            updateLossWeightSelection()
        }
    }

    /**
     * 设置运费类型筛选
     */
    private fun setupFreightFilter() {
        updateFreightSelection()
        binding.tvPrice3.setOnClickListener {
            freightType = ""
            updateFreightSelection()
        }
        binding.tvPrice4.setOnClickListener {
            freightType = "1"
            updateFreightSelection()
        }
        binding.tvPrice5.setOnClickListener {
            freightType = "0"
            updateFreightSelection()
        }
    }

    /**
     * 刷新发收货差异筛选状态
     */
    private fun updateLossWeightSelection() {
        // Exactly one of the three views is selected while the value is "0", "1" or "2".
        binding.tvLossWeightAll.isSelected = differDeliverAndReceive == "0"
        binding.tvLossWeightDiff.isSelected = differDeliverAndReceive == "1"
        binding.tvLossWeightNone.isSelected = differDeliverAndReceive == "2"
    }

    /**
     * 刷新运费类型筛选状态
     */
    private fun updateFreightSelection() {
        // Each button's selected state mirrors freightType: an empty value selects tvPrice3, "1"
        // selects tvPrice4 and "0" selects tvPrice5.
        binding.tvPrice3.isSelected = freightType.isEmpty()
        binding.tvPrice4.isSelected = freightType == "1"
        binding.tvPrice5.isSelected = freightType == "0"
    }

    /**
     * 重置发收货差异筛选
     */
    private fun resetLossWeightFilter() {
        // Returns the filter to "0" and repaints, so tvLossWeightAll is the one shown as selected
        // after clearing.
        differDeliverAndReceive = "0"
        updateLossWeightSelection()
    }

    /**
     * 重置运费类型筛选
     */
    private fun resetFreightFilter() {
        // Going back to the empty value means no freight filter, and tvPrice3 is repainted as
        // selected.
        freightType = ""
        updateFreightSelection()
    }

    /**
     * 查询业务主体列表
     */
    private fun queryBusinessEntityList() {
        getViewModel(ReturnedOrderConfirmModel::class.java).execute(
            ReqQueryReceiptConsignorSub()
        ) {
            if (it.success()) {
                // On failure the previous list is kept, and a successful reply with a null
                // dataList leaves an empty list.
                platformList = it.data?.dataList?.toMutableList() ?: mutableListOf()
            }
        }
    }

    /**
     * 设置业务主体筛选
     */
    private fun setupBusinessEntityFilter() {
        binding.inputBusinessEntity.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // Builds the dialog from platformList as it is at click time; each row is labelled
                // with upSettlePartName, or an empty string when that is null.
                ChooseDialogV1.instance(platformList)
                    .setFlatMap { item: SettlementPlatform ->
                        item.upSettlePartName ?: ""
                    }
                    .setTitle("请选择业务主体")
                    .setClick { item: SettlementPlatform, index: Int ->
                        binding.inputBusinessEntity.setContent(item.upSettlePartName ?: "")
                        // The tag holds the picked SettlementPlatform so
                        // getSelectedConsignorSubsidiaryId can read its id later.
                        binding.inputBusinessEntity.setTag(item)
                    }
                    .show(this@ReturnedOrderConfirmFilterActivity)
            }
        })
    }

    /**
     * 获取当前选中的业务主体ID
     */
    private fun getSelectedConsignorSubsidiaryId(): String {
        // The safe cast gives an empty string when the tag is null or holds some other type, and
        // also when upSettlePartId is null.
        return (binding.inputBusinessEntity.getTag() as? SettlementPlatform)?.upSettlePartId ?: ""
    }

    /**
     * 重置业务主体筛选
     */
    private fun resetBusinessEntityFilter() {
        // Clears the shown name; clearing the tag on the next line is what makes the confirm
        // handler send an empty subsidiary id.
        binding.inputBusinessEntity.setContent("")
        binding.inputBusinessEntity.setTag(null)
    }

    /**
     * Left empty because all setup and data loading happen in bindView.
     */
    override fun initData() {
    }

}
