/*
 * A search bar widget built from search_layout, with a text field, a search icon, a clear button
 * and a cancel text. A text watcher switches between the search icon and the clear button and
 * adjusts the field's padding to match. Pressing the keyboard's search action trims the text,
 * hides the keyboard and passes the text to the listener. The cancel text calls doCancelSearch.
 * The clear button empties the field, and the watcher then restores the empty-state look.
 */
package com.zalravo.cargo_owner.user.evaluate.wight;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.utils.ResUtil;

public class SearchLayout extends LinearLayout implements View.OnClickListener, TextWatcher {

    private ImageView searchIv;
    private EditText searchEt;
    private TextView searchTv;
    private ImageView imgClear;
    /**
     * Pixel sizes worked out once per instance from dp: 33dp and 10dp are the two left paddings of
     * the field, and 40dp is its right padding in both states.
     */
    int dp33 = ResUtil.dp2px(33);
    int dp40 = ResUtil.dp2px(40);
    int dp10 = ResUtil.dp2px(10);
    SeachContentListener seachContentListener;

    public SearchLayout(Context context) {
        super(context);
        init();
    }

    public SearchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setOnSearchListener(SeachContentListener seachContentListener) {
        this.seachContentListener = seachContentListener;
    }

    @Override
    public void onClick(View v) {
        // Emptying the text here also fires afterTextChanged, which brings back the search icon
        // and hides this button.
        if (v.getId() == R.id.img_clear) {
            searchEt.setText("");
        } else if (v.getId() == R.id.search_tv) {
            if (seachContentListener != null) {
                seachContentListener.doCancelSearch();
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Empty text shows the search icon and keeps a 33dp left inset for it. Any text hides the
        // icon, shows the clear button and shrinks the left inset to 10dp.
        if (TextUtils.isEmpty(editable)) {
            searchIv.setVisibility(VISIBLE);
            imgClear.setVisibility(GONE);
            searchEt.setPadding(dp33, 0, dp40, 0);
        } else {
            searchIv.setVisibility(GONE);
            imgClear.setVisibility(VISIBLE);
            searchEt.setPadding(dp10, 0, dp40, 0);
        }
    }

    /**
     * Called by every constructor, so the four views and all listeners are set up before any
     * public setter can run.
     */
    private void init() {
        inflate(getContext(), R.layout.search_layout, this);
        setOrientation(VERTICAL);
        searchIv = findTypedView(R.id.search_iv);
        searchEt = findTypedView(R.id.search_et);
        searchTv = findTypedView(R.id.search_tv);
        imgClear = findTypedView(R.id.img_clear);
        searchEt.addTextChangedListener(this);
        searchTv.setOnClickListener(this);
        imgClear.setOnClickListener(this);
        searchEt.setOnEditorActionListener((textView, i, keyEvent) -> {
            // Action id 3 is EditorInfo.IME_ACTION_SEARCH. Returning true consumes that action,
            // and any other action returns false so the default handling still runs. The trimmed
            // text is passed on even when it is empty.
            if (i == 3) {
                String content = searchEt.getText().toString().trim();
                hideKeyboard(searchEt);
                if (seachContentListener != null) {
                    seachContentListener.doSearchListener(content);
                }
                return true;
            }
            return false;
        });
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T findTypedView(int id) {
        return (T) super.findViewById(id);
    }

    /**
     * 设置编辑框的hint提示内容
     *
     * @param text
     */
    public void setSearchEtHintText(String text) {
        if (searchEt == null) {
            return;
        }
        searchEt.setHint(text);
    }

    /**
     * 设置编辑框内容
     *
     * @param text
     */
    public void setSearchEtContent(String text) {
        if (searchEt == null) {
            return;
        }
        searchEt.setText(text);
    }

    /**
     * 隐藏软键盘
     *
     * @param view 上下文view
     */
    public boolean hideKeyboard(View view) {
        // Returns false for a null view; otherwise it returns whether the input method actually
        // hid the keyboard. HIDE_NOT_ALWAYS leaves a keyboard the user opened explicitly on
        // screen.
        if (view == null) {
            return false;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getApplicationContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        return imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * doSearchListener receives the trimmed text when the search key is pressed; doCancelSearch
     * runs when the cancel text is tapped.
     */
    public interface SeachContentListener {
        void doSearchListener(String content);

        void doCancelSearch();
    }

}
