/*
 * Lets the user replace expired certificate images and submit them. initData asks the view model
 * for expired entries, and onQueryExpireDateLicenseSuccess reveals, flags and clears each matching
 * image slot. Tapping a slot records its code in flagPic and then either opens image picking or
 * previews the stored image. onActivityResult passes the first returned path to setImageViewData,
 * which shows it and starts an upload tagged with uploadFlagPic, and upLoadPicSuccess stores the
 * returned url in that slot's field. tv_next sends every non-empty url with its type code, and a
 * successful submit finishes the screen.
 */
package com.zalravo.cargo_owner.user.certification

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.Utils
import com.zalravo.cargo_owner.user.certification.model.CertificationModel
import com.zalravo.cargo_owner.user.certification.req.DataList
import com.zalravo.cargo_owner.user.certification.req.ExpireDate
import com.zalravo.cargo_owner.user.certification.req.PicUrlBean
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity
import com.zalravo.comm.utils.imageselector.ImageSelector
import com.zalravo.comm.widget.inputv2.InputViewImage

class ExpireInfoActivity : BaseActivity<CertificationModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Takes no extras: what the screen shows comes from the query started in initData, not
            // from the Intent.
            context.startActivity(Intent(context, ExpireInfoActivity::class.java))
        }
    }

    /**
     * Views are looked up lazily, so they resolve on first access, which has to come after the
     * layout from getLayout is set.
     */
    val ll_expire: LinearLayout by lazy { findViewById(R.id.ll_expire) }
    /**
     * This id comes from the shared com.zalravo.com resources rather than this module's R.
     */
    val iv_close: ImageView by lazy { findViewById(com.zalravo.com.R.id.iv_close) }

    /**
     * Each of these slots reports taps to imageViewListener by view id, and each has its own slot
     * code and url field; adding a slot means touching the listener, setImageViewData,
     * upLoadPicSuccess and the submit list together.
     */
    val idCard_front: InputViewImage by lazy { findViewById(R.id.idCard_front) }
    val idCard_reverse: InputViewImage by lazy { findViewById(R.id.idCard_reverse) }
    val drivers_license: InputViewImage by lazy { findViewById(R.id.drivers_license) }
    val transport_certificate: InputViewImage by lazy { findViewById(R.id.transport_certificate) }
    val drivering_license: InputViewImage by lazy { findViewById(R.id.drivering_license) }
    val carbody_driver_license: InputViewImage by lazy { findViewById(R.id.carbody_driver_license) }
    val proof_material_one: InputViewImage by lazy { findViewById(R.id.proof_material_one) }
    val business_license: InputViewImage by lazy { findViewById(R.id.business_license) }
    val road_operation_permit: InputViewImage by lazy { findViewById(R.id.road_operation_permit) }

    val tv_next: TextView by lazy { findViewById(R.id.tv_next) }


    /**
     * Code of the slot the user last tapped; setImageViewData uses it to choose which view shows a
     * returned image, so it must hold the same value the listener set for that slot.
     */
    private var flagPic = 0
    // Slot code captured when the last upload started, so later taps do not redirect its result.
    private var uploadFlagPic = 0
    /**
     * Each url field holds a server url for its slot; an empty string means there is nothing to
     * submit, and tv_next checks for that.
     */
    private var idCardFrontUrl = ""//身份证正面
    private var idCardReverseUrl = ""//身份证反面
    private var driversLicenseUrl = ""//驾驶证
    private var transportCertificateUrl = ""//道路运输许可证
    private var driveringLicenseUrl = ""//行驶证
    private var carbodyDriverLicenseUrl = ""//车身照片或者从业人员资格证
    private var proofMaterialOneUrl = ""//证明材料一
    private var businessLicenseUrl = ""//营业 执照
    private var roadOperationPermitUrl: String = ""//道路运输经营许可证


    @LiveDataMatch
    fun onQueryExpireDateLicenseSuccess(data: DataList<ExpireDate>) {
        // A null data list changes nothing; type codes that are not listed fall to the empty else
        // and stay as they are.
        data.data?.forEach { item ->
            when (item.type) {
                //100001-身份证
                "100001" -> {
                    // Clearing the urls means a stale value cannot be sent for an expired document
                    // until a new image has been uploaded; both ID card sides are reset together
                    // because they share one type code.
                    idCardFrontUrl = ""
                    idCardReverseUrl = ""
                    idCard_front.setWarning(true)
                    idCard_reverse.setWarning(true)
                    idCard_front.visibility = View.VISIBLE
                    idCard_reverse.visibility = View.VISIBLE
                }
                //200001-道路运输证
                "200001" -> {
                    transportCertificateUrl = ""
                    transport_certificate.setWarning(true)
                    transport_certificate.visibility = View.VISIBLE
                }
                //200002-行驶证
                "200002" -> {
                    driveringLicenseUrl = ""
                    drivering_license.setWarning(true)
                    drivering_license.visibility = View.VISIBLE
                }
                //200003-证明材料
                "200003" -> {
                    proofMaterialOneUrl = ""
                    proof_material_one.setWarning(true)
                    proof_material_one.visibility = View.VISIBLE
                }
                //200004-驾驶证
                "200004" -> {
                    driversLicenseUrl = ""
                    drivers_license.setWarning(true)
                    drivers_license.visibility = View.VISIBLE
                }
                //200005-车身照或从业资格证
                "200005" -> {
                    carbodyDriverLicenseUrl = ""
                    carbody_driver_license.setWarning(true)
                    carbody_driver_license.visibility = View.VISIBLE
                }
                //400001-营业执照
                "400001" -> {
                    businessLicenseUrl = ""
                    business_license.setWarning(true)
                    business_license.visibility = View.VISIBLE
                }
                //400002-道路运输经营许可证
                "400002" -> {
                    roadOperationPermitUrl = ""
                    road_operation_permit.setWarning(true)
                    road_operation_permit.visibility = View.VISIBLE
                }
                else -> {}
            }

        }

    }


    /**
     * Submission succeeded, so the activity closes; no local state is reset first.
     */
    @LiveDataMatch(tag = "上传图片成功")
    fun onUploadExpireDateSuccess() {
        //提交成功
        finish()
    }

    override fun getLayout(): Int = R.layout.activity_expire_info

    override fun initData() {
        // With a null view model no query runs, every slot keeps its layout state, and nothing is
        // flagged.
        viewModel?.queryExpireDateLicense()
    }

    override fun bindView(savedInstanceState: Bundle?) {
        // One shared listener serves all nine slots and tells them apart by the id it is passed.
        idCard_front.setListener(imageViewListener)
        idCard_reverse.setListener(imageViewListener)
        drivers_license.setListener(imageViewListener)
        transport_certificate.setListener(imageViewListener)
        drivering_license.setListener(imageViewListener)
        carbody_driver_license.setListener(imageViewListener)
        proof_material_one.setListener(imageViewListener)
        business_license.setListener(imageViewListener)
        road_operation_permit.setListener(imageViewListener)


        iv_close.setOnClickListener {
            // Only hides the ll_expire container; url fields and upload state are left untouched.
            ll_expire.visibility = View.GONE
        }
        tv_next.setOnClickListener {
            // The list is rebuilt on each tap from the current url fields, so repeated taps send
            // the same content until a url changes.
            val list = ArrayList<PicUrlBean>()
            // Both ID card sides go under one type code as "front,reverse"; with only the front
            // set to "a" the value is "a," and with only the reverse set to "b" it is ",b".
            if (idCardFrontUrl.isNotEmpty() || idCardReverseUrl.isNotEmpty()) {
                list.add(
                    PicUrlBean(
                        "100001",
                        "$idCardFrontUrl,$idCardReverseUrl"
                    )
                )
            }
            // The remaining types are added one entry each, in fixed code order, and only when the
            // url is non-empty; an empty list is still submitted if no slot holds a url.
            if (transportCertificateUrl.isNotEmpty()) {
                list.add(PicUrlBean("200001", transportCertificateUrl))
            }
            if (driveringLicenseUrl.isNotEmpty()) {
                list.add(PicUrlBean("200002", driveringLicenseUrl))
            }
            if (proofMaterialOneUrl.isNotEmpty()) {
                list.add(PicUrlBean("200003", proofMaterialOneUrl))
            }
            if (driversLicenseUrl.isNotEmpty()) {
                list.add(PicUrlBean("200004", driversLicenseUrl))
            }
            if (carbodyDriverLicenseUrl.isNotEmpty()) {
                list.add(PicUrlBean("200005", carbodyDriverLicenseUrl))
            }
            if (businessLicenseUrl.isNotEmpty()) {
                list.add(PicUrlBean("400001", businessLicenseUrl))
            }
            if (roadOperationPermitUrl.isNotEmpty()) {
                list.add(PicUrlBean("400002", roadOperationPermitUrl))
            }
            // Sent even when the list is empty; closing the screen waits for
            // onUploadExpireDateSuccess.
            viewModel?.uploadExpireDateLicense(list)
        }
    }


    private val imageViewListener =
        object : InputViewImage.Listener() {
            // Each branch sets flagPic before it opens anything, so the result that comes back
            // later is matched to this slot. An empty url starts picking a new image, and a
            // non-empty url opens the preview with request code 2.
            override fun onClickImg(id: Int, view: InputViewImage) {
                when (id) {
                    R.id.idCard_front -> {
                        // Slot codes are not in view order (8, 9, 10, 0, 1, 4, 5, 11, 12);
                        // setImageViewData and upLoadPicSuccess use these same numbers.
                        flagPic = 8
                        if (TextUtils.isEmpty(idCardFrontUrl)) {
                            Utils.showDialog(flagPic, this@ExpireInfoActivity)
                        } else {
                            // Arguments after the list are passed as they stand; the last one, 2,
                            // is the request code onActivityResult handles as a preview result.
                            ImagePreviewActivity.start(
                                this@ExpireInfoActivity,
                                Utils.getImageList(idCardFrontUrl),
                                0,
                                true,
                                2
                            )
                        }
                    }
                    R.id.idCard_reverse -> {
                        flagPic = 9

                        if (TextUtils.isEmpty(idCardReverseUrl)) {
                            Utils.showDialog(flagPic, this@ExpireInfoActivity)
                        } else {
                            ImagePreviewActivity.start(
                                this@ExpireInfoActivity,
                                Utils.getImageList(idCardReverseUrl),
                                0,
                                true,
                                2
                            )
                        }
                    }
                    R.id.drivers_license -> {
                        flagPic = 10

                        if (TextUtils.isEmpty(driversLicenseUrl)) {
                            Utils.showDialog(flagPic, this@ExpireInfoActivity)
                        } else {
                            ImagePreviewActivity.start(
                                this@ExpireInfoActivity,
                                Utils.getImageList(driversLicenseUrl),
                                0,
                                true,
                                2
                            )
                        }
                    }
                    R.id.transport_certificate -> {
                        flagPic = 0
                        if (TextUtils.isEmpty(transportCertificateUrl)) {
                            Utils.showDialog(flagPic, this@ExpireInfoActivity)
                        } else {
                            ImagePreviewActivity.start(
                                this@ExpireInfoActivity,
                                Utils.getImageList(transportCertificateUrl),
                                0,
                                true,
                                2
                            )
                        }
                    }
                    R.id.drivering_license -> {
                        flagPic = 1
                        if (TextUtils.isEmpty(driveringLicenseUrl)) {
                            Utils.showDialog(flagPic, this@ExpireInfoActivity)
                        } else {
                            ImagePreviewActivity.start(
                                this@ExpireInfoActivity,
                                Utils.getImageList(driveringLicenseUrl),
                                0,
                                true,
                                2
                            )
                        }
                    }
                    R.id.carbody_driver_license -> {
                        flagPic = 4
                        if (TextUtils.isEmpty(carbodyDriverLicenseUrl)) {
                            Utils.showDialog(flagPic, this@ExpireInfoActivity)
                        } else {
                            ImagePreviewActivity.start(
                                this@ExpireInfoActivity,
                                Utils.getImageList(carbodyDriverLicenseUrl),
                                0,
                                true,
                                2
                            )
                        }
                    }
                    R.id.proof_material_one -> {
                        flagPic = 5
                        if (TextUtils.isEmpty(proofMaterialOneUrl)) {
                            // Unlike the other slots, this one opens ImageSelector directly
                            // instead of Utils.showDialog; its last argument, 1, is the request
                            // code onActivityResult handles as an image selection result.
                            ImageSelector.open(this@ExpireInfoActivity, 1, true, 1)
                        } else {
                            ImagePreviewActivity.start(
                                this@ExpireInfoActivity,
                                Utils.getImageList(proofMaterialOneUrl),
                                0,
                                true,
                                2
                            )
                        }
                    }
                    R.id.business_license -> {
                        flagPic = 11
                        if (TextUtils.isEmpty(businessLicenseUrl)) {
                            Utils.showDialog(flagPic, this@ExpireInfoActivity)
                        } else {
                            ImagePreviewActivity.start(
                                this@ExpireInfoActivity,
                                Utils.getImageList(businessLicenseUrl),
                                0,
                                true,
                                2
                            )
                        }
                    }

                    R.id.road_operation_permit -> {
                        flagPic = 12
                        if (TextUtils.isEmpty(roadOperationPermitUrl)) {
                            Utils.showDialog(flagPic, this@ExpireInfoActivity)
                        } else {
                            ImagePreviewActivity.start(
                                this@ExpireInfoActivity,
                                Utils.getImageList(roadOperationPermitUrl),
                                0,
                                true,
                                2
                            )
                        }
                    }
                }
            }
        }

    /**
     * The url arrives after upLoadPic succeeds and is stored by the slot code captured when the
     * upload started; unknown values are dropped.
     */
    @LiveDataMatch()
    fun upLoadPicSuccess(picUrl: String) {
        // uploadFlagPic links an upload result to its slot; it is set when the upload starts, so
        // tapping another slot before the upload returns does not change where the url goes.
        when (uploadFlagPic) {
            // Only codes 0, 1, 4, 5 and 8 to 12 are ever set by the listener; any other value is
            // dropped by the else branch.
            0 -> transportCertificateUrl = picUrl
            1 -> driveringLicenseUrl = picUrl
            4 -> carbodyDriverLicenseUrl = picUrl
            5 -> proofMaterialOneUrl = picUrl
            8 -> idCardFrontUrl = picUrl
            9 -> idCardReverseUrl = picUrl
            10 -> driversLicenseUrl = picUrl
            11 -> businessLicenseUrl = picUrl
            12 -> roadOperationPermitUrl = picUrl
            else -> {}
        }

    }

    /**
     * Both request codes end in setImageViewData, which acts on whatever slot flagPic names at
     * that moment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result returns here, so flagPic keeps its value and no view or url
        // changes.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            //图片选择
            1 -> {
                // Picker results are local paths; setImageViewData uploads the first of them and
                // ignores the others.
                val images = ImageSelector.obtainPathResult(data)
                setImageViewData(images)
            }
            //图片预览
            2 -> {
                // Preview results are mapped to their netUrl values; an empty list clears the slot
                // in setImageViewData, and a non-empty one is uploaded again.
                val images =
                    ImagePreviewActivity.onActivityResult(data)
                        .map { it.netUrl }
                setImageViewData(images)
            }
            else -> {}
        }
    }

    /**
     * Displays the first entry on the current slot and, if it is not empty, uploads it. The slot's
     * url field is only cleared here; the new url is set later by upLoadPicSuccess.
     */
    private fun setImageViewData(stringList: List<String>?) {
        // A null or empty list gives "", which clears the slot's image and url below and skips the
        // upload.
        val value = if (stringList != null && stringList.size > 0) {
            stringList[0]
        } else ""
        // Show the chosen image on the view selected by flagPic; an empty value clears its url
        when (flagPic) {
            0 -> {
                Utils.setImageViewUrl(transport_certificate, value)
                if (TextUtils.isEmpty(value)) transportCertificateUrl = ""
            }
            1 -> {
                Utils.setImageViewUrl(drivering_license, value)
                if (TextUtils.isEmpty(value)) driveringLicenseUrl = ""
            }
            4 -> {
                Utils.setImageViewUrl(carbody_driver_license, value)
                if (TextUtils.isEmpty(value)) carbodyDriverLicenseUrl = ""
            }
            5 -> {
                Utils.setImageViewUrl(proof_material_one, value)
                if (TextUtils.isEmpty(value)) proofMaterialOneUrl = ""
            }
            8 -> {
                Utils.setImageViewUrl(idCard_front, value)
                if (TextUtils.isEmpty(value)) idCardFrontUrl = ""
            }
            9 -> {
                Utils.setImageViewUrl(idCard_reverse, value)
                if (TextUtils.isEmpty(value)) idCardReverseUrl = ""
            }
            10 -> {
                Utils.setImageViewUrl(drivers_license, value)
                if (TextUtils.isEmpty(value)) driversLicenseUrl = ""
            }
            11 -> {
                Utils.setImageViewUrl(business_license, value)
                if (TextUtils.isEmpty(value)) businessLicenseUrl = ""
            }
            12 -> {
                Utils.setImageViewUrl(road_operation_permit, value)
                if (TextUtils.isEmpty(value)) roadOperationPermitUrl = ""
            }
            else -> {}
        }

        // Nothing to upload when the slot was just cleared, so uploadFlagPic keeps its previous
        // value.
        if (TextUtils.isEmpty(value)) return
        // Must be set before upLoadPic so that upLoadPicSuccess can route the returned url even if
        // flagPic changes in the meantime.
        uploadFlagPic = flagPic
        // The url field for this slot stays empty until the upload succeeds, so tapping tv_next
        // before then leaves this image out.
        viewModel?.upLoadPic(value)
    }
}
