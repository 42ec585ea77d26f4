/*
 * Lets the user edit the schedule settings of one batch order, identified by hugeOrderId: a custom
 * online window, daily online time slots, a start date and an expiry time. initData first
 * registers the listeners and then queries the current settings, which fill the check boxes, texts
 * and daily slot rows. The listeners and pickers keep the string flags and time fields in step
 * with the UI, and saveSetting builds the save request from those fields. Daily slots are held as
 * full "yyyy-MM-dd HH:mm:ss" strings on the current date and are cut back to "HH:mm" only when
 * sent.
 */
package com.zalravo.cargo_owner.deliver.batch

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.batch.model.OnlineTimeSlotDto
import com.zalravo.cargo_owner.deliver.batch.req.ReqQueryHugeOrderSettingInfo
import com.zalravo.cargo_owner.deliver.batch.req.ReqSetConsignorHugeOrder
import com.zalravo.cargo_owner.deliver.batch.req.RsqQueryHugeOrderSettingInfo
import com.zalravo.cargo_owner.deliver.databinding.ActivityDeliverBatchSettingBinding
import com.zalravo.comm.CommServer
import com.zalravo.comm.TimePickerUtilV1
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.DateUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DeliverBatchSettingActivity : BaseActivity<BaseViewModel>() {

    //自动上线设置 1:自定义设置  2:每日上线
    private var autoType: String? = null

    //自动上线设置 0:不设置  1:自定义设置
    private var onlineSetting: String? = null

    //是否设置起始生效日期  0:不设置  1:设置
    private var despatchStartFlag: String? = null

    //是否设置货源过期时间  0:不设置  1:设置
    private var validityTimeFlag: String? = null

    /**
     * Assigned in bindView; initData, the listeners and the query callback all read it, so
     * bindView must run first.
     */
    lateinit var binding: ActivityDeliverBatchSettingBinding

    //起始生效日期
    var despatchStart: String? = null

    //货源过期时间
    var validityTime: String? = null

    /**
     * Bounds of the custom online window as "yyyy-MM-dd HH:mm:ss" strings, taken from the query or
     * the start/end picker; sent only when onlineSetting is "1".
     */
    var onlineStartTime: String? = null
    var onlineEndTime: String? = null


    //任务id
    private var hugeOrderId: String? = null

    /**
     * Daily slots in the same order as the rows in llSelectEverydayContainer; each row's close
     * button removes its entry here as well as the row, and the add handler caps the list at 3
     * entries.
     */
    var autoOnlineTimeSlotDtos: MutableList<OnlineTimeSlotDto> = ArrayList()

    override fun getLayout(): Int {
        return R.layout.activity_deliver_batch_setting
    }

    override fun bindView(bundle: Bundle?) {
        // Binds to the first child of the content frame, which is the root inflated from
        // getLayout.
        binding = ActivityDeliverBatchSettingBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        // Read here so that querySetting and saveSetting can put the id on their requests; start
        // always puts this extra, though the value may be null.
        hugeOrderId = intent.getStringExtra("hugeOrderId")
    }

    override fun initData() {
        // The listeners are registered before the query, so setting isChecked in the query
        // callback fires them whenever the state changes. The callback then assigns onlineSetting,
        // autoType and the other flags from the response after those setters, so the response
        // values win.
        setOnClickListener()
        querySetting()
    }

    @SuppressLint("SetTextI18n")
    private fun querySetting() {
        val req = ReqQueryHugeOrderSettingInfo()
        req.hugeOrderId = hugeOrderId

        // The result is cast to BaseRsp and the UI work is posted to the main thread. A failed
        // response leaves the screen as it is.
        getViewModel(BaseViewModel::class.java).execute(req) { data ->
            val voBaseRsp = data as BaseRsp
            runOnUiThread {
                if (voBaseRsp.success()) {
                    // Null data becomes an empty object, so every flag comparison below is false
                    // and each section stays unchecked and hidden.
                    val rsq = voBaseRsp.data ?: RsqQueryHugeOrderSettingInfo()

                    binding.checkOnline.isChecked = rsq.onlineSetting == "1"
                    binding.layoutOnline.visibility = if (rsq.onlineSetting == "1") View.VISIBLE else View.GONE
                    if (!TextUtils.isEmpty(rsq.onlineStartTime)) {
                        binding.textOnlineTime.text = rsq.onlineStartTime + " 至 " + rsq.onlineEndTime
                    }

                    this.onlineSetting = rsq.onlineSetting
                    this.onlineStartTime = rsq.onlineStartTime
                    this.onlineEndTime = rsq.onlineEndTime



                    binding.checkDespatchStart.isChecked = rsq.despatchStartFlag == "1"
                    binding.textDespatchStart.text = rsq.despatchStartStr
                    binding.layoutDespatchStart.visibility = if (rsq.despatchStartFlag == "1") View.VISIBLE else View.GONE
                    this.despatchStartFlag = rsq.despatchStartFlag
                    this.despatchStart = rsq.despatchStartStr


                    binding.checkValidity.isChecked = rsq.validityTimeFlag == "1"
                    binding.textValidity.text = rsq.validityTimeStr
                    binding.layoutValidity.visibility = if (rsq.validityTimeFlag == "1") View.VISIBLE else View.GONE
                    this.validityTimeFlag = rsq.validityTimeFlag
                    this.validityTime = rsq.validityTimeStr


                    binding.checkEveryDay.isChecked = rsq.autoType == "2"
                    binding.layoutEveryDay.visibility = if (rsq.autoType == "2") View.VISIBLE else View.GONE
                    this.autoType = rsq.autoType

                    // The local list is replaced only when the response carries slots. In daily
                    // mode the server sends times of day, and each is rebuilt on today's date so
                    // the row code and the overlap check can parse it, e.g. "08:30" becomes
                    // "<today> 08:30:00". In other modes the slots are copied unchanged.
                    if (!rsq.autoOnlineTimeSlotDtos.isNullOrEmpty()) {
                        this.autoOnlineTimeSlotDtos.clear()
                        if (this.autoType == "2") {
                            for (i in 0 until rsq.autoOnlineTimeSlotDtos.size) {
                                val dto = rsq.autoOnlineTimeSlotDtos[i]
                                val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                                val timeSlotDto = OnlineTimeSlotDto()
                                timeSlotDto.onlineStartTime = "${dateFormat.format(Date())} ${dto.onlineStartTime}:00"
                                timeSlotDto.onlineEndTime = "${dateFormat.format(Date())} ${dto.onlineEndTime}:00"
                                this.autoOnlineTimeSlotDtos.add(timeSlotDto)
                            }
                        } else {
                            this.autoOnlineTimeSlotDtos.addAll(rsq.autoOnlineTimeSlotDtos)
                        }
                    }

                    // Builds one row per slot. The close handler removes this exact dto object and
                    // this row, which keeps the list and the container aligned.
                    for (dto in autoOnlineTimeSlotDtos) {
                        val view: View = layoutInflater.inflate(R.layout.layout_every_day_item, null)
                        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        layoutParams.topMargin = ResUtil.dp2px(10f)
                        view.layoutParams = layoutParams

                        val textTime: TextView = view.findViewById(R.id.text_time)
                        val layoutParamsClose: LinearLayout = view.findViewById(R.id.icon_close)

                        val fmt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

                        // Only the hour and minute are shown; the date part exists only so the
                        // value can be parsed and compared.
                        val startTime = DateUtil.getFormatTime(fmt.parse(dto.onlineStartTime), "HH:mm")
                        val endTime = DateUtil.getFormatTime(fmt.parse(dto.onlineEndTime), "HH:mm")

                        textTime.text = "$startTime 至 $endTime"

                        layoutParamsClose.setOnClickListener {
                            this.autoOnlineTimeSlotDtos.remove(dto)
                            binding.llSelectEverydayContainer.removeView(view)
                        }
                        binding.llSelectEverydayContainer.addView(view)
                    }

                    // The tip shows only when weekValidityFlag is exactly "0"; a null or any other
                    // value hides it.
                    binding.textTip.visibility = if (rsq.weekValidityFlag == "0") View.VISIBLE else View.GONE


                }
            }
        }
    }

    private fun setOnClickListener() {
        // Custom online and daily mode exclude each other. Checking custom hides, unchecks and
        // disables the daily box, and unchecking custom enables it again. autoType becomes "1"
        // when custom is checked and "2" when it is unchecked, even if the daily box stays
        // unchecked.
        binding.checkOnline.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.layoutOnline.visibility = if (isChecked) View.VISIBLE else View.GONE
            if (isChecked) {
                binding.layoutEveryDay.visibility = View.GONE
                binding.checkEveryDay.isChecked = false
                binding.checkEveryDay.isEnabled = false
            } else {
                binding.checkEveryDay.isEnabled = true
            }
            this.onlineSetting = if (isChecked) "1" else "0"
            this.autoType = if (!isChecked) "2" else "1"
        }
        binding.checkDespatchStart.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.layoutDespatchStart.visibility = if (isChecked) View.VISIBLE else View.GONE
            this.despatchStartFlag = if (isChecked) "1" else "0"
        }
        binding.checkValidity.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.layoutValidity.visibility = if (isChecked) View.VISIBLE else View.GONE
            this.validityTimeFlag = if (isChecked) "1" else "0"
        }
        // Sets only autoType; onlineSetting is left alone, and this box cannot change while custom
        // online is checked because the box is disabled.
        binding.checkEveryDay.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.layoutEveryDay.visibility = if (isChecked) View.VISIBLE else View.GONE
            this.autoType = if (isChecked) "2" else "1"
        }


        binding.llSelectOnline.setOnClickListener {
            //自定义上线时间段
            TimePickerUtilV1.showStartEnd(this, null) { startTime: Date?, endTime: Date? ->
                if (endTime != null && endTime.before(startTime)) {
                    showToast("结束时间需要大于开始时间")
                    return@showStartEnd
                }
                onlineStartTime = DateUtil.getFormatTime(startTime, "yyyy-MM-dd HH:mm:ss")
                onlineEndTime = DateUtil.getFormatTime(endTime, "yyyy-MM-dd HH:mm:ss")
                binding.textOnlineTime.text = "$onlineStartTime 至 $onlineEndTime"
            }
        }

        binding.llSelectDespatchStart.setOnClickListener {
            //生效开始时间
            TimePickerUtilV1.showComm(this, "装货开始时间", null) { time: Date ->
                despatchStart = DateUtil.getFormatTime(time, "yyyy-MM-dd HH:mm:ss")
                binding.textDespatchStart.text = despatchStart
            }
        }
        binding.llSelectValidity.setOnClickListener {
            //货源有效期时间
            TimePickerUtilV1.showComm(this, "选择有效期", null) { time: Date ->
                validityTime = DateUtil.getFormatTime(time, "yyyy-MM-dd HH:mm:ss")
                binding.textValidity.text = validityTime
            }
        }

        binding.textAdd.setOnClickListener {
            // Checks run in order: end before start, then the three-slot limit, then overlap with
            // existing slots; the first failure shows a toast and adds nothing.
            TimePickerUtilV1.showStartEnd(this, null, 24) { startTime: Date?, endTime: Date? ->

                if (endTime != null && endTime.before(startTime)) {
                    showToast("结束时间需要大于开始时间")
                    return@showStartEnd
                }

                if (autoOnlineTimeSlotDtos.size >= 3) {
                    showToast("只支持填写3段时间段")
                    return@showStartEnd
                }

                // Moves both picked times onto today's date with seconds zeroed, e.g. 09:15
                // becomes "<today> 09:15:00", matching the format of stored slots so they can be
                // compared.
                val curDateStr = "${SimpleDateFormat("yyyy-MM-dd").format(Date())} ${DateUtil.getFormatTime(startTime, "HH:mm:00")}"
                val curDateStr1 = "${SimpleDateFormat("yyyy-MM-dd").format(Date())} ${DateUtil.getFormatTime(endTime, "HH:mm:00")}"

                val start = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(curDateStr)
                val end = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(curDateStr1)

                for (dto in autoOnlineTimeSlotDtos) {
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

                    val date1 = sdf.parse(dto.onlineStartTime)
                    val date2 = sdf.parse(dto.onlineEndTime)

                    // 与已有时间段有交集即视为重复
                    val overlap = start!!.before(date2) && end!!.after(date1)

                    if (overlap) {
                        showToast("时间不支持重复填写")
                        return@showStartEnd
                    }
                }

                val itemView: View = layoutInflater.inflate(R.layout.layout_every_day_item, null)
                val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutParams.topMargin = ResUtil.dp2px(10f)
                itemView.layoutParams = layoutParams
                val textTime: TextView = itemView.findViewById(R.id.text_time)
                val layoutParamsClose: LinearLayout = itemView.findViewById(R.id.icon_close)
                // The new slot is stored in the same full date-time form as the loaded slots, and
                // its row shows only HH:mm.
                val dto = OnlineTimeSlotDto()
                dto.onlineStartTime = DateUtil.getFormatTime(start, "yyyy-MM-dd HH:mm:ss")
                dto.onlineEndTime = DateUtil.getFormatTime(end, "yyyy-MM-dd HH:mm:ss")
                textTime.text = "${DateUtil.getFormatTime(start, "HH:mm")} 至 ${DateUtil.getFormatTime(end, "HH:mm")}"
                this.autoOnlineTimeSlotDtos.add(dto)
                layoutParamsClose.setOnClickListener {
                    // Removal looks up the first slot whose start string equals this row's start,
                    // rather than holding the dto reference as the loaded rows do.
                    this.autoOnlineTimeSlotDtos.find { it1 -> it1.onlineStartTime == DateUtil.getFormatTime(start, "yyyy-MM-dd HH:mm:ss") }?.let { it2 ->
                        this.autoOnlineTimeSlotDtos.remove(it2)
                    }
                    binding.llSelectEverydayContainer.removeView(itemView)
                }
                binding.llSelectEverydayContainer.addView(itemView)
            }
        }

        binding.llSaveButton.setOnClickListener {
            saveSetting()
        }
    }

    private fun saveSetting() {
        // Filled only in the daily branch below; in the custom branch the request gets no slot
        // list.
        val onlineTimeSlotDtoList: MutableList<OnlineTimeSlotDto> = ArrayList()

        val req = ReqSetConsignorHugeOrder()
        req.hugeOrderId = hugeOrderId
        req.userId = CommServer.getUserServer().login?.userId
        req.consignorChildId = CommServer.getUserServer().login?.childId
        req.autoType = this.autoType

        // Exactly one schedule is sent. When onlineSetting is "1" the custom window is used;
        // otherwise req.onlineSetting stays unset and each slot is cut to "HH:mm", e.g. "<today>
        // 08:30:00" becomes "08:30", the form the query returns.
        if (onlineSetting == "1") {
            req.onlineSetting = onlineSetting
            req.onlineStartTime = onlineStartTime
            req.onlineEndTime = onlineEndTime
        } else {
            for (timeSlotDto in autoOnlineTimeSlotDtos) {
                val dto = OnlineTimeSlotDto()

                val date: Date? = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(timeSlotDto.onlineStartTime)
                val onlineStartTime: String? = if (date != null) {
                    SimpleDateFormat("HH:mm").format(date)
                } else {
                    null
                }

                val date1: Date? = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(timeSlotDto.onlineEndTime)
                val onlineEndTime: String? = if (date1 != null) {
                    SimpleDateFormat("HH:mm").format(date1)
                } else {
                    null
                }

                dto.onlineStartTime = onlineStartTime
                dto.onlineEndTime = onlineEndTime

                onlineTimeSlotDtoList.add(dto)
            }

            req.autoOnlineTimeSlotDtos = onlineTimeSlotDtoList
        }

        req.validityTime = validityTime
        // A flag that the query did not deliver and the user never toggled defaults to "0".
        req.validityTimeFlag = validityTimeFlag ?: "0"
        req.despatchStart = despatchStart
        req.despatchStartFlag = despatchStartFlag ?: "0"

        // On success the screen shows a toast and closes; on failure it shows the server's
        // resultMsg and stays open so the user can retry. Both paths hide the loading indicator on
        // the main thread.
        showLoading(false)
        getViewModel(BaseViewModel::class.java).execute(req) { baseRsp: BaseRsp<ResultData> ->
            if (baseRsp.success()) {
                runOnUiThread {
                    showToast("保存成功")
                    hideLoading()
                    finish()
                }
            } else {
                runOnUiThread {
                    showToast(baseRsp.data?.resultMsg)
                    hideLoading()
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context?, hugeOrderId: String?) {
            val intent = Intent(context, DeliverBatchSettingActivity::class.java)
            intent.putExtra("hugeOrderId", hugeOrderId)
            context?.startActivity(intent)
        }
    }
}
