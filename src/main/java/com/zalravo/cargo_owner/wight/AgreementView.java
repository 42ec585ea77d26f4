/*
 * A horizontal row of a checkbox and grey text that reads a fixed lead-in followed by bracketed
 * titles, each a link that opens a web page. Items live in a SparseArray keyed by int. The public
 * setters edit that array and then rebuild the whole text through showUI. Each item's user flag
 * decides whether it appears. Its click span is made once and reused on later redraws.
 */
package com.zalravo.cargo_owner.wight;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.x5.X5WebActivity;

/**
 * 协议 UI 包含点击
 */
public class AgreementView extends LinearLayout{

    /**
     * Exposed through getCheckBox; this view attaches no listener to it and never reads its state.
     */
    CheckBox checkBox;
    TextView tvAgreement;
    /**
     * Null until newData, putAgreement or notifyAgreementView sets it; showUI walks it in
     * ascending key order because valueAt follows key order.
     */
    SparseArray<AgreementTxt> agreementTxts;

    public AgreementView(Context context) {
        this(context, null);
    }

    public AgreementView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init(){
        setOrientation(HORIZONTAL);
        checkBox = new CheckBox(getContext());
        checkBox.setButtonDrawable(R.drawable.base_ui_selector_check_blue);
        tvAgreement = new TextView(getContext());
        tvAgreement.setTextSize(12);
        tvAgreement.setTextColor(Color.parseColor("#999999"));
        // setPadding takes pixels, so this 10 px gap beside the checkbox varies with screen
        // density, unlike the 12 sp text size.
        tvAgreement.setPadding(10, 0, 0, 0);
        addView(checkBox);
        addView(tvAgreement);
    }

    /**
     * Keeps the caller's array by reference; null becomes an empty array so showUI gets a non-null
     * array and shows only the lead-in.
     */
    public void newData(SparseArray<AgreementTxt> agreementTxts){
        this.agreementTxts = agreementTxts;
        if(this.agreementTxts == null) {
            this.agreementTxts = new SparseArray<>(0);
        }
        showUI(this.agreementTxts);
    }

    /**
     * Clears the user flag and redraws, so showUI leaves the item out of the list. An unknown
     * key does nothing.
     */
    public void hiderAgreement(int i) {
        if(agreementTxts != null) {
            AgreementTxt agreementTxt = agreementTxts.get(i);
            if(agreementTxt != null) {
                agreementTxt.user = false;
                showUI(agreementTxts);
            }
        }
    }

    /**
     * Sets user back to true and redraws; an unknown key or no data yet does nothing.
     */
    public void showAgreement(int i) {
        if(agreementTxts != null) {
            AgreementTxt agreementTxt = agreementTxts.get(i);
            if(agreementTxt != null) {
                agreementTxt.user = true;
                showUI(agreementTxts);
            }
        }
    }

    /**
     * Adds or replaces the item at key i, creating the array if needed; agreementTxt must not be
     * null, because showUI reads its user field.
     */
    public void putAgreement(int i, AgreementTxt agreementTxt){
        if(agreementTxts == null) {
            agreementTxts = new SparseArray<>();
        }
        agreementTxts.put(i, agreementTxt);
        showUI(agreementTxts);
    }

    /**
     * Redraws only when key i held an item, so deleting a missing key costs nothing.
     */
    public void moveAgreement(int i){
        if(agreementTxts != null && agreementTxts.get(i) != null) {
            agreementTxts.delete(i);
            showUI(agreementTxts);
        }
    }

    /**
     * Returns the live array, or null before any data was set; edits made through it show only
     * after notifyAgreementView.
     */
    public SparseArray<AgreementTxt> getData(){
        return agreementTxts;
    }

    public CheckBox getCheckBox() {
        return checkBox;
    }

    public void notifyAgreementView(){
        if(this.agreementTxts == null) {
            this.agreementTxts = new SparseArray<>(0);
        }
        showUI(agreementTxts);
    }

    /**
     * With visible items titled A and B, the text becomes 我已阅读并同意《A》《B》, with no separator between
     * titles.
     */
    private void showUI(SparseArray<AgreementTxt> agreementTxts){
        SpannableStringBuilder builder = new SpannableStringBuilder("我已阅读并同意");
        int size = agreementTxts.size();
        for (int i = 0; i < size; i ++) {
            AgreementTxt agreementTxt = agreementTxts.valueAt(i);
            if(!agreementTxt.user) {
                continue;
            }
            String title = "《"+agreementTxt.title+"》";
            SpannableString spannableString = new SpannableString(title);
            // The span captures title and url when first made, so a later change to an item's url
            // still opens the old page.
            if(agreementTxt.click == null) {
                agreementTxt.click = new TextClick(getContext(), agreementTxt.title, agreementTxt.url);
            }
            spannableString.setSpan(agreementTxt.click, 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(spannableString);
        }
        // Without LinkMovementMethod, taps on the ClickableSpan would never reach onClick.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setText(builder);
    }

    public static class AgreementTxt {
        public String title;
        public String url;
        public TextClick click;
        /**
         * Defaults to true so a newly added item is listed at once.
         */
        public boolean user = true;
        public AgreementTxt(String title, String url) {
            this.title = title;
            this.url = url;
        }
    }

    public static class TextClick extends ClickableSpan {

        String url;
        Context context;
        String title;
        public TextClick(Context context, String title, String url) {
            this.url = url;
            this.context = context;
            this.title = title;
        }

        @Override
        public void onClick(View view) {
            X5WebActivity.startContentUI(context, title, url);
        }
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Draws the link blue with no underline, replacing the default link styling set by
            // super.
            ds.setColor(Color.parseColor("#5086FC"));
            ds.setUnderlineText(false);
        }
    }

}
