/*
 * Shows the current review state of a consignor's explanation for orders whose consignee and
 * shipper phone numbers match, and lets the user upload one image of the signed explanation and
 * submit it. initData calls loadData to ask the model for the current configuration. When
 * onQueryConsigneePhoneConsistencyConf receives it, bindConfigData stores it in mConfigData and
 * picks one of four UI states from auditStatus. The mUploaded* fields hold the current attachment:
 * a successful upload sets them, deleting clears them, and a server echo fills them in;
 * submitApply reads them. mEditable, set per state, gates picking and chooses how preview works.
 */
package com.zalravo.cargo_owner.deliver.configuration.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.configuration.model.DeliverOrderRuleConfigModel
import com.zalravo.cargo_owner.deliver.configuration.req.RspConsigneePhoneConsistencyConf
import com.zalravo.cargo_owner.deliver.databinding.DeliverOrderRuleSpecialFragmentBinding
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.cargo_owner.libcomm.widget.ImageSelectViewV1
import com.zalravo.cargo_owner.order.confirm.bean.isNotNullOrNotEmpty
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.DownloadUtils
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity
import com.zalravo.comm.utils.imageselector.ImageSelectorNew
import com.zalravo.comm.utils.imageselector.OnFileCallbackListener

import java.io.File

/**
 * 收发货人电话号码一致特殊情况说明 Fragment
 */
class DeliverOrderRuleSpecialFragment :
    BaseFragment<DeliverOrderRuleConfigModel>() {

    /**
     * Set in bindView and cleared in onDestroyView; the binding getter's !! throws if any view
     * access happens outside that window.
     */
    private var _binding: DeliverOrderRuleSpecialFragmentBinding? = null
    private val binding get() = _binding!!

    /** 已获取到的说明信息 */
    private var mConfigData: RspConsigneePhoneConsistencyConf? = null

    /** 上传后的文件路径 */
    private var mUploadedFileUrl: String? = null
    /**
     * The file name and type always change together with mUploadedFileUrl: delete clears all
     * three, and an upload or a server echo sets all three.
     */
    private var mUploadedFileName: String? = null
    private var mUploadedFileType: String? = null

    /** 当前页面是否可编辑（是否可以上传文件） */
    private var mEditable: Boolean = false

    override fun getLayout(): Int = R.layout.deliver_order_rule_special_fragment

    /**
     * The binding must be assigned first, because initImageSelectView and the click listeners
     * below read it.
     */
    override fun bindView(v: View, savedInstanceState: Bundle?) {
        _binding = DeliverOrderRuleSpecialFragmentBinding.bind(v)
        initImageSelectView()
        //下载模板点击事件
        binding.layoutDownloadTemplate.setOnClickListener { downloadTemplate() }
        //底部按钮点击事件（提交申请 / 重新上传）
        binding.btnAction.setOnClickListener { onActionClick() }
        //初始化重要内容
        SpannableHepler().apply {
            // The notice alternates grey number prefixes with orange body text; the built text is
            // assigned to tvImportantContent in the second apply block.
            append(SpannableHepler.Txt("1. ", "#858FA3"))
            append(SpannableHepler.Txt("审核结果将通过站内消息通知；", "#FF8F20"))
            append(SpannableHepler.Txt("\n2. ", "#858FA3"))
            append(SpannableHepler.Txt("请打印后手写填写或编辑填写，加盖公司公章后拍照上传；照片需四角完整、公章清晰；", "#FF8F20"))
            append(SpannableHepler.Txt("\n3. ", "#858FA3"))
            append(SpannableHepler.Txt("审核通过前，货主无法发布收发货人电话号码一致的运单；", "#FF8F20"))
        }.apply {
            binding.tvImportantContent.text = builder()
        }
    }

    override fun initData() {
        loadData()
    }

    /** 拉取情况说明数据 */
    fun loadData() {
        // If viewModel is null, nothing is queried and the page keeps its layout defaults. This is
        // also called again after a successful submission to refresh the state.
        viewModel?.queryConsigneePhoneConsistencyConf()
    }

    // ==================== 图片选择器初始化 ====================

    /** 初始化图片选择组件 */
    private fun initImageSelectView() {
        // One image at most, which fits the picker being opened with a count of 1 and
        // handleSelectedFiles reading only the first path.
        binding.imageSelectView.setMaxCount(1)
        binding.imageSelectView.setListener(object : ImageSelectViewV1.Listener {
            // In the reviewing and approved states, mEditable is false, so the early return below
            // keeps the picker from opening.
            override fun onSelectPhoto() {
                //不可编辑时不响应选择
                if (mEditable.not()) return
                // 调用图片选择器
                ImageSelectorNew.open(
                    requireActivity(),
                    1,
                    true,
                    true,
                    object : OnFileCallbackListener {
                        override fun onCancel() {}
                        override fun onResult(images: List<String>?) {
                            handleSelectedFiles(images)
                        }
                    }
                )
            }

            override fun onPreviewPhoto() {
                previewFile()
            }
        })
        // Clearing the URL and disabling the button keep the removed file from being submitted;
        // submitApply also refuses an empty URL.
        binding.imageSelectView.setDeleteListener(object : ImageSelectViewV1.OnDeleteListener {
            override fun onDeletePhoto(deleteUrl: String) {
                mUploadedFileUrl = null
                mUploadedFileName = null
                mUploadedFileType = null
                binding.btnAction.isEnabled = false
            }
        })
    }

    /**
     * 根据编辑态配置图片选组件
     * 统一通过 [ImageSelectViewV1] 管理图片列表及加号按钮显示
     *
     * @param editable 是否可编辑（可上传文件）
     * @param data 接口返回数据
     */
    private fun bindImageSelectView(
        editable: Boolean,
        data: RspConsigneePhoneConsistencyConf?
    ) {
        // This flag is what onSelectPhoto and previewFile check, so it must be set before the user
        // can tap the widget.
        this.mEditable = editable
        binding.imageSelectView.setCanSelect(editable)
        binding.imageSelectView.setCanDelete(editable)
        binding.tvUploadTips.setVisible(editable)
    }


    /** 处理已选择的文件列表 */
    fun handleSelectedFiles(images: List<String>?) {
        // A null or empty list returns silently. An empty path, a missing or unreadable file, or a
        // file larger than MAX_FILE_SIZE shows a toast and stops. Because the size check uses >, a
        // file of exactly 10,485,760 bytes passes, but one of 10,485,761 bytes is rejected.
        val filePath = images?.firstOrNull() ?: return
        if (filePath.isEmpty()) {
            showToast("图片损坏或图片不存在,请重新上传")
            return
        }
        val file = File(filePath)
        // 1. 校验文件是否存在
        if (file.exists().not() || file.canRead().not()) {
            showToast("图片损坏或图片不存在,请重新上传")
            return
        }
        // 2. 校验文件大小
        if (file.length() > MAX_FILE_SIZE) {
            showToast("单个文件不超过10M")
            return
        }
        // 3. 上传文件
        uploadFile(filePath)
    }

    /** 上传文件到服务器 */
    private fun uploadFile(filePath: String) {
        // The callback runs only when the upload succeeds. The file name is taken from the local
        // path, and the type is always "1" because the picker offers only images.
        viewModel?.uploadFile(filePath) { fileUrl ->
            mUploadedFileUrl = fileUrl
            mUploadedFileName = File(filePath).name
            mUploadedFileType = "1"
            //刷新图片显示
            binding.imageSelectView.setImgList(arrayListOf(EImage(netUrl = fileUrl)))
            binding.btnAction.isEnabled = true
        }
    }

    /** 预览已上传的文件 */
    private fun previewFile() {
        val configData = this.mConfigData
        //编辑态的就预览上传的文件
        if (mEditable) {
            // Entries whose tempDatFlag is true are left out; if nothing remains, the method does
            // nothing.
            val list = binding.imageSelectView.imgList.filter { !it.tempDatFlag }
            if (list.isEmpty()) return
            ImagePreviewActivity.start(requireActivity(), list, 0)
        } else {
            //只读态的直接预览服务器文件
            val url = configData?.fileUrl
            if (url.isNullOrEmpty()) return
            // Type "2" is downloaded as a pdf, named "情况说明.pdf" when fileName is null. Any other
            // type, including null, opens as an image through HttpConfig.getUrlImage.
            if (configData?.fileType == "2") {
                DownloadUtils.downloadFile(
                    requireContext(),
                    HttpConfig.getUrlImage(url),
                    configData.fileName ?: "情况说明.pdf",
                    "pdf"
                )
            } else {
                ImagePreviewActivity.start(
                    requireActivity(),
                    listOf(EImage().apply { netUrl = HttpConfig.getUrlImage(url) }),
                    0
                )
            }
        }
    }

    // ==================== 绑定数据 ====================

    /** 绑定完整说明数据到界面 */
    private fun bindConfigData(data: RspConsigneePhoneConsistencyConf?) {
        this.mConfigData = data

        // Null data or a null auditStatus counts as "0". The mapping is 0 apply, 1 approved, 2
        // rejected and 3 reviewing; any other value also gets the apply UI and no status tag.
        val authStatus = data?.auditStatus ?: "0"
        // 顶部已通过横幅：仅 auditStatus=="1" 时显示
        binding.tvApprovedBanner.setVisible(authStatus == "1")
        binding.tvRejectBanner.setVisible(authStatus == "2")
        if (authStatus == "2") {
            // If rejectReason is null, the banner shows only the "驳回原因：" prefix.
            binding.tvRejectBanner.text = "驳回原因：" + (data?.rejectReason ?: "")
        }
        //绑定状态 Tag
        bindStatusTag(authStatus)
        //根据状态绑定相应的文案、控件、按钮
        when (authStatus) {
            "0" -> showApplyState(data)
            "1" -> showApprovedState(data)
            "2" -> showRejectedState(data)
            "3" -> showReviewingState(data)
            else -> showApplyState(data)
        }
        // 回显已上传的文件
        val fileUrl = data?.fileUrl
        // This runs after the state method, so the enabled flag set here is the final one. A
        // server file refills the upload fields, with fileType defaulting to "1", so resubmitting
        // in the rejected state works without a new upload. With no server file, the button is
        // disabled until an upload succeeds.
        if (fileUrl.isNotNullOrNotEmpty()) {
            mUploadedFileUrl = fileUrl
            mUploadedFileName = data?.fileName
            mUploadedFileType = data?.fileType ?: "1"
            binding.imageSelectView.setImgList(
                arrayListOf(
                    EImage(netUrl = fileUrl ?: "")
                )
            )
            binding.btnAction.isEnabled = true
        } else {
            binding.btnAction.isEnabled = false
        }
    }

    /** 绑定标题栏状态 Tag（其余状态不显示） */
    private fun bindStatusTag(status: String) {
        // Only "1", "2" and "3" get a tag with their own text, colour and background; "0" and
        // unknown values hide it.
        when (status) {
            "3" -> {
                //审核中
                binding.tvStatusTag.setVisible(true)
                binding.tvStatusTag.text = "审核中"
                binding.tvStatusTag.setTextColor(Color.parseColor("#FF8F20"))
                binding.tvStatusTag.setBackgroundResource(R.drawable.deliver_order_rule_status_bg_orange)
            }

            "1" -> {
                //已通过
                binding.tvStatusTag.setVisible(true)
                binding.tvStatusTag.text = "已通过"
                binding.tvStatusTag.setTextColor(Color.parseColor("#2E9E5B"))
                binding.tvStatusTag.setBackgroundResource(R.drawable.deliver_order_rule_status_bg_green)
            }

            "2" -> {
                //已驳回
                binding.tvStatusTag.setVisible(true)
                binding.tvStatusTag.text = "已驳回"
                binding.tvStatusTag.setTextColor(Color.parseColor("#FF4D4F"))
                binding.tvStatusTag.setBackgroundResource(R.drawable.deliver_order_rule_status_bg_red)
            }

            else -> {
                binding.tvStatusTag.setVisible(false)
            }
        }
    }

    // ==================== 多状态 UI 页面控制 ====================

    /** 初始申请流程态 */
    private fun showApplyState(data: RspConsigneePhoneConsistencyConf?) {
        //显示安全文案
        SpannableHepler().apply {
            append(SpannableHepler.Txt("收发货人电话号码一致说明", "#333333"))
            // The red asterisk marks the explanation as required and appears only in the apply
            // state.
            append(SpannableHepler.Txt("*", "#EE5252"))
        }.apply {
            binding.tvSafeSameMobile.text = builder()
        }
        //绑定文件上传控件状态，可上传/删除
        bindImageSelectView(editable = true, data = data)
        //底部状态刷新
        updateBottomBar(visible = true, btnText = "提交申请")
    }

    /** 审核中态 */
    private fun showReviewingState(data: RspConsigneePhoneConsistencyConf?) {
        //显示安全文案
        SpannableHepler().apply {
            append(SpannableHepler.Txt("收发货人电话号码一致说明", "#333333"))
        }.apply {
            binding.tvSafeSameMobile.text = builder()
        }
        //文件上传控件，只可预览，无法操作
        bindImageSelectView(editable = false, data = data)
        //无底部操作按钮
        updateBottomBar(visible = false)
    }

    /** 已驳回态 */
    private fun showRejectedState(data: RspConsigneePhoneConsistencyConf?) {
        //显示安全文案
        SpannableHepler().apply {
            append(SpannableHepler.Txt("收发货人电话号码一致说明", "#333333"))
        }.apply {
            binding.tvSafeSameMobile.text = builder()
        }
        //文件上传控件绑定，可编辑删除
        bindImageSelectView(editable = true, data = data)
        //底部状态刷新，开放重新上传按钮
        updateBottomBar(visible = true, btnText = "重新上传")
    }

    /** 审核通过态 */
    private fun showApprovedState(data: RspConsigneePhoneConsistencyConf?) {
        //显示安全文案
        SpannableHepler().apply {
            append(SpannableHepler.Txt("收发货人电话号码一致说明", "#333333"))
        }.apply {
            binding.tvSafeSameMobile.text = builder()
        }
        //图片上传控件，不可直接编辑，只能预览
        bindImageSelectView(editable = false, data = data)
        //审核通过，隐藏底部操作按钮
        updateBottomBar(visible = false)
    }

    // ====================通用状态刷新====================

    /** 刷新底部固定按钮栏状态 */
    private fun updateBottomBar(visible: Boolean, btnText: String = "") {
        // btnText is applied only when the bar is shown; the hidden states pass no text and keep
        // whatever label the button had.
        binding.layoutBottomBar.setVisible(visible)
        if (visible) {
            binding.btnAction.text = btnText
        }
    }


    /** 下载模板：根据接口返回的 templateUrl 调用下载 */
    private fun downloadTemplate() {
        // Depends on mConfigData, so tapping before the query result arrives, or when templateUrl
        // is empty, shows the failure toast.
        val templateUrl = mConfigData?.templateUrl
        if (templateUrl.isNullOrEmpty()) {
            showToast("模板地址获取失败")
            return
        }
        DownloadUtils.downloadFile(
            requireContext(),
            HttpConfig.getUrlImage(templateUrl),
            "关于收发货人电话号码一致的情况说明（模板）",
            "doc"
        )
    }

    /** 底部按钮点击：申请态或驳回态时提交申请 */
    private fun onActionClick() {
       // Only "0" (which includes a missing status) and "2" submit; in other statuses the tap does
       // nothing.
       val status = mConfigData?.auditStatus ?: "0"
        if (status == "0" || status == "2"){
            submitApply()
        }
    }

    /** 提交申请：校验文件是否已上传后调用提交接口 */
    private fun submitApply() {
        // Only the URL and the file name are sent; an empty URL shows a toast and makes no call.
        val url = mUploadedFileUrl
        if (url.isNullOrEmpty()) {
            showToast("请上传情况说明")
            return
        }
        viewModel?.submitConsigneePhoneConsistencyApply(
            fileUrl = url,
            fileName = mUploadedFileName,
        )
    }

    // ==================== ViewModel 回调 ====================

    /** 查询情况说明数据回调 */
    @LiveDataMatch
    fun onQueryConsigneePhoneConsistencyConf(data: RspConsigneePhoneConsistencyConf?) {
        // Null data is passed on and rendered as the apply state with an empty attachment.
        bindConfigData(data)
    }

    /** 提交申请结果回调 */
    @LiveDataMatch
    fun onSubmitConsigneePhoneConsistencySuccess(success: Boolean) {
        // A false result leaves the page as it is, with no reload and no message from this method.
        if (success) {
            //提交成功，重新拉取数据刷新页面状态
            loadData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding after super.onDestroyView lets the old view be released; any later
        // binding access throws.
        _binding = null
    }

    companion object {
        /**
         * 10 * 1024 * 1024 = 10,485,760 bytes; the L suffix makes it a Long to compare with
         * File.length().
         */
        private const val MAX_FILE_SIZE = 10 * 1024 * 1024L // 10MB

        /** 创建 Fragment 实例 */
        fun newInstance(): DeliverOrderRuleSpecialFragment {
            return DeliverOrderRuleSpecialFragment()
        }
    }
}
