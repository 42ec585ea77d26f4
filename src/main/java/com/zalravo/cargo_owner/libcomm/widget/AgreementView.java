/*
 * A horizontal row made of a checkbox and a text view. The text view shows a tappable lead-in
 * followed by the titles of the agreements currently marked for display. The agreement list is
 * filled by initData, addAgreement or queryAgreement, and each entry carries a hookShow flag.
 * show, resumeKey and hideKey change those flags and then call notifyUI, which rebuilds the
 * spanned text and shows or hides the whole row. Tapping the lead-in toggles the checkbox. Tapping
 * an agreement title goes first to an optional listener, and otherwise opens its url in the web
 * activity.
 */
package com.zalravo.cargo_owner.libcomm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.cargo_owner.libcomm.R;
import com.zalravo.cargo_owner.libcomm.req.RequestAgreement;
import com.zalravo.comm.data.EAgreement;
import com.zalravo.comm.x5.X5WebActivity;

import java.util.ArrayList;
import java.util.List;

public class AgreementView extends LinearLayout {

    private CheckBox checkBox;
    private TextView tv_agreement;
    /**
     * Lead-in drawn before the agreement titles. The XML txt attribute or setTitle replaces it,
     * and a new value appears only when notifyUI next runs.
     */
    private CharSequence title = "我已阅读";
    /**
     * initData and queryAgreement store the given list itself, so later changes to its entries or
     * hookShow flags appear at the next notifyUI.
     */
    private List<EAgreement> agreementAll = new ArrayList<>();

    /**
     * Color of the agreement title spans, applied in TextClick.updateDrawState.
     */
    private int color = Color.parseColor("#5086FC");

    public AgreementView(Context context) {
        super(context);
        init(null);
    }

    public AgreementView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public AgreementView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Builds both children in code, the checkbox first so it sits left of the text. The styled
     * attributes only change the lead-in and the starting checked state.
     */
    private void init(@Nullable AttributeSet attrs) {
        this.setGravity(Gravity.TOP);

        checkBox = new CheckBox(getContext());
        checkBox.setButtonDrawable(R.drawable.base_ui_selector_check_blue);
        // setPadding takes pixels, so this is 10 px on every side whatever the screen density.
        checkBox.setPadding(10, 10, 10, 10);
        checkBox.setText(" ");
        this.addView(checkBox);
        tv_agreement = new TextView(getContext());
        tv_agreement.setTextColor(Color.parseColor("#5086FC"));
        this.addView(tv_agreement);

        if (attrs != null) {
            // Both attributes are optional: a missing or empty txt keeps the default lead-in, and
            // check defaults to false.
            TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.AgreementViewStyle, 0, 0);
            String txt = typedArray.getString(R.styleable.AgreementViewStyle_txt);
            boolean check = typedArray.getBoolean(R.styleable.AgreementViewStyle_check, false);
            if (!TextUtils.isEmpty(txt)) {
                title = txt;
            }
            checkBox.setChecked(check);
            // The TypedArray must be recycled once its values are read.
            typedArray.recycle();
        }
    }

    public CheckBox getCheckBox() {
        return checkBox;
    }

    public TextView getTvAgreement() {
        return tv_agreement;
    }

    /**
     * A null argument is ignored and the current list is kept. Nothing is redrawn until show,
     * resumeKey or hideKey runs.
     */
    public void initData(List<EAgreement> agreementAll) {
        if (agreementAll != null) {
            this.agreementAll = agreementAll;
        }
    }

    /**
     * Appends to whichever list is current, which may be the caller's own list after initData or
     * the request result after queryAgreement.
     */
    public void addAgreement(EAgreement eAgreement) {
        this.agreementAll.add(eAgreement);
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    /**
     * Treats the keys as an exact whitelist: every entry is cleared first, then only entries whose
     * type matches a key are shown. With no keys nothing is shown, and notifyUI hides the row.
     */
    public void show(EAgreement.Query... keys) {
        for (EAgreement eAgreement : agreementAll) {
            eAgreement.hookShow = false;
            for (EAgreement.Query query : keys) {
                if (query.isEq(eAgreement.type)) {
                    eAgreement.hookShow = true;
                    break;
                }
            }
        }
        notifyUI();
    }

    /**
     * Only turns matching entries on and leaves the others as they were, unlike show, which clears
     * them first.
     */
    public void resumeKey(EAgreement.Query... keys) {
        for (EAgreement eAgreement : agreementAll) {
            for (EAgreement.Query query : keys) {
                if (query.isEq(eAgreement.type)) {
                    eAgreement.hookShow = true;
                    break;
                }
            }
        }
        notifyUI();
    }

    /**
     * Only turns matching entries off; unmatched entries keep their flag.
     */
    public void hideKey(EAgreement.Query... keys) {
        for (EAgreement eAgreement : agreementAll) {
            for (EAgreement.Query query : keys) {
                if (query.isEq(eAgreement.type)) {
                    eAgreement.hookShow = false;
                    break;
                }
            }
        }
        notifyUI();
    }

    /**
     * Rebuilds the whole text from scratch on every call: the lead-in span, then one span per
     * entry whose hookShow is set, in list order.
     */
    private void notifyUI() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableString ss = new SpannableString(title);
        // The span covers the full lead-in, so a tap anywhere on it toggles the checkbox.
        ss.setSpan(new TextCheckClick(), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(ss);
        boolean isShowAgreement = false;
        for (EAgreement eAgreement : agreementAll) {
            if (eAgreement.hookShow) {
                isShowAgreement = true;
                String contentDescAlias;
                // Aliases that already contain 《 are used as they are, and the rest are wrapped.
                // For example, 用户协议 becomes 《用户协议》, giving 我已阅读《用户协议》 after the default lead-in.
                if (eAgreement.contentDescAlias.contains("《")) {
                    contentDescAlias = eAgreement.contentDescAlias;
                } else {
                    contentDescAlias = String.format("《%s》", eAgreement.contentDescAlias);
                }
                ss = new SpannableString(contentDescAlias);
                ss.setSpan(new TextClick(eAgreement), 0, contentDescAlias.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.append(ss);
            }
        }
        // The checkbox is reset only when visibility actually changes. Turning visible from GONE
        // clears the box so it must be ticked again, and hiding a visible row ticks it. A row that
        // was already visible keeps its box state.
        if (isShowAgreement) {
            if (this.getVisibility() == GONE) {
                this.setVisibility(VISIBLE);
                this.checkBox.setChecked(false);
            }
            // LinkMovementMethod routes taps in the text view to the ClickableSpans; without it
            // the spans are drawn but never clicked.
            tv_agreement.setMovementMethod(LinkMovementMethod.getInstance());
            tv_agreement.setText(spannableStringBuilder);
        } else {
            if (this.getVisibility() != GONE) {
                this.setVisibility(GONE);
                this.checkBox.setChecked(true);
            }
        }
    }

    /**
     * Span over the lead-in: a tap flips the checkbox, and the lead-in is drawn grey without
     * underline.
     */
    private class TextCheckClick extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            checkBox.setChecked(!checkBox.isChecked());
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#999999"));
            ds.setUnderlineText(false);
        }
    }

    /**
     * Span over one agreement title. It keeps that entry so a tap knows which agreement was
     * chosen.
     */
    private class TextClick extends ClickableSpan {

        EAgreement agreement;

        public TextClick(EAgreement agreement) {
            this.agreement = agreement;
        }

        @Override
        public void onClick(View widget) {
            // A listener returning true consumes the tap. Otherwise an entry with an empty url
            // does nothing, and any other entry opens its url with its alias.
            if (listener != null && listener.intercept(agreement)) {
                return;
            }
            if (TextUtils.isEmpty(agreement.url)) {
                return;
            }
            X5WebActivity.start(getContext(), agreement.url, agreement.contentDescAlias);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(color);
            ds.setUnderlineText(false);
        }
    }

    public interface OnClickListener {
        boolean intercept(EAgreement agreement);
    }

    private AgreementView.OnClickListener listener;

    public void setListener(AgreementView.OnClickListener listener) {
        this.listener = listener;
    }


    /**
     * Plain text last set by notifyUI (lead-in plus bracketed titles), without spans. It is empty
     * before notifyUI has shown any agreement.
     */
    public String getAgreementText() {
        return tv_agreement.getText().toString();
    }


    public List<EAgreement> getAgreementAll() {
        return agreementAll;
    }

    /**
     * Fetches agreements for the query keys through the view model and replaces the whole list
     * with the result. It calls success before notifyUI, so flags changed inside success are
     * reflected in the drawing. With isShowAgreement false the list is swapped but the row is left
     * untouched.
     */
    public void queryAgreement(BaseViewModel baseViewModel, boolean isShowAgreement, IResultSuccess<List<EAgreement>> success, EAgreement.Query... querys) {
        baseViewModel.execute(new RequestAgreement(querys), new IResultSuccess<List<EAgreement>>() {
            @Override
            public void onSuccess(List<EAgreement> eAgreements) throws Exception {
                agreementAll = eAgreements;
                success.onSuccess(agreementAll);
                if (isShowAgreement) {
                    notifyUI();
                }
            }
        });
    }

    /**
     * Static variant: it only fetches and forwards the result, touching no view state.
     */
    public static void queryAgreement(BaseViewModel baseViewModel, IResultSuccess<List<EAgreement>> success, EAgreement.Query... querys) {
        baseViewModel.execute(new RequestAgreement(querys), new IResultSuccess<List<EAgreement>>() {
            @Override
            public void onSuccess(List<EAgreement> eAgreements) throws Exception {
                success.onSuccess(eAgreements);
            }
        });
    }

    /**
     * Asks, through the screen of the view model, that the given agreements be read and agreed to;
     * agreeing closes the dialog and hands on to agreed.
     */
    public static void selectAgreement(BaseViewModel baseViewModel, List<EAgreement> agreements, Runnable agreed) {
        // Aliases are appended in list order into one string; for example, 《A》 and 《B》 give
        // 《A》《B》.
        StringBuilder names = new StringBuilder();
        for (EAgreement agreement : agreements) {
            names.append(agreement.contentDescAlias);
        }
        baseViewModel.showDialog(new DialogBuilder()
                .setTitle("协议")
                .setMessage("请阅读并同意" + names)
                .setOKTextListener("同意", (dialog, which) -> {
                    // The dialog is dismissed before agreed runs.
                    dialog.dismiss();
                    agreed.run();
                }));
    }

}
