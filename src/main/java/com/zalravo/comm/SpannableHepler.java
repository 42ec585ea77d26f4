/*
 * Builds one styled CharSequence from a chain of pieces. append() queues plain strings and Txt
 * style holders in call order, and builder() walks that queue once. It appends each piece after
 * the optional start text, turning a Txt's fields into spans over its own range only. Nothing is
 * rendered until builder() is called, and each call builds a fresh SpannableStringBuilder from the
 * same queue.
 */
package com.zalravo.comm;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class SpannableHepler {

    /**
     * Unstyled prefix that every built result starts with.
     */
    private String start = "";

    /**
     * Holds Txt and String items mixed, in append order; builder() ignores any other type.
     */
    private List<Object> list = new ArrayList<>();

    public SpannableHepler() {
        start = "";
    }

    public SpannableHepler(String start) {
        this.start = start;
    }

    public SpannableHepler append(Txt txt) {
        list.add(txt);
        return this;
    }

    public SpannableHepler append(String txt) {
        list.add(txt);
        return this;
    }

    public SpannableStringBuilder builder() {

        SpannableStringBuilder builder = new SpannableStringBuilder(start);

        for (Object o : list) {
            if (o instanceof Txt) {
                Txt item = (Txt) o;
                // A Txt with null or empty text adds nothing, so none of its styles are applied
                // either.
                if (!TextUtils.isEmpty(item.txt)) {
                    SpannableString string = new SpannableString(item.txt);

                    if (!TextUtils.isEmpty(item.bgColor)) {
                        // Color.parseColor throws IllegalArgumentException for a string it cannot
                        // parse, which aborts the whole build.
                        string.setSpan(new BackgroundColorSpan(Color.parseColor(item.bgColor)), 0, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    if (item.bold) {
                        string.setSpan(new StyleSpan(Typeface.BOLD), 0, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                    if (item.size > 0) {
                        // The true flag makes size a dip value. Zero or a negative size means no
                        // size span, so the text keeps the view's own size.
                        string.setSpan(new AbsoluteSizeSpan(item.size, true), 0, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                    // For clickable pieces, colour and underline are applied through
                    // updateDrawState rather than as separate spans, and strike has no effect. A
                    // click only reaches onClick if the TextView uses a movement method such as
                    // LinkMovementMethod.
                    if (item.onClickListener != null) {
                        string.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                item.onClickListener.onClick(widget);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                if (!TextUtils.isEmpty(item.color)) {
                                    ds.setColor(Color.parseColor(item.color));
                                }
                                // Overrides the link underline ClickableSpan draws by default, so
                                // a clickable piece is underlined only when underline is true.
                                ds.setUnderlineText(item.underline);
                            }
                        }, 0, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {

                        if (!TextUtils.isEmpty(item.color)) {
                            string.setSpan(new ForegroundColorSpan(Color.parseColor(item.color)), 0, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        if (item.strike) {
                            string.setSpan(new StrikethroughSpan(), 0, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        if (item.underline) {
                            string.setSpan(new UnderlineSpan(), 0, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }

                    }

                    builder.append(string);

                }

            } else if (o instanceof String) {
                // Plain strings are appended with no spans of their own.
                builder.append(o.toString());
            }

        }

        return builder;
    }

    /**
     * Style options for one piece of text. Any field left at its default (null, false or 0) means
     * that style is not applied.
     */
    public static class Txt {
        public Context context;
        public String txt;
        public String color;
        public String bgColor;
        public View.OnClickListener onClickListener;
        public boolean underline;
        public boolean strike;
        public boolean bold;

        /**
         * Read by builder() as a dip size for AbsoluteSizeSpan.
         */
        public int size;

        public Txt(String txt) {
            this.txt = txt;
        }

        public Txt(String txt, String color) {
            this(txt);
            this.color = color;
        }

        public Txt(String txt, String color, int sizeSp) {
            this(txt, color);
            this.size = sizeSp;
        }

        public Txt(String txt, String color, View.OnClickListener onClickListener) {
            this(txt, color);
            this.onClickListener = onClickListener;
        }

        /**
         * Here the first argument is the background colour and the text comes second, unlike the
         * other constructors.
         */
        public Txt(String bgColor, String txt, String color, View.OnClickListener onClickListener) {
            this(txt, color);
            this.onClickListener = onClickListener;
            this.bgColor = bgColor;
        }

        public Txt(String txt, String color, boolean strike) {
            this(txt, color);
            this.strike = strike;
        }

        public Txt(String txt, boolean strike) {
            this(txt);
            this.strike = strike;
        }

        /**
         * Same result as chaining through this(txt, color) and then setting strike and bold.
         */
        public Txt(String txt, String color, boolean strike, boolean bold) {
            this(txt);
            this.color = color;
            this.strike = strike;
            this.bold = bold;
        }
    }

}
