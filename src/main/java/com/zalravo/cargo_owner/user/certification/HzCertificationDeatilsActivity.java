/*
 * Shows a submitted certification as read-only. initData asks the CertificationModel view model
 * for member details, and onMemberDetailSuccess fills the text and image rows from them, keeping
 * each image's remote path in a field. Tapping an image row looks up that row's stored path and
 * opens a one-image preview. Tapping the phone row opens a dialog, and a number that passes
 * validation goes to the view model's editPhone. The entrust-register flag decides whether the
 * legal-person ID rows or the registrant ID rows are shown. The toolbar's right action opens the
 * service phone line through the main plugin server.
 */
package com.zalravo.cargo_owner.user.certification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.calvidor.lib.utils.UtilTool;
import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.libcomm.config.HttpConfig;
import com.zalravo.cargo_owner.user.certification.bean.MemberDetails;
import com.zalravo.cargo_owner.user.certification.model.CertificationModel;
import com.zalravo.comm.data.entity.EImage;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.ui.BaseActivity;
import com.zalravo.comm.utils.ResUtil;
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewImage;

import java.util.ArrayList;
import java.util.List;

public class HzCertificationDeatilsActivity extends BaseActivity<CertificationModel> {


    public static void start(Context context) {
        Intent intent = new Intent(context, HzCertificationDeatilsActivity.class);
        context.startActivity(intent);

    }

    private AppToolber mAppToolber;
    // 联系人
    private InputViewClick mTvContact;
    // 手机号码
    private InputViewClick mTvContactPhoneNumber;
    // 公司全称
    private InputViewClick mTvEnterpriseName;
    //公司执照号
    InputViewClick inputView1;
    // 营业执照
    private InputViewImage mBusinessLicense;
    // 委托书
    private InputViewImage mAttorney;
    // 法人身份证正面
    private InputViewImage mLegalPersonIdcard;
    // 法人身份证反面
    private InputViewImage mLegalPersonIdcardBack;
    // 经办人身份证正面
    private InputViewImage mRegistrantIdcard;
    // 经办人身份证反面
    private InputViewImage mRegistrantIdcardBack;
    // 未通过原因
    private EditText mNoteTv;

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // The toolbar id comes from the com.zalravo.rn resources, while every other view id here
        // comes from the cargo_owner resources.
        mAppToolber = findViewById(com.zalravo.rn.R.id.appToolber);
        // 联系人
        mTvContact = findViewById(R.id.tv_contact);
        // 手机号码
        mTvContactPhoneNumber = findViewById(R.id.tv_contact_phoneNumber);
        // 公司全称
        mTvEnterpriseName = findViewById(R.id.tv_enterprise_name);
        //公司执照号
        inputView1 = findViewById(R.id.tv_com_no);
        // 营业执照
        mBusinessLicense = findViewById(R.id.business_license);
        // 委托书
        mAttorney = findViewById(R.id.attorney);
        // 法人身份证正面
        mLegalPersonIdcard = findViewById(R.id.legal_person_idcard);
        // 法人身份证反面
        mLegalPersonIdcardBack = findViewById(R.id.legal_person_idcard_back);
        // 经办人身份证正面
        mRegistrantIdcard = findViewById(R.id.registrant_idcard);
        // 经办人身份证反面
        mRegistrantIdcardBack = findViewById(R.id.registrant_idcard_back);
        // 未通过原因
        mNoteTv = findViewById(R.id.et_reason);
        // All six image rows share one listener, which tells them apart by view id.
        mBusinessLicense.setListener(imageViewListener);
        mAttorney.setListener(imageViewListener);
        mLegalPersonIdcard.setListener(imageViewListener);
        mLegalPersonIdcardBack.setListener(imageViewListener);
        mRegistrantIdcard.setListener(imageViewListener);
        mRegistrantIdcardBack.setListener(imageViewListener);
        //修改手机号码
        mTvContactPhoneNumber.setListener(new InputViewClick.Listener() {
            @Override
            public void onClick(int viewId, InputViewClick view, String content) {
                // The phone dialog's input field is built in code rather than inflated from a
                // layout.
                final EditText editText = new EditText(HzCertificationDeatilsActivity.this);
                // A colour of 0 is fully transparent, so the field shows no background inside the
                // dialog.
                editText.setBackgroundColor(0);
                editText.setHint("请输入手机号码");
                // An input type of 3 is InputType.TYPE_CLASS_PHONE, so the phone keypad appears.
                editText.setInputType(3);
                editText.setMaxLines(1);
                editText.setPadding(ResUtil.dp2px(5), ResUtil.dp2px(5), ResUtil.dp2px(5), ResUtil.dp2px(5));
                DialogBuilder builder = new DialogBuilder();
                builder.setTitle("提示");
                builder.setView(editText);
                // dismiss is called only on the valid branch, and the view model gets the number
                // only after both the empty check and the mobile-format check pass.
                builder.setOkListener((dialog, which) -> {
                    String phoneNumber = editText.getText().toString();
                    if (TextUtils.isEmpty(phoneNumber)) {
                        showToast("请输入手机号码");
                    } else if (!UtilTool.isMobile(phoneNumber)) {
                        showToast("请输入正确手机号码");
                    } else {
                        dialog.dismiss();
                        getViewModel().editPhone(phoneNumber);
                    }
                });
                showDialog(builder);
            }
        });
    }

    /**
     * The field initializer builds this listener when the activity is constructed, so it already
     * exists when bindView attaches it to the rows.
     */
    InputViewImage.Listener imageViewListener = new InputViewImage.Listener() {
        @Override
        public void onClickImg(int viewId, InputViewImage view) {
            // Each branch previews the path that onMemberDetailSuccess stored for that row, and
            // each preview starts at index 0 of a one-item list. Until the details have loaded, or
            // when the entrust branch skipped a row, that field is still null.
            if (viewId == R.id.business_license) {
                ImagePreviewActivity.start(HzCertificationDeatilsActivity.this, getImageList(businessLicenseUrl), 0, false);
            } else if (viewId == R.id.attorney) {
                ImagePreviewActivity.start(HzCertificationDeatilsActivity.this, getImageList(legalAuthUrl), 0, false);
            } else if (viewId == R.id.legal_person_idcard) {
                ImagePreviewActivity.start(HzCertificationDeatilsActivity.this, getImageList(legalIdCardUrl), 0, false);
            } else if (viewId == R.id.legal_person_idcard_back) {
                ImagePreviewActivity.start(HzCertificationDeatilsActivity.this, getImageList(legalIdCardBackUrl), 0, false);
            } else if (viewId == R.id.registrant_idcard) {
                ImagePreviewActivity.start(HzCertificationDeatilsActivity.this, getImageList(nonLegalIdCardUrl), 0, false);
            } else if (viewId == R.id.registrant_idcard_back) {
                ImagePreviewActivity.start(HzCertificationDeatilsActivity.this, getImageList(nonLegalIdCardBackUrl), 0, false);
            }
        }
    };


    /**
     * These fields hold raw remote paths, and HttpConfig.getUrlImage turns them into full URLs
     * both when a row is shown and when it is previewed.
     */
    private String businessLicenseUrl;
    private String legalAuthUrl;
    private String legalIdCardUrl;
    private String legalIdCardBackUrl;
    private String nonLegalIdCardUrl;
    private String nonLegalIdCardBackUrl;

    @Override
    protected void initData() {
        // Requests the member details from the view model. onMemberDetailSuccess, marked
        // @LiveDataMatch, is the method in this class that takes MemberDetails.
        getViewModel().getMemberDetail();
        mAppToolber.setRightOnClickListener(view -> {
            AMainServer server = AMainServer.getPluginServer();
            if (server != null) {
                server.showLineServerPhone(this);
            }
        });
    }

    @LiveDataMatch
    public void onMemberDetailSuccess(MemberDetails data) {
        // Null data leaves every row and stored path as it was.
        if (data == null) {
            return;
        }
        //联系人
        String contacter = data.getContacter();
        mTvContact.setContent(contacter);
        //手机号
        String contacterPhone = data.getContacterPhone();
        // The middle four digits of a 3+4+4 digit run are masked, so "13812345678" becomes
        // "138****5678". A number with no such run is shown unchanged.
        mTvContactPhoneNumber.setContent(contacterPhone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        //公司名
        String companyName = data.getCompanyName();
        mTvEnterpriseName.setContent(companyName);
        //公司执照号
        inputView1.setContent(data.getTaxId());
        String isEntrustRegister = data.getIsEntrustRegister();
        // "0" shows the legal-person ID rows and hides the registrant rows, and takes the attorney
        // image from getLegalAuthUrl. "1" does the reverse and takes the attorney image from
        // getNonLegalAuthUrl. Any other value, null included, leaves all four ID rows visible and
        // empty.
        if (TextUtils.equals(isEntrustRegister,"0")) {
            //法人身份证
            legalIdCardUrl = data.getLegalIdCardUrl();
            mLegalPersonIdcard.setImgUrl(HttpConfig.getUrlImage(legalIdCardUrl));
            legalIdCardBackUrl = data.getLegalIdCardBackUrl();
            mLegalPersonIdcardBack.setImgUrl(HttpConfig.getUrlImage(legalIdCardBackUrl));
            mRegistrantIdcard.setVisibility(View.GONE);
            mRegistrantIdcardBack.setVisibility(View.GONE);
            //委托书
            legalAuthUrl = data.getLegalAuthUrl();
            mAttorney.setImgUrl(HttpConfig.getUrlImage(legalAuthUrl));
        } else if (TextUtils.equals(isEntrustRegister,"1")) {
            //经办人身份证
            nonLegalIdCardUrl = data.getNonLegalIdCardUrl();
            mRegistrantIdcard.setImgUrl(HttpConfig.getUrlImage(nonLegalIdCardUrl));
            nonLegalIdCardBackUrl = data.getNonLegalIdCardBackUrl();
            mRegistrantIdcardBack.setImgUrl(HttpConfig.getUrlImage(nonLegalIdCardBackUrl));
            //委托书
            legalAuthUrl = data.getNonLegalAuthUrl();
            mAttorney.setImgUrl(HttpConfig.getUrlImage(legalAuthUrl));
            mLegalPersonIdcard.setVisibility(View.GONE);
            mLegalPersonIdcardBack.setVisibility(View.GONE);
        }
        //营业执照
        businessLicenseUrl = data.getBusiLicUrl();
        // The path is always stored, but the row image is set only when the path is non-empty, so
        // an empty value leaves that row unset.
        if (!TextUtils.isEmpty(businessLicenseUrl)) {
            mBusinessLicense.setImgUrl(HttpConfig.getUrlImage(businessLicenseUrl));
        }
        //备注
        String receptRemark = data.getReceptRemark();
        mNoteTv.setText(receptRemark);
        // The rejection-reason field is disabled once filled, which makes it display-only.
        mNoteTv.setEnabled(false);

    }

    /**
     * Wraps a single remote path, turned into a full URL, in a one-element list, which is the list
     * shape that ImagePreviewActivity.start takes.
     */
    public static List<EImage> getImageList(String remoteUrl) {
        List<EImage> list = new ArrayList<>();
        EImage image = new EImage();
        image.setNetUrl(HttpConfig.getUrlImage(remoteUrl));
        list.add(image);
        return list;
    }

    @Override
    protected int getLayout() {
        return R.layout.hz_certification_details_activity;
    }
}
