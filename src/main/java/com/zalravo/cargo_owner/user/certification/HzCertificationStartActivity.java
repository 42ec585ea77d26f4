/*
 * Collects a cargo owner's company certification: contact name and phone, a company picked from a
 * dialog, its tax id, and uploaded images of the business licence, a letter of authorisation and
 * the front and back of an ID card. The ID card belongs either to the legal person or to a
 * delegated registrant, chosen by two radio buttons. initData watches the text fields and asks the
 * view model for member details, and onMemberDetailSuccess pre-fills the form. Tapping an image
 * slot stores its number in flagPic, then opens the picker dialog or a preview; the chosen path is
 * shown, uploaded, and the returned id is stored in that slot's URL field. changeBtnStatus
 * recomputes whether submit is enabled from the shared text flag, the registration mode and those
 * URL fields. Submit sends a ReqHzCertification through hzUserPromote, and a successful response
 * closes the screen.
 */
package com.zalravo.cargo_owner.user.certification;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.libcomm.config.HttpConfig;
import com.zalravo.cargo_owner.libcomm.widget.CheckSelfPermissionDialog;
import com.zalravo.cargo_owner.user.CarOwnerFileWebviewActivity;
import com.zalravo.cargo_owner.user.certification.bean.CompanyArray;
import com.zalravo.cargo_owner.user.certification.bean.MemberDetails;
import com.zalravo.cargo_owner.user.certification.dialog.NormalInfoDialogV1;
import com.zalravo.cargo_owner.user.certification.dialog.SelectCompanyInfoDialog;
import com.zalravo.cargo_owner.user.certification.model.CertificationModel;
import com.zalravo.cargo_owner.user.certification.req.ReqHzCertification;
import com.zalravo.cargo_owner.user.certification.req.RsqQueryCustomerRoleAuthState;
import com.zalravo.comm.data.entity.EImage;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.permission.PermissionUtil;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.ui.BaseActivity;
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity;
import com.zalravo.comm.utils.imageselector.ImageSelector;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.BaseCheckProtocolView;
import com.zalravo.comm.widget.dialog.MenuDialogV1;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewEdit;
import com.zalravo.comm.widget.inputv2.InputViewImage;
import com.zalravo.comm.x5.X5WebActivity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;

public class HzCertificationStartActivity extends BaseActivity<CertificationModel> implements View.OnClickListener {

    /**
     * Only "0" and "1" are ever assigned. Every check compares with TextUtils.equals, so the
     * screen starts in the legal-person flow until the second radio button is checked.
     */
    private String isEntrustRegister = "0";//是否是委托注册 1委托注册 0法人注册

    public static void start(Context context) {
        context.startActivity(new Intent(context, HzCertificationStartActivity.class));
    }

    /**
     * Set by the image listener before the picker dialog or the preview opens. showDialog reads it
     * to pick the sample text and image, and setImageViewData reads it to route the picked path to
     * a slot.
     */
    private int flagPic;
    // Slot captured when the last upload started, so tapping another slot does not redirect its result.
    private int uploadFlagPic;
    /**
     * Used as switch case labels, so each must stay a final field with a literal initialiser and
     * keep a distinct value.
     */
    private final int BUSINESS_LICENSE_PIC = 1;
    private final int LETTER_ATTORNEY_PIC = 2;
    private final int LEGALPERSON_IDCARD_PIC = 3;
    private final int LEGALPERSON_IDCARD_BACK_PIC = 6;
    private final int REGISTRANTIDCARD_PIC = 5;
    private final int REGISTRANTIDCARD_BACK_PIC = 7;

    private AppToolber mAppToolber;
    private RadioButton mRadioTrue;
    private RadioButton mRadioFalse;
    private InputViewEdit mTvContact;
    private InputViewEdit mTvContactPhoneNumber;
    private InputViewClick mTvEnterpriseName;
    private InputViewImage mBusinessLicense;
    private InputViewImage mAttorney;
    private InputViewImage mLegalPersonIdcard;
    private InputViewImage mLegalPersonIdcardBack;
    private InputViewImage mRegistrantIdcard;
    private InputViewImage mRegistrantIdcardBack;
    private TextView mTvSubmit;
    private EditText mNoteTv;
    private TextView mSizeTv;

    /**
     * An empty string means the slot has no usable image. Values are either attachment ids
     * returned by upLoadPicSuccess or paths copied from the member details, which may be null;
     * TextUtils.isEmpty treats null as empty, so changeBtnStatus blocks submit in both cases.
     */
    private String businessLicenseUrl = "", attorneyUrl = "", legalPersonIdcardUrl = "", legalPersonIdcardBackUrl = "", registrantidcardUrl = "", registrantIdcardBackUrl = "";

    private BaseCheckProtocolView bcv;
    private InputViewEdit inputView1;

    private LinearLayout cert_status;
    private InputViewClick view_type_zhuti;
    private LinearLayout download_ll;
    private TextView download_txt;


    /**
     * Request codes checked in onActivityResult. selectPic is passed to ImageSelector.open, and
     * the literal 2 given to ImagePreviewActivity.start must equal deletePic.
     */
    private final int selectPic = 1;
    private final int deletePic = 2;

    private ReqHzCertification reqHzCertification = new ReqHzCertification();

    @Override
    protected int getLayout() {
        return R.layout.hz_certification_start_activity;
    }

    @Override
    protected void initData() {
        // combineLatest emits only after both streams have emitted. RxTextView.textChanges emits
        // the current text on subscription, so the first evaluation happens at once. The combiner
        // returns true when either field is empty; for example, contact "Li" with an empty phone
        // gives true.
        Observable<Boolean> combineLatest = Observable.combineLatest(
                RxTextView.textChanges(mTvContact.getEditText()),
                RxTextView.textChanges(mTvContactPhoneNumber.getEditText()),
                (CharSequence charSequence, CharSequence charSequence2) -> TextUtils.isEmpty(charSequence) || TextUtils.isEmpty(charSequence2));
        // The subscriber enables the next step only when contact and phone are filled (the emitted
        // flag is false) and the company name and tax id are non-empty too.
        putDisposable(combineLatest.subscribe(aBoolean -> {
            tvNextEnable = !aBoolean && TextUtils.isEmpty(mTvEnterpriseName.getContent()) == false && TextUtils.isEmpty(inputView1.getContent()) == false;
            changeBtnStatus();
        }));
        // The response arrives in onMemberDetailSuccess, which fills the company and image slots.
        getViewModel().getMemberDetail();
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // initListener attaches listeners to views looked up in initView, so this order is
        // required.
        initView();
        initListener();
    }

    /**
     * True when contact, phone, company name and tax id are all non-empty. It is recomputed only
     * when contact, phone or tax id text changes; changeBtnStatus reads the last stored value.
     */
    private boolean tvNextEnable;

    private void initView() {
        mAppToolber = findViewById(com.zalravo.rn.R.id.appToolber);
        mRadioTrue = findViewById(R.id.radioTrue);
        mRadioFalse = findViewById(R.id.radioFalse);
        mTvContact = findViewById(R.id.tv_contact);
        cert_status = findViewById(R.id.cert_status);
        mTvContactPhoneNumber = findViewById(R.id.tv_contact_phoneNumber);
        mTvEnterpriseName = findViewById(R.id.tv_enterprise_name);
        inputView1 = findViewById(R.id.inputView1);
        // The tax id field starts grey and disabled. It becomes editable only when the chosen
        // company or the member details carry no tax id.
        inputView1.getEditText().setTextColor(Color.parseColor("#B2B2B2"));
        inputView1.setEnabled(false);
        inputView1.setListener(new InputViewEdit.Listener(){

            @Override
            public void onTextChanged(int id, InputViewEdit view, String text) {
                // Recomputes all four emptiness checks. Unlike the Rx path, it trims contact and
                // phone, so a contact of only spaces counts as empty here.
                boolean isEmpty = TextUtils.isEmpty(mTvContact.getEditText().getText().toString().trim()) || TextUtils.isEmpty(mTvContactPhoneNumber.getEditText().getText().toString().trim()) || TextUtils.isEmpty(mTvEnterpriseName.getContent()) || TextUtils.isEmpty(inputView1.getContent());
                tvNextEnable = !isEmpty;
                changeBtnStatus();
            }
        });

        mBusinessLicense = findViewById(R.id.business_license);
        mRegistrantIdcard = findViewById(R.id.registrant_idcard);
        mRegistrantIdcardBack = findViewById(R.id.registrant_idcard_back);

        mAttorney = findViewById(R.id.attorney);
        mLegalPersonIdcard = findViewById(R.id.legal_person_idcard);
        mLegalPersonIdcardBack = findViewById(R.id.legal_person_idcard_back);
        mNoteTv = findViewById(R.id.note_tv);
        // Caps the note at 120 characters, the same limit shown by the counter in
        // afterTextChanged.
        mNoteTv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(120)});
        mSizeTv = findViewById(R.id.size_tv);
        mTvSubmit = findViewById(com.zalravo.cargo_owner.deliver.R.id.tv_submit);
        bcv = findViewById(R.id.bcv);
        mTvSubmit.setOnClickListener(this);
        view_type_zhuti = findViewById(R.id.view_type_zhuti);
        download_ll = findViewById(R.id.download_ll);
        download_txt = findViewById(R.id.download_txt);

        mTvEnterpriseName.setListener(new InputViewClick.Listener() {
            @Override
            public void onClick(int id, InputViewClick view, String text) {
                // A company with a tax id locks the tax field to that value and asks the server
                // for its auth state, which decides whether the licence is needed. Without a tax
                // id, the field is unlocked and cleared, and the licence slot is shown, so the
                // licence becomes mandatory. The lambda returns null to satisfy a Kotlin
                // Unit-returning callback.
                new SelectCompanyInfoDialog(getViewModel(), (mDialog, mCompanyInfo) -> {
                    mDialog.dismiss();
                    mTvEnterpriseName.setContent(mCompanyInfo.getBusinessLicenseName());
                    if (!TextUtils.isEmpty(mCompanyInfo.getTaxId())) {
                        inputView1.setEnabled(false);
                        inputView1.setContent(mCompanyInfo.getTaxId());

                        getViewModel().queryCustomerRoleAuthState(mCompanyInfo.getTaxId());
                    } else {
                        inputView1.setEnabled(true);
                        inputView1.setContent("");
                        cert_status.setVisibility(View.GONE);
                        mBusinessLicense.setVisibility(View.VISIBLE);
                    }
                    // Re-evaluated here because the no-tax-id branch changes cert_status
                    // visibility, and the licence requirement in changeBtnStatus depends on it.
                    changeBtnStatus();
                    return null;
                }).show(HzCertificationStartActivity.this);
            }
        });

        view_type_zhuti.setListener(new InputViewClick.Listener() {
            @Override
            public void onClick(int id, InputViewClick view, String text) {
                // The subsidiary list comes back in querySubsidiaryList4APPSuccess, which shows it
                // as a menu.
                getViewModel().querySubsidiaryList4APP();
            }
        });

        download_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The template depends on the current registration mode, the same way the dialog's
                // download button chooses it.
                if (isLegalFlow()) {
                    downloadTemplate(TEMPLATE_LEGAL_ATTORNEY, "法人授权委托书范本.docx");
                } else {
                    downloadTemplate(TEMPLATE_NON_LEGAL_ATTORNEY, "非法人授权委托书范本.docx");
                }
            }
        });
    }

    private static final String TEMPLATE_LEGAL_ATTORNEY = "https://img.cargo-docs.example/legalPersonRegPoaTemplate.docx";
    private static final String TEMPLATE_NON_LEGAL_ATTORNEY = "https://img.cargo-docs.example/nonLegalPersonRegPoaTemplate.docx";

    private boolean isLegalFlow() {
        return TextUtils.equals(isEntrustRegister, "0");
    }

    /**
     * The attorney slot title follows the mode: the legal-person authorisation letter or the
     * non-legal-person one.
     */
    private void refreshAttorneyView() {
        mAttorney.setTitle(isLegalFlow() ? "法人授权委托书" : "非法人授权委托书", true);
    }

    /**
     * The letter is specific to the mode, so switching mode drops it. Emptying attorneyUrl keeps
     * submit disabled until a new letter is uploaded.
     */
    private void clearAttorney() {
        attorneyUrl = "";
        mAttorney.clearImg();
    }

    /**
     * Two gates run in sequence: first the storage explanation dialog, then the runtime permission
     * request. loadFile runs only when both report permission, and its result arrives in
     * downLoadSuccess.
     */
    private void downloadTemplate(String fUrl, String fName) {
        String[] permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        CheckSelfPermissionDialog.storagePermissionDialog(this, new PermissionCallBack() {
            @Override
            public void onHasPermission() {
                PermissionUtil.checkPermissions(HzCertificationStartActivity.this, "请允许访问您的存储空间", permissions, new PermissionCallBack() {
                    @Override
                    public void onHasPermission() {
                        getViewModel().loadFile(fUrl, fName, HzCertificationStartActivity.this);
                    }
                });
            }
        });
    }


    /**
     * Receives the auth state requested after a company with a tax id is chosen.
     */
    @LiveDataMatch
    public void onQueryCustomerRoleAuthState(RsqQueryCustomerRoleAuthState data) {
        // Type 1 shows cert_status and hides the licence slot. Because changeBtnStatus requires
        // the licence only while cert_status is GONE, the licence then stops blocking submit. Any
        // other type restores the requirement.
        if (data.getExamineType() == 1) {
            cert_status.setVisibility(View.VISIBLE);
            mBusinessLicense.setVisibility(View.GONE);
        } else {
            cert_status.setVisibility(View.GONE);
            mBusinessLicense.setVisibility(View.VISIBLE);
        }
    }

    @LiveDataMatch
    public void querySubsidiaryList4APPSuccess(List<CompanyArray> companyArrays) {
        // Writes only the chosen subsidiary's name into the field. The lambda returns null for the
        // Kotlin callback.
        MenuDialogV1.instance(companyArrays).setClick((item, index) -> {
            view_type_zhuti.setContent(item.getSubsidiaryName());
            return null;
        }).show(this);
    }

    @LiveDataMatch
    public void onMemberDetailSuccess(MemberDetails details) {
        // An edit flag of "0" locks both the company name and the tax id fields.
        if (TextUtils.equals("0", details.getCompanyNameEditFlag())) {
            mTvEnterpriseName.setEnabled(false);
            inputView1.setEnabled(false);
        }
        // The company name and tax id are copied only when the server has a company name. A
        // missing tax id leaves the field editable.
        if (!TextUtils.isEmpty(details.getCompanyName())) {
            mTvEnterpriseName.setContent(details.getCompanyName());
            if (TextUtils.isEmpty(details.getTaxId())) {
                inputView1.setEnabled(true);
            } else {
                inputView1.setEnabled(false);
                inputView1.setContent(details.getTaxId());

            }
        }
        // The server paths go straight into the URL fields, so an already uploaded image counts as
        // filled without a new upload. Only the legal-person ID, attorney and licence slots are
        // pre-filled, never the registrant ID slots.
        legalPersonIdcardUrl = details.getLegalIdCardUrl();
        if (!TextUtils.isEmpty(legalPersonIdcardUrl)) {
            mLegalPersonIdcard.setImgUrl(HttpConfig.getUrlImage(legalPersonIdcardUrl));
        }

        legalPersonIdcardBackUrl = details.getLegalIdCardBackUrl();
        if (!TextUtils.isEmpty(legalPersonIdcardBackUrl)) {
            mLegalPersonIdcardBack.setImgUrl(HttpConfig.getUrlImage(legalPersonIdcardBackUrl));
        }

        // The letter is chosen by the mode current when the details arrive. Before any radio
        // change that is the legal-person letter.
        attorneyUrl = isLegalFlow() ? details.getLegalAuthUrl() : details.getNonLegalAuthUrl();
        refreshAttorneyView(); // 根据当前标识更新展示文案
        if (!TextUtils.isEmpty(attorneyUrl)) {
            mAttorney.setImgUrl(HttpConfig.getUrlImage(attorneyUrl));
        }
        businessLicenseUrl = details.getBusiLicUrl();
        if (!TextUtils.isEmpty(businessLicenseUrl)) {
            mBusinessLicense.setImgUrl(HttpConfig.getUrlImage(businessLicenseUrl));
        }
    }

    private void initListener() {
        // One listener serves all six image views and dispatches on the view id. An empty slot
        // opens the picker dialog; a filled slot opens the preview with request code 2, so
        // removing the image there comes back through the deletePic branch of onActivityResult.
        imageViewListener = new InputViewImage.Listener() {
            @Override
            public void onClickImg(int id, InputViewImage view) {
                if (id == R.id.business_license) {
                    flagPic = BUSINESS_LICENSE_PIC;
                    if (TextUtils.isEmpty(businessLicenseUrl)) {
                        showDialog();
                    } else {
                        ImagePreviewActivity.start(HzCertificationStartActivity.this, getImageList(businessLicenseUrl), 0, true, 2);
                    }
                } else if (id == R.id.attorney) {
                    flagPic = LETTER_ATTORNEY_PIC;
                    if (TextUtils.isEmpty(attorneyUrl)) {
                        showDialog();
                    } else {
                        ImagePreviewActivity.start(HzCertificationStartActivity.this, getImageList(attorneyUrl), 0, true, 2);
                    }
                } else if (id == R.id.legal_person_idcard) {
                    flagPic = LEGALPERSON_IDCARD_PIC;
                    if (TextUtils.isEmpty(legalPersonIdcardUrl)) {
                        showDialog();
                    } else {
                        ImagePreviewActivity.start(HzCertificationStartActivity.this, getImageList(legalPersonIdcardUrl), 0, true, 2);

                    }
                } else if (id == R.id.legal_person_idcard_back) {
                    flagPic = LEGALPERSON_IDCARD_BACK_PIC;
                    if (TextUtils.isEmpty(legalPersonIdcardBackUrl)) {
                        showDialog();
                    } else {
                        ImagePreviewActivity.start(HzCertificationStartActivity.this, getImageList(legalPersonIdcardBackUrl), 0, true, 2);
                    }
                } else if (id == R.id.registrant_idcard) {
                    flagPic = REGISTRANTIDCARD_PIC;
                    if (TextUtils.isEmpty(registrantidcardUrl)) {
                        showDialog();
                    } else {
                        ImagePreviewActivity.start(HzCertificationStartActivity.this, getImageList(registrantidcardUrl), 0, true, 2);

                    }
                } else if (id == R.id.registrant_idcard_back) {
                    flagPic = REGISTRANTIDCARD_BACK_PIC;
                    if (TextUtils.isEmpty(registrantIdcardBackUrl)) {
                        showDialog();
                    } else {
                        ImagePreviewActivity.start(HzCertificationStartActivity.this, getImageList(registrantIdcardBackUrl), 0, true, 2);
                    }
                }

            }
        };

        mBusinessLicense.setListener(imageViewListener);
        mAttorney.setListener(imageViewListener);
        mLegalPersonIdcard.setListener(imageViewListener);
        mLegalPersonIdcardBack.setListener(imageViewListener);
        mRegistrantIdcard.setListener(imageViewListener);
        mRegistrantIdcardBack.setListener(imageViewListener);

        // Updates the character counter on every edit. The early return skips lengths above 120,
        // which the length filter already prevents.
        mNoteTv.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 120) {
                    return;
                }
                // For example, 35 characters show "(35/120)".
                mSizeTv.setText("(" + s.length() + "/120)");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // The two buttons are kept exclusive by hand: each unchecks the other. Both listeners act
        // only when b is true, so the uncheck does not run the other branch. The legal-person flow
        // shows the legal ID slots and hides the registrant ones. URLs in hidden slots are kept,
        // but submit and changeBtnStatus ignore them.
        mRadioTrue.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                isEntrustRegister = "0";
                clearAttorney();
                refreshAttorneyView();
                mLegalPersonIdcard.setVisibility(View.VISIBLE);
                mLegalPersonIdcardBack.setVisibility(View.VISIBLE);
                mRegistrantIdcard.setVisibility(View.GONE);
                mRegistrantIdcardBack.setVisibility(View.GONE);
                mRadioFalse.setChecked(false);
                changeBtnStatus();
            }
        });

        // Mirror of the legal-person branch for delegated registration: the registrant ID slots
        // are shown, the legal ones hidden, and the attorney letter is cleared.
        mRadioFalse.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                isEntrustRegister = "1";
                clearAttorney();
                refreshAttorneyView();
                mLegalPersonIdcard.setVisibility(View.GONE);
                mLegalPersonIdcardBack.setVisibility(View.GONE);
                mRegistrantIdcard.setVisibility(View.VISIBLE);
                mRegistrantIdcardBack.setVisibility(View.VISIBLE);
                mRadioTrue.setChecked(false);
                changeBtnStatus();
            }
        });


        // The back arrow asks for confirmation, and only the OK button finishes the activity.
        mAppToolber.setLeftOnClickListener(view -> {
            DialogBuilder builder = new DialogBuilder();
            builder.setTitle("提示").setMessage("确定要放弃认证么？").setGravity(Gravity.CENTER)
                    .setOKTextColor("确认", R.color.text_blue)
                    .setCancelTextColor("取消", R.color.text_blue)
                    .setOkListener((dialog, which) -> {
                        dialog.dismiss();
                        finish();
                    });
            showDialog(builder);
        });
        // Calls the line service phone only when the plugin server is available; otherwise the tap
        // does nothing.
        mAppToolber.setRightOnClickListener(view -> {
            AMainServer pluginServer = AMainServer.getPluginServer();
            if (pluginServer != null) {
                pluginServer.showLineServerPhone(HzCertificationStartActivity.this);
            }
        });


        bcv.setOnClickContentListener(() -> {
            // The changing _t value makes each URL distinct, the usual way to avoid a cached copy
            // of the agreement page.
            long currentTimeMillis = new Date().getTime();
            X5WebActivity.startContentUI(HzCertificationStartActivity.this, "信息采集授权协议", HttpConfig.getWebUrl()
                    + "/form_h5/order/index.html?_t=" + currentTimeMillis + "#/infoCollection");
        });
    }

    /**
     * Assigned in initListener and shared by all six image views.
     */
    InputViewImage.Listener imageViewListener;

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Only the submit button is registered with this listener.
        switch (v.getId()) {
            case com.zalravo.cargo_owner.deliver.R.id.tv_submit:
                // A fresh request is built on every tap from the current field values.
                // needBusinessLicense mirrors the licence slot's visibility, which the auth-state
                // result controls.
                ReqHzCertification reqHzCertification = new ReqHzCertification();
                reqHzCertification.setIsEntrustRegister(isEntrustRegister);
                reqHzCertification.setContacter(mTvContact.getContent());
                reqHzCertification.setContacterPhone(mTvContactPhoneNumber.getContent());
                reqHzCertification.setCompanyName(mTvEnterpriseName.getContent());
                reqHzCertification.setTaxId(inputView1.getContent());
                reqHzCertification.setBusiLicUrl(businessLicenseUrl);
                reqHzCertification.setNeedBusinessLicense(mBusinessLicense.getVisibility() == View.VISIBLE);

                // Only the active mode's ID images are sent. The same attorneyUrl goes to the
                // legal-person field or the non-legal-person field depending on the mode.
                if (TextUtils.equals(isEntrustRegister, "0")) {
                    reqHzCertification.setLegalIdCardUrl(legalPersonIdcardUrl);
                    reqHzCertification.setLegalIdCardBackUrl(legalPersonIdcardBackUrl);
                    reqHzCertification.setLegalAuthUrl(attorneyUrl);
                } else if (TextUtils.equals(isEntrustRegister, "1")) {
                    reqHzCertification.setNonLegalIdCardUrl(registrantidcardUrl);
                    reqHzCertification.setNonLegalIdCardBackUrl(registrantIdcardBackUrl);
                    reqHzCertification.setNonLegalAuthUrl(attorneyUrl);
                }
                reqHzCertification.setReceptRemark(mNoteTv.getText().toString());
                // Every submission from this screen sends promote type "1".
                reqHzCertification.setPromoteType("1");
                getViewModel().hzUserPromote(reqHzCertification);
                break;
        }
    }

    @LiveDataMatch
    public void hzUserPromoteSuccess(BaseRsp<ResultData> t) {
        // Success closes the screen. Otherwise the result message from the response data is shown
        // in a dialog.
        if (t.success()) {
            finish();
        } else {
            showDialogToast(t.getData().getResultMsg());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or preview returns early and leaves the slot unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case selectPic:
                // The picker returns the local paths chosen.
                List<String> mSelectPath = ImageSelector.obtainPathResult(data);
                setImageViewData(mSelectPath);
                break;
            case deletePic:
                // The preview returns the images still present, mapped to their network URLs. An
                // empty list clears the slot in setImageViewData; a non-empty one is handled like
                // a new pick.
                List<EImage> eImages = ImagePreviewActivity.onActivityResult(data);
                List<String> mDeletePath = CollectionsKt.map(eImages, (it) -> {
                    return it.getNetUrl();
                });
                setImageViewData(mDeletePath);
                break;
        }
    }

    /**
     * Only the first path is used. An empty or null list clears both the view and the slot's URL
     * field. A non-empty path is shown as a local file and uploaded; the URL field keeps its old
     * value until upLoadPicSuccess or upLoadPicError arrives.
     */
    private void setImageViewData(List<String> mPath) {
        String imgUrl = "";
        if (mPath != null && mPath.size() > 0) {
            imgUrl = mPath.get(0);
        }
        switch (flagPic) {
            case BUSINESS_LICENSE_PIC:
                setImageViewUrl(mBusinessLicense, imgUrl);
                if (TextUtils.isEmpty(imgUrl)) {
                    businessLicenseUrl = "";
                }
                break;
            case LETTER_ATTORNEY_PIC:
                setImageViewUrl(mAttorney, imgUrl);
                if (TextUtils.isEmpty(imgUrl)) {
                    attorneyUrl = "";
                }
                break;
            case LEGALPERSON_IDCARD_PIC:
                setImageViewUrl(mLegalPersonIdcard, imgUrl);
                if (TextUtils.isEmpty(imgUrl)) {
                    legalPersonIdcardUrl = "";
                }
                break;
            case LEGALPERSON_IDCARD_BACK_PIC:
                setImageViewUrl(mLegalPersonIdcardBack, imgUrl);
                if (TextUtils.isEmpty(imgUrl)) {
                    legalPersonIdcardBackUrl = "";
                }
                break;
            case REGISTRANTIDCARD_PIC:
                setImageViewUrl(mRegistrantIdcard, imgUrl);
                if (TextUtils.isEmpty(imgUrl)) {
                    registrantidcardUrl = "";
                }
                break;
            case REGISTRANTIDCARD_BACK_PIC:
                setImageViewUrl(mRegistrantIdcardBack, imgUrl);
                if (TextUtils.isEmpty(imgUrl)) {
                    registrantIdcardBackUrl = "";
                }
                break;
        }

        // The slot is captured here, so tapping another slot before the upload answers does not
        // redirect the result.
        if (!TextUtils.isEmpty(imgUrl)) {
            uploadFlagPic = flagPic;
            getViewModel().upLoadPic(imgUrl);
        }
    }

    @LiveDataMatch
    public void upLoadPicError() {
        // A failed upload clears the slot captured at upload time, both its view and its URL
        // field, then re-evaluates submit.
        switch (uploadFlagPic) {
            case BUSINESS_LICENSE_PIC:
                businessLicenseUrl = "";
                reqHzCertification.setBusiLicUrl("");
                setImageViewUrl(mBusinessLicense, "");
                break;
            case LETTER_ATTORNEY_PIC:
                attorneyUrl = "";
                setImageViewUrl(mAttorney, "");
                break;
            case LEGALPERSON_IDCARD_PIC:
                legalPersonIdcardUrl = "";
                reqHzCertification.setNonLegalIdCardUrl("");
                setImageViewUrl(mLegalPersonIdcard, "");
                break;
            case LEGALPERSON_IDCARD_BACK_PIC:
                legalPersonIdcardBackUrl = "";
                setImageViewUrl(mLegalPersonIdcardBack, "");
                break;
            case REGISTRANTIDCARD_PIC:
                registrantidcardUrl = "";
                reqHzCertification.setLegalIdCardUrl("");
                setImageViewUrl(mRegistrantIdcard, "");
                break;

            case REGISTRANTIDCARD_BACK_PIC:
                registrantIdcardBackUrl = "";
                setImageViewUrl(mRegistrantIdcardBack, "");
                break;
        }
        changeBtnStatus();
    }

    @LiveDataMatch
    public void upLoadPicSuccess(String attenchmentId) {
        // The returned attachment id becomes the slot's URL and is what submit sends.
        switch (uploadFlagPic) {
            case BUSINESS_LICENSE_PIC:
                businessLicenseUrl = attenchmentId;
                reqHzCertification.setBusiLicUrl(attenchmentId);
                break;
            case LETTER_ATTORNEY_PIC:
                attorneyUrl = attenchmentId;
                break;
            case LEGALPERSON_IDCARD_PIC:
                legalPersonIdcardUrl = attenchmentId;
                reqHzCertification.setNonLegalIdCardUrl(attenchmentId);
                break;
            case LEGALPERSON_IDCARD_BACK_PIC:
                legalPersonIdcardBackUrl = attenchmentId;
                break;
            case REGISTRANTIDCARD_PIC:
                registrantidcardUrl = attenchmentId;
                reqHzCertification.setLegalIdCardUrl(attenchmentId);
                break;

            case REGISTRANTIDCARD_BACK_PIC:
                registrantIdcardBackUrl = attenchmentId;
                break;
        }
        changeBtnStatus();
    }

    /**
     * The legal-person flow needs the legal ID front and back plus the attorney letter; the
     * delegated flow needs the registrant ID front and back plus the letter; both also need
     * tvNextEnable. For example: legal flow, all three legal images set, tvNextEnable true, but
     * cert_status GONE and an empty licence, so the last check disables submit.
     */
    private void changeBtnStatus() {
        if (TextUtils.equals(isEntrustRegister, "0")) {
            if (tvNextEnable && !TextUtils.isEmpty(legalPersonIdcardUrl) && !TextUtils.isEmpty(legalPersonIdcardBackUrl) && !TextUtils.isEmpty(attorneyUrl)) {
                mTvSubmit.setEnabled(true);
            } else {
                mTvSubmit.setEnabled(false);
            }
        } else if (TextUtils.equals(isEntrustRegister, "1")) {
            if (tvNextEnable && !TextUtils.isEmpty(registrantidcardUrl) && !TextUtils.isEmpty(registrantIdcardBackUrl) && !TextUtils.isEmpty(attorneyUrl)) {
                mTvSubmit.setEnabled(true);
            } else {
                mTvSubmit.setEnabled(false);
            }
        }
        if (cert_status.getVisibility() == View.GONE && TextUtils.isEmpty(businessLicenseUrl)) {
            mTvSubmit.setEnabled(false);
        }
    }

    /**
     * An empty path clears the view, so callers use "" to reset a slot.
     */
    private void setImageViewUrl(InputViewImage inputViewImage, String path) {
        if (TextUtils.isEmpty(path)) {
            inputViewImage.clearImg();
        } else {
            inputViewImage.setImgFile(path);
        }
    }

    /**
     * Dialog defaults are overridden according to flagPic. Only the attorney slot has an empty
     * message and a template download button.
     */
    private void showDialog() {
        NormalInfoDialogV1 normalInfoDialog = new NormalInfoDialogV1().setTitle("使用照片须知").setDefRightBtn("拍照").setLeftBtn("从相册选择").setTitleMessage("证件详细信息清晰可读");
        if (flagPic == BUSINESS_LICENSE_PIC) {
            normalInfoDialog.setTitleMessage("要求：证件详细信息清晰可读");
            normalInfoDialog.setImage(R.drawable.base_business_license_modelpic);
        } else if (flagPic == LETTER_ATTORNEY_PIC) {
            normalInfoDialog.setTitleMessage("");
            normalInfoDialog.setImage(R.drawable.base_letter_attorney_modelpic);
            normalInfoDialog.setDownloadView(true);
        } else if (flagPic == LEGALPERSON_IDCARD_PIC) {
            normalInfoDialog.setTitleMessage("身份证正面，必须字迹清晰");
            normalInfoDialog.setImage(R.drawable.certification_idcard_model);
        } else if (flagPic == LEGALPERSON_IDCARD_BACK_PIC) {
            normalInfoDialog.setTitleMessage("身份证反面，必须字迹清晰");
            normalInfoDialog.setImage(R.drawable.certification_idcard_model_back);
        } else if (flagPic == REGISTRANTIDCARD_PIC) {
            normalInfoDialog.setTitleMessage("身份证正面，必须字迹清晰");
            normalInfoDialog.setImage(R.drawable.certification_idcard_model);
        } else if (flagPic == REGISTRANTIDCARD_BACK_PIC) {
            normalInfoDialog.setTitleMessage("身份证反面，必须字迹清晰");
            normalInfoDialog.setImage(R.drawable.certification_idcard_model_back);
        }

        normalInfoDialog.show(this);
        // The right button passes true to ImageSelector.open and dismisses after opening it; the
        // left button passes false and dismisses first. Both ask for one image with request code
        // selectPic, after both the camera dialog and the album permission report permission.
        normalInfoDialog.setListener(new NormalInfoDialogV1.NormalInfoDialogListener() {
            @Override
            public void onClickDefRightBtn(NormalInfoDialogV1 dialog) {
                CheckSelfPermissionDialog.cameraPermissionDialog(HzCertificationStartActivity.this, new PermissionCallBack() {
                    @Override
                    public void onHasPermission() {
                        PermissionUtil.openAlbum(HzCertificationStartActivity.this, new PermissionCallBack() {
                            @Override
                            public void onHasPermission() {
                                ImageSelector.open(HzCertificationStartActivity.this, 1, true, selectPic);
                                normalInfoDialog.dismiss();
                            }
                        });
                    }
                });
            }

            @Override
            public void onClickLeftBtn(NormalInfoDialogV1 dialog) {
                super.onClickLeftBtn(dialog);
                CheckSelfPermissionDialog.cameraPermissionDialog(HzCertificationStartActivity.this, new PermissionCallBack() {
                    @Override
                    public void onHasPermission() {
                        PermissionUtil.openAlbum(HzCertificationStartActivity.this, new PermissionCallBack() {
                            @Override
                            public void onHasPermission() {
                                normalInfoDialog.dismiss();
                                ImageSelector.open(HzCertificationStartActivity.this, 1, false, selectPic);
                            }
                        });
                    }
                });
            }

            // Uses the same template choice as the download link on the page.
            @Override
            public void onDownload(NormalInfoDialogV1 dialog) {
                super.onDownload(dialog);
                if (isLegalFlow()) {
                    downloadTemplate(TEMPLATE_LEGAL_ATTORNEY, "法人授权委托书范本.docx");
                } else {
                    downloadTemplate(TEMPLATE_NON_LEGAL_ATTORNEY, "非法人授权委托书范本.docx");
                }
            }
        });
    }

    /**
     * Builds a single-item list with the full image URL from HttpConfig.getUrlImage, the format
     * the preview activity takes.
     */
    public static List<EImage> getImageList(String url) {
        List<EImage> images = new ArrayList<>();
        EImage image = new EImage();
        image.setNetUrl(HttpConfig.getUrlImage(url));
        images.add(image);
        return images;
    }

    /**
     * Receives the saved path after loadFile finishes.
     */
    @LiveDataMatch(tag = "下载文件成功")
    public void downLoadSuccess(String path) {
        // The path must contain "/z". If it does not, indexOf returns -1 and substring(-1) throws
        // StringIndexOutOfBoundsException.
        showDialogToast("文件保存在" + path.substring(path.indexOf("/z")));
        CarOwnerFileWebviewActivity.startContentUI(this, path, "查看文件");
    }
}
