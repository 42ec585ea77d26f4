/*
 * Lets a user whose certification was rejected reload the earlier submission, correct its contact,
 * company, tax ID and document images, and submit it again. initData watches the contact fields
 * and asks the view model for the member detail and the subsidiary list; onMemberDetailSuccess
 * then fills the form. Each image slot first sets flagPic, then runs showDialog, the image picker,
 * onActivityResult, setImageViewData, an upload, and finally upLoadPicSuccess or upLoadPicError.
 * The isEntrustRegister flag and the six URL fields are shared state. changeBtnStatus reads them
 * after every change that can affect the submit button, and onClick reads them to build the
 * resubmission request.
 */
package com.zalravo.cargo_owner.user.certification;

import android.Manifest;
import android.app.Activity;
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
import android.widget.ImageView;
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
import com.zalravo.comm.utils.ViewUtils;
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity;
import com.zalravo.comm.utils.imageselector.ImageSelector;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.dialog.MenuDialogV1;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewEdit;
import com.zalravo.comm.widget.inputv2.InputViewImage;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public class HzCertificationRejectActivity extends BaseActivity<CertificationModel> implements View.OnClickListener {

    private AppToolber mAppToolber;
    /**
     * "0" selects the legal-person flow, which shows the legal ID card front and back. "1" selects
     * the registrant flow, which shows the registrant ID card front and back.
     * onMemberDetailSuccess and the two radio buttons write it, and changeBtnStatus, onClick and
     * isLegalFlow read it.
     */
    private String isEntrustRegister = "0";
    private RadioButton mRadioTrue, mRadioFalse;
    private InputViewEdit mTvContact, mTvContactPhoneNumber;
    private InputViewClick mTvEnterpriseName;
    private InputViewEdit inputView1;
    private InputViewImage mBusinessLicense, mAttorney,
            mLegalPersonIdcard, mLegalPersonIdcardBack, mRegistrantIdcard,
            mRegistrantIdcardBack;
    private EditText mNoteTv;
    private TextView mSizeTv, tvRejectReason;
    private ImageView ivCloseReason;
    private LinearLayout viewCloseReason, download_ll, cert_status;

    private TextView mTvSubmit, download_txt;


    private InputViewClick view_type_zhuti;

    /**
     * Stays null until querySubsidiaryList4APPSuccess stores the server list, so a tap on the
     * subject picker before then passes null to MenuDialogV1.instance.
     */
    private List<CompanyArray> companyArrayBeans;


    /**
     * Passes no extras, because everything the screen shows is loaded from the server in initData.
     */
    public static void start(Context mContext) {
        mContext.startActivity(new Intent(mContext, HzCertificationRejectActivity.class));
    }

    /**
     * Template for the legal-person flow. isLegalFlow chooses between this and the next constant
     * each time a download is started.
     */
    private static final String TEMPLATE_LEGAL_ATTORNEY = "https://img.freight-files.example/legalPersonRegPoaTemplate.docx";

    private static final String TEMPLATE_NON_LEGAL_ATTORNEY = "https://img.freight-files.example/nonLegalPersonRegPoaTemplate.docx";

    @Override
    protected int getLayout() {
        return R.layout.hz_certification_reject_activity;
    }

    /**
     * initView must run first, because it assigns every view that initListener attaches listeners
     * to.
     */
    @Override
    protected void bindView(Bundle savedInstanceState) {
        initView();
        initListener();
    }
    @Override
    protected void initData() {
        // combineLatest emits only after both sources have emitted, and RxBinding's textChanges
        // emits the current text on subscribe, so a first value arrives at once. The pair yields
        // true when either contact or phone is empty. For example, name "Li" with an empty phone
        // gives b = true, so tvNextEnable becomes false.
        putDisposable(Observable.combineLatest(RxTextView.textChanges(mTvContact.getEditText()),
                RxTextView.textChanges(mTvContactPhoneNumber.getEditText()),
                (name, phone) -> TextUtils.isEmpty(name) || TextUtils.isEmpty(phone))
                .subscribe(b -> {
                    // The enterprise name and tax ID are not observed here, so they are read
                    // directly each time contact or phone changes.
                    tvNextEnable = !(b || TextUtils.isEmpty(mTvEnterpriseName.getContent()) || TextUtils.isEmpty(inputView1.getContent()));
                    changeBtnStatus();
                }));
        // Both requests run independently, and their results come back through
        // onMemberDetailSuccess and querySubsidiaryList4APPSuccess.
        getViewModel().getMemberDetail();
        getViewModel().querySubsidiaryList4APP();
    }

    @LiveDataMatch
    public void onMemberDetailSuccess(MemberDetails memberDetails) {
        // An empty or null flag falls back to the legal-person flow "0". Any other value leaves
        // the slot visibility and radio buttons as they are.
        isEntrustRegister = TextUtils.isEmpty(memberDetails.getIsEntrustRegister()) ? "0" : memberDetails.getIsEntrustRegister();
        tvRejectReason.setText(memberDetails.getNotPassReason());
        // Checking a radio button can fire the listener from initListener, which calls
        // clearAttorney. For that reason attorneyUrl is assigned only further down, after both
        // radio buttons are set.
        if (TextUtils.equals(isEntrustRegister, "0")) {
            mLegalPersonIdcard.setVisibility(View.VISIBLE);
            mLegalPersonIdcardBack.setVisibility(View.VISIBLE);
            mRegistrantIdcard.setVisibility(View.GONE);
            mRegistrantIdcardBack.setVisibility(View.GONE);
            mRadioFalse.setChecked(false);
            mRadioTrue.setChecked(true);
        } else if (TextUtils.equals(isEntrustRegister, "1")) {
            mLegalPersonIdcard.setVisibility(View.GONE);
            mLegalPersonIdcardBack.setVisibility(View.GONE);
            mRegistrantIdcard.setVisibility(View.VISIBLE);
            mRegistrantIdcardBack.setVisibility(View.VISIBLE);
            mRadioFalse.setChecked(true);
            mRadioTrue.setChecked(false);
        }

        // A flag of "0" locks the company name picker and the tax ID field against editing.
        if (TextUtils.equals("0", memberDetails.getCompanyNameEditFlag())) {
            mTvEnterpriseName.setEnabled(false);
            inputView1.setEnabled(false);
        }

        if (!TextUtils.isEmpty(memberDetails.getCompanyName())) {
            mTvEnterpriseName.setContent(memberDetails.getCompanyName());
            if (TextUtils.isEmpty(memberDetails.getTaxId())) {
                inputView1.setEnabled(true);
            } else {
                inputView1.setEnabled(false);
                inputView1.setContent(memberDetails.getTaxId());
            }
        }

        // This last assignment overrides the branches above. The tax ID is editable only when the
        // server sent none, even if the edit flag was "0", and the field always receives the
        // server tax ID.
        inputView1.setEnabled(TextUtils.isEmpty(memberDetails.getTaxId()));
        inputView1.setContent(memberDetails.getTaxId());

        String name = memberDetails.getContacter();
        mTvContact.setContent(name);

        String phone = memberDetails.getContacterPhone();
        mTvContactPhoneNumber.setContent(phone);


        // Each assignment inside the condition stores the server value in the field that will be
        // submitted, even when that value is empty or null. Only the view receives the full
        // address from HttpConfig.getUrlImage.
        if (!TextUtils.isEmpty(registrantIdcardUrl = memberDetails.getNonLegalIdCardUrl())) {
            mRegistrantIdcard.setImgUrl(HttpConfig.getUrlImage(registrantIdcardUrl));
        }
        if (!TextUtils.isEmpty(registrantIdcardBackUrl = memberDetails.getNonLegalIdCardBackUrl())) {
            mRegistrantIdcardBack.setImgUrl(HttpConfig.getUrlImage(registrantIdcardBackUrl));
        }
        if (!TextUtils.isEmpty(legalPersonIdcardUrl = memberDetails.getLegalIdCardUrl())) {
            mLegalPersonIdcard.setImgUrl(HttpConfig.getUrlImage(legalPersonIdcardUrl));
        }
        if (!TextUtils.isEmpty(legalPersonIdcardBackUrl = memberDetails.getLegalIdCardBackUrl())) {
            mLegalPersonIdcardBack.setImgUrl(HttpConfig.getUrlImage(legalPersonIdcardBackUrl));
        }

        // The flow was settled above, so this picks the attorney letter that matches it, and
        // refreshAttorneyView shows the matching title.
        attorneyUrl = isLegalFlow() ? memberDetails.getLegalAuthUrl() : memberDetails.getNonLegalAuthUrl();
        refreshAttorneyView();
        if (!TextUtils.isEmpty(attorneyUrl)) {
            mAttorney.setImgUrl(HttpConfig.getUrlImage(attorneyUrl));
        }

        if (!TextUtils.isEmpty(businessLicenseUrl = memberDetails.getBusiLicUrl())) {
            mBusinessLicense.setImgUrl(HttpConfig.getUrlImage(businessLicenseUrl));
        }

        String notePassReason = memberDetails.getReceptRemark();
        mNoteTv.setText(notePassReason);

        // Repeats the four-field rule from the text observers, because setContent above may have
        // changed all four values at once.
        tvNextEnable = !(TextUtils.isEmpty(mTvContact.getEditText().getText().toString().trim())
                || TextUtils.isEmpty(mTvContactPhoneNumber.getEditText().getText().toString().trim())
                || TextUtils.isEmpty(mTvEnterpriseName.getContent())
                || TextUtils.isEmpty(inputView1.getContent()));
        changeBtnStatus();
    }

    private void initView() {
        mAppToolber = findViewById(com.zalravo.rn.R.id.appToolber);
        mRadioTrue = findViewById(R.id.radioTrue);
        mRadioFalse = findViewById(R.id.radioFalse);
        mTvContact = findViewById(R.id.tv_contact);
        mTvContactPhoneNumber = findViewById(R.id.tv_contact_phoneNumber);
        mTvEnterpriseName = findViewById(R.id.tv_enterprise_name);
        inputView1 = findViewById(R.id.inputView1);
        cert_status = findViewById(R.id.cert_status);


        // The tax ID starts locked and greyed out. It becomes editable only through
        // onMemberDetailSuccess or through a company pick that has no tax ID.
        inputView1.getEditText().setTextColor(Color.parseColor("#B2B2B2"));
        inputView1.setEnabled(false);
        // The tax ID is not part of the combineLatest stream, so edits to it recompute
        // tvNextEnable here with the same four-field rule.
        inputView1.setListener(new InputViewEdit.Listener() {
            @Override
            public void onTextChanged(int id, InputViewEdit inputViewEdit, String changedText) {
                boolean b = TextUtils.isEmpty(mTvContact.getEditText().getText().toString().trim())
                        || TextUtils.isEmpty(mTvContactPhoneNumber.getEditText().getText().toString().trim())
                        || TextUtils.isEmpty(mTvEnterpriseName.getContent())
                        || TextUtils.isEmpty(inputView1.getContent());
                tvNextEnable = b ? false : true;
                changeBtnStatus();
            }
        });
        mBusinessLicense = findViewById(R.id.business_license);
        mAttorney = findViewById(R.id.attorney);
        mLegalPersonIdcard = findViewById(R.id.legal_person_idcard);
        mLegalPersonIdcardBack = findViewById(R.id.legal_person_idcard_back);
        mRegistrantIdcard = findViewById(R.id.registrant_idcard);
        mRegistrantIdcardBack = findViewById(R.id.registrant_idcard_back);
        mNoteTv = findViewById(R.id.note);
        // Caps the note at 120 characters, and the counter in mSizeTv shows the count as n/120.
        mNoteTv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(120)});
        mSizeTv = findViewById(R.id.size);
        tvRejectReason = findViewById(R.id.tvRejectReason);
        ivCloseReason = findViewById(R.id.ivCloseReason);
        viewCloseReason = findViewById(R.id.viewCloseReason);
        mTvSubmit = findViewById(com.zalravo.cargo_owner.deliver.R.id.tv_submit);
        view_type_zhuti = findViewById(R.id.view_type_zhuti);
        download_ll = findViewById(R.id.download_ll);
        download_txt = findViewById(R.id.download_txt);
        mTvSubmit.setOnClickListener(this);


        // Opens a menu of the subsidiaries stored by querySubsidiaryList4APPSuccess and writes the
        // chosen subsidiary name into the field. The lambda returns null to satisfy the callback's
        // return type.
        view_type_zhuti.setListener(new InputViewClick.Listener() {
            @Override
            public void onClick(int id, InputViewClick inputViewClick, String contentTxt) {
                MenuDialogV1.instance(companyArrayBeans).setClick((item, index) -> {
                    view_type_zhuti.setContent(item.getSubsidiaryName());
                    return null;
                }).show(HzCertificationRejectActivity.this);
            }
        });

        mTvEnterpriseName.setListener(new InputViewClick.Listener() {
            @Override
            public void onClick(int id, InputViewClick inputViewClick, String contentTxt) {
                // After a company is picked, the tax ID decides the path. With no tax ID, the
                // field is unlocked and cleared, the status view is hidden and the business
                // license is shown, so changeBtnStatus requires a license. With a tax ID, the
                // field is filled and locked, and onQueryCustomerRoleAuthState later decides
                // whether the license is shown.
                new SelectCompanyInfoDialog(getViewModel(), (dialog, input) -> {
                    dialog.dismiss();
                    mTvEnterpriseName.setContent(input.getBusinessLicenseName());
                    if (TextUtils.isEmpty(input.getTaxId())) {
                        inputView1.setEnabled(true);
                        inputView1.setContent("");
                        //验证状态不显示
                        cert_status.setVisibility(View.GONE);
                        mBusinessLicense.setVisibility(View.VISIBLE);
                    } else {
                        inputView1.setEnabled(false);
                        inputView1.setContent(input.getTaxId());
                        getViewModel().queryCustomerRoleAuthState(input.getTaxId());
                    }
                    return null;
                }).show(HzCertificationRejectActivity.this);
            }
        });


        // Downloads the attorney template that matches the current flow, in the same way as the
        // download link inside the attorney photo dialog.
        download_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLegalFlow()) {
                    downloadTemplate(TEMPLATE_LEGAL_ATTORNEY, "法人授权委托书范本.docx");
                } else {
                    downloadTemplate(TEMPLATE_NON_LEGAL_ATTORNEY, "非法人授权委托书范本.docx");
                }

            }
        });

    }

    /**
     * True only for "0". Any other value, including "1", counts as the registrant flow for the
     * attorney title and template.
     */
    private boolean isLegalFlow() {
        return TextUtils.equals(isEntrustRegister, "0");
    }

    /**
     * The second argument to setTitle is passed as true for both titles.
     */
    private void refreshAttorneyView() {
        mAttorney.setTitle(isLegalFlow() ? "法人授权委托书" : "非法人授权委托书", true);
    }

    /**
     * Called when the flow switches, because each flow needs its own attorney letter. Clearing
     * both the URL and the image keeps changeBtnStatus from accepting the letter of the other
     * flow.
     */
    private void clearAttorney() {
        attorneyUrl = "";
        mAttorney.clearImg();
    }

    /**
     * There are two gates in a row: the storage-permission explanation dialog, then the runtime
     * check for both storage permissions. loadFile runs only after both succeed, and its result
     * arrives in downLoadSuccess.
     */
    private void downloadTemplate(String url, String name) {
        String[] list = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        CheckSelfPermissionDialog.storagePermissionDialog(this, new PermissionCallBack() {
            @Override
            public void onHasPermission() {
                PermissionUtil.checkPermissions(HzCertificationRejectActivity.this,
                        "请允许访问您的存储空间", list, new PermissionCallBack() {
                            @Override
                            public void onHasPermission() {
                                getViewModel().loadFile(url, name, HzCertificationRejectActivity.this);
                            }
                        });
            }
        });
    }

    /**
     * Each picker first sets flagPic, so the dialog and the picker result act on this slot; the
     * upload callback acts on the slot captured when its upload started. An empty URL opens the
     * photo dialog. A stored URL opens the preview with request code 2, so the user can view or
     * delete it.
     */
    InputViewImage.Listener imageViewListener = new InputViewImage.Listener() {
        @Override
        public void onClickImg(int id, InputViewImage inputViewImage) {
            if (id == R.id.business_license) {
                flagPic = BUSINESS_LICENSE_PIC;
                if (TextUtils.isEmpty(businessLicenseUrl)) {
                    showDialog();
                } else {
                    ImagePreviewActivity.start(HzCertificationRejectActivity.this, getImageList(businessLicenseUrl), 0, true, 2);
                }
            } else if (id == R.id.attorney) {
                flagPic = LETTER_ATTORNEY_PIC;
                if (TextUtils.isEmpty(attorneyUrl)) {
                    showDialog();
                } else {
                    ImagePreviewActivity.start(HzCertificationRejectActivity.this, getImageList(attorneyUrl), 0, true, 2);
                }
            } else if (id == R.id.legal_person_idcard) {
                flagPic = LEGALPERSON_IDCARD_PIC;
                if (TextUtils.isEmpty(legalPersonIdcardUrl)) {
                    showDialog();
                } else {
                    ImagePreviewActivity.start(HzCertificationRejectActivity.this, getImageList(legalPersonIdcardUrl), 0, true, 2);
                }
            } else if (id == R.id.legal_person_idcard_back) {
                flagPic = LEGALPERSON_IDCARD_BACK_PIC;
                if (TextUtils.isEmpty(legalPersonIdcardBackUrl)) {
                    showDialog();
                } else {
                    ImagePreviewActivity.start(HzCertificationRejectActivity.this, getImageList(legalPersonIdcardBackUrl), 0, true, 2);
                }
            } else if (id == R.id.registrant_idcard) {
                flagPic = REGISTRANTIDCARD_PIC;
                if (TextUtils.isEmpty(registrantIdcardUrl)) {
                    showDialog();
                } else {
                    ImagePreviewActivity.start(HzCertificationRejectActivity.this, getImageList(registrantIdcardUrl), 0, true, 2);
                }
            } else if (id == R.id.registrant_idcard_back) {
                flagPic = REGISTRANTIDCARD_BACK_PIC;
                if (TextUtils.isEmpty(registrantIdcardBackUrl)) {
                    showDialog();
                } else {
                    ImagePreviewActivity.start(HzCertificationRejectActivity.this, getImageList(registrantIdcardBackUrl), 0, true, 2);
                }
            }
        }
    };

    /**
     * Wraps a single stored URL into a one-item list with its full address, which is the form
     * ImagePreviewActivity.start takes. Index 0 in the callers points at that one item.
     */
    public static List<EImage> getImageList(String url) {
        List<EImage> listBean = new ArrayList<>();
        EImage bean = new EImage();
        bean.setNetUrl(HttpConfig.getUrlImage(url));
        listBean.add(bean);
        return listBean;
    }


    /**
     * All six image slots share one listener, which tells them apart by view ID.
     */
    private void initListener() {
        mBusinessLicense.setListener(imageViewListener);
        mAttorney.setListener(imageViewListener);
        mLegalPersonIdcard.setListener(imageViewListener);
        mLegalPersonIdcardBack.setListener(imageViewListener);
        mRegistrantIdcard.setListener(imageViewListener);
        mRegistrantIdcardBack.setListener(imageViewListener);
        mNoteTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Lengths above 120 leave the counter as it is. The filter set in initView stops
                // typed input at 120.
                if (s.length() > 120) {
                    return;
                }
                mSizeTv.setText("(" + s.length() + "/120)");
            }
        });

        // Each radio button unchecks the other when it becomes checked, so only one flow is active
        // at a time. Switching flow clears the attorney letter and swaps which pair of ID slots is
        // visible. The ID URLs of the hidden pair are kept, but onClick sends only the pair that
        // matches isEntrustRegister.
        mRadioTrue.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                isEntrustRegister = "0";
                clearAttorney();
                refreshAttorneyView();
                mLegalPersonIdcard.setVisibility(View.VISIBLE);
                mLegalPersonIdcardBack.setVisibility(View.VISIBLE);
                mRegistrantIdcard.setVisibility(View.GONE);
                mRegistrantIdcardBack.setVisibility(View.GONE);
                mRadioFalse.setChecked(false);
            }
        });
        mRadioFalse.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                isEntrustRegister = "1";
                clearAttorney();
                refreshAttorneyView();
                mLegalPersonIdcard.setVisibility(View.GONE);
                mLegalPersonIdcardBack.setVisibility(View.GONE);
                mRegistrantIdcard.setVisibility(View.VISIBLE);
                mRegistrantIdcardBack.setVisibility(View.VISIBLE);
                mRadioTrue.setChecked(false);
            }
        });
        // The back arrow asks for confirmation, and only the OK button finishes the activity.
        mAppToolber.setLeftOnClickListener(view -> {
            DialogBuilder builder = new DialogBuilder();
            builder.setTitle("提示")
                    .setMessage("确定要放弃认证么？").setGravity(Gravity.CENTER)
                    .setOKTextColor("确认", R.color.text_blue)
                    .setCancelTextColor("取消", R.color.text_blue)
                    .setOkListener((dialog, which) -> finish());
            showDialog(builder);
        });
        mAppToolber.setRightOnClickListener(view -> {
            // When no plugin server is available, the right toolbar button does nothing.
            AMainServer MainServer = AMainServer.getPluginServer();
            if (MainServer != null) {
                MainServer.showLineServerPhone(HzCertificationRejectActivity.this);
            }
        });
    }

    /**
     * The request is rebuilt from the current fields on every submit. Only the ID card URLs and
     * attorney URL of the active flow are set.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivCloseReason) {
            ViewUtils.setVisible(viewCloseReason, false);
        } else if (v.getId() == com.zalravo.cargo_owner.deliver.R.id.tv_submit) {
            //提交，重新认证
            ReqHzCertification reqHzCertification = new ReqHzCertification();
            reqHzCertification.setIsEntrustRegister(isEntrustRegister);
            reqHzCertification.setContacter(mTvContact.getContent());
            reqHzCertification.setContacterPhone(mTvContactPhoneNumber.getContent());
            reqHzCertification.setCompanyName(mTvEnterpriseName.getContent());
            reqHzCertification.setTaxId(inputView1.getContent());
            reqHzCertification.setBusiLicUrl(businessLicenseUrl);
            if (TextUtils.equals(isEntrustRegister, "0")) {
                reqHzCertification.setLegalIdCardUrl(legalPersonIdcardUrl);
                reqHzCertification.setLegalIdCardBackUrl(legalPersonIdcardBackUrl);
                reqHzCertification.setLegalAuthUrl(attorneyUrl);
            } else if (TextUtils.equals(isEntrustRegister, "1")) {
                reqHzCertification.setNonLegalIdCardUrl(registrantIdcardUrl);
                reqHzCertification.setNonLegalIdCardBackUrl(registrantIdcardBackUrl);
                reqHzCertification.setNonLegalAuthUrl(attorneyUrl);
            }
            reqHzCertification.setReceptRemark(mNoteTv.getText().toString());
            reqHzCertification.setPromoteType("1");
            // The business license is required only while its slot is visible.
            // onQueryCustomerRoleAuthState hides the slot when the examine type is 1.
            reqHzCertification.setNeedBusinessLicense(mBusinessLicense.getVisibility() == View.VISIBLE);
            getViewModel().hzUserPromote(reqHzCertification);
        }
    }

    @LiveDataMatch
    public void hzUserPromoteSuccess(BaseRsp<ResultData> hzPromote) {
        // On success the screen closes. Otherwise the server's result message is shown and the
        // form stays as it is for another try.
        if (hzPromote.success()) {
            finish();
        } else {
            showDialogToast(hzPromote.getData().getResultMsg());
        }
    }

    //图片名称
    private int flagPic;
    // Slot captured when the last upload started, so tapping another slot does not redirect its result.
    private int uploadFlagPic;
    /**
     * Slot IDs are compared in the switches on flagPic and uploadFlagPic, so only the fact that
     * they are distinct matters.
     */
    private final int BUSINESS_LICENSE_PIC = 0x01;
    private final int LETTER_ATTORNEY_PIC = 0x02;
    private final int LEGALPERSON_IDCARD_PIC = 0x03;
    private final int LEGALPERSON_IDCARD_BACK_PIC = 0x06;
    private final int REGISTRANTIDCARD_PIC = 0x05;
    private final int REGISTRANTIDCARD_BACK_PIC = 0x07;
    /**
     * An empty string means the slot holds no uploaded image. changeBtnStatus requires these
     * fields to be non-empty, and onClick sends them as they are.
     */
    private String businessLicenseUrl = "";
    private String attorneyUrl = "";
    private String registrantIdcardUrl = "";
    private String registrantIdcardBackUrl = "";
    private String legalPersonIdcardUrl = "";
    private String legalPersonIdcardBackUrl = "";

    /**
     * Request code 1 is the picker opened in showDialog, and 2 is the preview started from
     * imageViewListener. Any result other than RESULT_OK, such as a cancel, is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1:
                setImageViewData(ImageSelector.obtainPathResult(data));
                break;
            case 2:
                // The preview returns the images that remain. An empty list means the user deleted
                // the image, which becomes an empty path that clears the slot. A kept image comes
                // back as its net URL, which setImageViewData passes to upLoadPic in the same way
                // as a picked file.
                setImageViewData(CollectionsKt.map(ImagePreviewActivity.onActivityResult(data), EImage::getNetUrl));
                // A deletion clears the URL synchronously, so the button is recomputed right away.
                // For code 1 the button is recomputed when the upload callback arrives.
                changeBtnStatus();
                break;
        }
    }

    /**
     * Only the first path is used. A null or empty list gives "", which clears both the view and
     * the URL of the slot named by flagPic. A non-empty path shows the local image at once but
     * leaves the URL field unchanged until the upload succeeds. For example, picking a file for
     * the attorney slot (flagPic 0x02) shows it in mAttorney, and attorneyUrl changes only in
     * upLoadPicSuccess.
     */
    private void setImageViewData(List<String> imagePaths) {
        String path = "";
        if (imagePaths != null && imagePaths.size() > 0) {
            path = imagePaths.get(0);
        }
        switch (flagPic) {
            case BUSINESS_LICENSE_PIC:
                //营业执照
                setImageViewUrl(mBusinessLicense, path);
                if (TextUtils.isEmpty(path)) {
                    businessLicenseUrl = "";
                }
                break;
            case LETTER_ATTORNEY_PIC:
                //授权委托书
                setImageViewUrl(mAttorney, path);
                if (TextUtils.isEmpty(path)) {
                    attorneyUrl = "";
                }
                break;
            case LEGALPERSON_IDCARD_PIC:
                //法人身份证正面
                setImageViewUrl(mLegalPersonIdcard, path);
                if (TextUtils.isEmpty(path)) {
                    legalPersonIdcardUrl = "";
                }
                break;
            case LEGALPERSON_IDCARD_BACK_PIC:
                //法人身份证反面
                setImageViewUrl(mLegalPersonIdcardBack, path);

                if (TextUtils.isEmpty(path)) {
                    legalPersonIdcardBackUrl = "";
                }
                break;
            case REGISTRANTIDCARD_PIC:
                //注册人身份证正面
                setImageViewUrl(mRegistrantIdcard, path);

                if (TextUtils.isEmpty(path)) {
                    registrantIdcardUrl = "";
                }
                break;
            case REGISTRANTIDCARD_BACK_PIC:
                //注册人身份证反面
                setImageViewUrl(mRegistrantIdcardBack, path);
                if (TextUtils.isEmpty(path)) {
                    registrantIdcardBackUrl = "";
                }
                break;
            default:
                break;
        }
        if (!TextUtils.isEmpty(path)) {
            // Captures the slot before the upload starts. If the user taps another slot and
            // flagPic changes, the callback still writes to this slot.
            uploadFlagPic = flagPic;
            getViewModel().upLoadPic(path);
        }
    }

    @LiveDataMatch
    public void onQueryCustomerRoleAuthState(RsqQueryCustomerRoleAuthState rsqQueryCustomerRoleAuthState) {
        if (rsqQueryCustomerRoleAuthState.getExamineType() == 1) {
            cert_status.setVisibility(View.VISIBLE);
            mBusinessLicense.setVisibility(View.GONE);
        } else {
            cert_status.setVisibility(View.GONE);
            mBusinessLicense.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs when an upload started by setImageViewData finishes. The URL is stored under the slot
     * captured when the upload started, so tapping another slot meanwhile does not redirect it.
     */
    @LiveDataMatch
    public void upLoadPicSuccess(String url) {
        switch (uploadFlagPic) {
            case BUSINESS_LICENSE_PIC:
                businessLicenseUrl = url;
                // The reqHzCertification field updated here is separate from the local request
                // that onClick builds from the String URL fields.
                reqHzCertification.setBusiLicUrl(url);
                break;
            case LETTER_ATTORNEY_PIC:
                attorneyUrl = url;
                break;
            case LEGALPERSON_IDCARD_PIC:
                legalPersonIdcardUrl = url;
                reqHzCertification.setNonLegalIdCardUrl(url);
                break;
            case LEGALPERSON_IDCARD_BACK_PIC:
                legalPersonIdcardBackUrl = url;
                break;
            case REGISTRANTIDCARD_PIC:
                registrantIdcardUrl = url;
                reqHzCertification.setLegalIdCardUrl(url);
                break;
            case REGISTRANTIDCARD_BACK_PIC:
                registrantIdcardBackUrl = url;
                break;
        }
        // The new URL may complete the set of required images, so the button is recomputed.
        changeBtnStatus();
    }

    /**
     * On a failed upload the slot whose upload failed is emptied in both the stored URL and the
     * preview, so the submit button cannot stay enabled on an image the server never received.
     */
    @LiveDataMatch
    public void upLoadPicError() {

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
                registrantIdcardUrl = "";
                reqHzCertification.setLegalIdCardUrl("");
                setImageViewUrl(mRegistrantIdcard, "");
                break;
            case REGISTRANTIDCARD_BACK_PIC:
                registrantIdcardBackUrl = "";
                setImageViewUrl(mRegistrantIdcardBack, "");
                break;
        }
        // Recomputes the button so it drops back to disabled if it had been enabled.
        changeBtnStatus();
    }

    /**
     * Written by the text observers, by the tax ID listener and by onMemberDetailSuccess.
     * changeBtnStatus combines it with the image URLs.
     */
    private boolean tvNextEnable;//联系人、手机号、企业名称、税号均不为空

    /**
     * Example: in the legal flow with tvNextEnable true and both legal ID URLs and the attorney
     * URL set, the button is enabled. For any flag other than "0" or "1", the first part leaves
     * the button as it was.
     */
    private void changeBtnStatus() {
        if (TextUtils.equals(isEntrustRegister, "0")) {
            if (tvNextEnable
                    && !TextUtils.isEmpty(legalPersonIdcardUrl)
                    && !TextUtils.isEmpty(legalPersonIdcardBackUrl)
                    && !TextUtils.isEmpty(attorneyUrl)) {
                mTvSubmit.setEnabled(true);
            } else {
                mTvSubmit.setEnabled(false);
            }
        } else if (TextUtils.equals(isEntrustRegister, "1")) {
            if (tvNextEnable
                    && !TextUtils.isEmpty(registrantIdcardUrl)
                    && !TextUtils.isEmpty(registrantIdcardBackUrl)
                    && !TextUtils.isEmpty(attorneyUrl)) {
                mTvSubmit.setEnabled(true);
            } else {
                mTvSubmit.setEnabled(false);
            }
        }
        // This final check overrides the flow result. While the status view is hidden, an empty
        // businessLicenseUrl keeps the button disabled even when everything else is filled.
        if (cert_status.getVisibility() == View.GONE && TextUtils.isEmpty(businessLicenseUrl)) {
            mTvSubmit.setEnabled(false);
        }
    }

    /**
     * An empty path clears the slot, and anything else is shown as an image file path.
     * upLoadPicError uses this with "" to empty a slot.
     */
    private void setImageViewUrl(InputViewImage inputViewImage, String path) {
        if (TextUtils.isEmpty(path)) {
            inputViewImage.clearImg();
        } else {
            inputViewImage.setImgFile(path);
        }
    }

    private final int selectPic = 0x01, deletePic = 0x02;

    /**
     * Updated by upLoadPicSuccess and upLoadPicError. The request submitted in onClick is a
     * different, local instance.
     */
    private ReqHzCertification reqHzCertification = new ReqHzCertification();

    /**
     * 弹出图片选择提示框，提醒用户照片上传注意事项
     */
    private void showDialog() {
        // flagPic must already be set, because the switch below picks the slot's hint and sample
        // image from it. Each case replaces the default title message.
        NormalInfoDialogV1 normalInfoDialog = new NormalInfoDialogV1()
                .setTitle("使用照片须知")
                .setDefRightBtn("拍照")
                .setLeftBtn("从相册选择")
                .setTitleMessage("证件详细信息清晰可读");
        switch (flagPic) {
            case BUSINESS_LICENSE_PIC:
                normalInfoDialog.setTitleMessage("要求：证件详细信息清晰可读");
                normalInfoDialog.setImage(R.drawable.base_business_license_modelpic);
                break;
            case LETTER_ATTORNEY_PIC:
                normalInfoDialog.setTitleMessage("");
                normalInfoDialog.setImage(R.drawable.base_letter_attorney_modelpic);
                // Only the attorney slot gets a download link, which onDownload below handles.
                normalInfoDialog.setDownloadView(true);
                break;
            case LEGALPERSON_IDCARD_PIC:
                normalInfoDialog.setTitleMessage("身份证正面，必须字迹清晰");
                normalInfoDialog.setImage(R.drawable.certification_idcard_model);
                break;
            case LEGALPERSON_IDCARD_BACK_PIC:
                normalInfoDialog.setTitleMessage("身份证反面，必须字迹清晰");
                normalInfoDialog.setImage(R.drawable.certification_idcard_model_back);
                break;
            case REGISTRANTIDCARD_PIC:
                normalInfoDialog.setTitleMessage("身份证正面，必须字迹清晰");
                normalInfoDialog.setImage(R.drawable.certification_idcard_model);
                break;
            case REGISTRANTIDCARD_BACK_PIC:
                normalInfoDialog.setTitleMessage("身份证反面，必须字迹清晰");
                normalInfoDialog.setImage(R.drawable.certification_idcard_model_back);
                break;
        }
        normalInfoDialog.show(this);
        normalInfoDialog.setListener(new NormalInfoDialogV1.NormalInfoDialogListener() {
            @Override
            public void onClickDefRightBtn(NormalInfoDialogV1 dialog) {
                // The two buttons run the same permission chain and differ only in the boolean
                // passed to ImageSelector.open. The dialog closes only after both permission
                // callbacks succeed. Both use request code 1, so onActivityResult sends either
                // result to setImageViewData.
                CheckSelfPermissionDialog.cameraPermissionDialog(HzCertificationRejectActivity.this, new PermissionCallBack() {
                    @Override
                    public void onHasPermission() {
                        PermissionUtil.openAlbum(HzCertificationRejectActivity.this, new PermissionCallBack() {
                            @Override
                            public void onHasPermission() {
                                normalInfoDialog.dismiss();
                                ImageSelector.open(HzCertificationRejectActivity.this, 1, true, 1);
                            }
                        });
                    }
                });
            }

            @Override
            public void onClickLeftBtn(NormalInfoDialogV1 dialog) {
                super.onClickLeftBtn(dialog);
                CheckSelfPermissionDialog.cameraPermissionDialog(HzCertificationRejectActivity.this, new PermissionCallBack() {
                    @Override
                    public void onHasPermission() {
                        PermissionUtil.openAlbum(HzCertificationRejectActivity.this, new PermissionCallBack() {
                            @Override
                            public void onHasPermission() {
                                normalInfoDialog.dismiss();
                                ImageSelector.open(HzCertificationRejectActivity.this, 1, false, 1);
                            }
                        });
                    }
                });
            }

            @Override
            public void onDownload(NormalInfoDialogV1 dialog) {
                super.onDownload(dialog);
                // Uses the same flow-dependent template choice as the download link in initView.
                if (isLegalFlow()) {
                    downloadTemplate(TEMPLATE_LEGAL_ATTORNEY, "法人授权委托书范本.docx");
                } else {
                    downloadTemplate(TEMPLATE_NON_LEGAL_ATTORNEY, "非法人授权委托书范本.docx");
                }
            }
        });
    }

    @LiveDataMatch
    public void querySubsidiaryList4APPSuccess(List<CompanyArray> companyArrayBeans) {
        // Replaces any earlier list. The subject picker in initView reads it on each tap.
        this.companyArrayBeans = companyArrayBeans;
    }

    /**
     * The tag must match the one the view model uses for a finished download. The toast shows the
     * saved path from its first "/z" onward, and the file then opens in a web view titled "查看文件".
     */
    @LiveDataMatch(tag = "下载文件成功")
    public void downLoadSuccess(String path) {
        showDialogToast("文件保存在" + path.substring(path.indexOf("/z")));
        CarOwnerFileWebviewActivity.startContentUI(this, path, "查看文件");
    }
}
