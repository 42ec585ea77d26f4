/*
 * Shows a dismissible one-line notice banner: it inflates an icon, a text and a close button into
 * itself, asks a view model to run a notice request, and shows or hides itself based on the single
 * notice that comes back. The three public query helpers pass a page code of 1, 2 or 3 to
 * queryRoll, which sets one flag on the request and maps the response down to its data before
 * handing it to onSuccess on this view. Tapping the close button sets colse, after which queries
 * and late results are ignored for the life of this instance. Tapping the text passes the notice
 * to an OnShareListener if one is set, otherwise opens its link in X5WebActivity.
 */
package com.zalravo.comm.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResultSuccessNoFail;
import com.zalravo.comm.data.entity.EInform;
import com.zalravo.comm.data.request.ReqQueryNoticeList;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.x5.X5WebActivity;
import com.zalravo.ui.R;

import io.reactivex.functions.Function;

public class RollLayout extends ConstraintLayout implements View.OnClickListener, IResultSuccessNoFail<EInform> {
    private ImageView ivIcon;
    private TextView tvContent;
    private EInform content;
    /**
     * Set to true only by a tap on the close button and never reset, so once closed this view
     * stays hidden even if the screen queries again.
     */
    private boolean colse = false;
    private ImageView del;

    private OnShareListener onShareListener;

    public RollLayout(Context context) {
        super(context);
        initData();
    }

    public RollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    public RollLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();
    }

    /**
     * Runs from every constructor; the child lookups below work only because the layout was
     * inflated into this view first.
     */
    private void initData() {
        inflate(getContext(), R.layout.base_roll_layout, this);
        ivIcon = findViewById(R.id.img_inform);
        tvContent = findViewById(R.id.tv_msg);
        del = findViewById(R.id.btn_close);
        del.setOnClickListener(this);
        tvContent.setOnClickListener(this);
        setBackgroundResource(R.drawable.base_marquee_inform_vbg);
    }

    public void setDel(int resId) {
        del.setImageResource(resId);
    }

    public void setIvIcon(int resId) {
        ivIcon.setImageResource(resId);
    }

    /**
     * Takes a View visibility constant and applies it to the close button only; it does not touch
     * colse, and the next onSuccess overrides it from the notice's haveClose.
     */
    public void setColse(int visibility) {
        del.setVisibility(visibility);
    }

    public void setTvContent(CharSequence tvContent) {
        this.tvContent.setText(tvContent);
    }

    @Override
    public void onClick(View v) {
        // Clicks arriving before onSuccess has stored a non-null notice are ignored, including the
        // close button.
        if (content == null) {
            return;
        }
        if (v.getId() == R.id.btn_close) {
            colse = true;
            setVisibility(GONE);
        } else {
            // Any exception from the listener or the activity launch is swallowed, so a click
            // never propagates an error out of the view.
            try {
                String url = content.getLink();
                // The empty-link check runs before the listener branch, so a notice without a link
                // is not clickable even when a share listener is set.
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                if(onShareListener != null){
                    onShareListener.setOnShareListener(content);
                } else {
                    X5WebActivity.startContentUI(getContext(), url);
                }
            } catch (Exception e) {
                return;
            }
        }
    }

    public void setOnShareListener(OnShareListener onShareListener) {
        this.onShareListener = onShareListener;
    }

    public void queryRollHome(BaseViewModel viewModel) {
        if (colse) {
            return;
        }
        queryRoll(viewModel, 1);
    }

    public void queryRollOrder(BaseViewModel viewModel) {
        if (colse) {
            return;
        }
        queryRoll(viewModel, 2);
    }

    public void queryRolCargo(BaseViewModel viewModel) {
        if (colse) {
            return;
        }
        queryRoll(viewModel, 3);
    }

    /**
     * The code picks which request flag is set to "1", e.g. 2 calls setOrderPage("1"); any other
     * value sends the request with none of the three set.
     */
    public void queryRoll(BaseViewModel viewModel, int homePage_) {
        ReqQueryNoticeList reqQueryNoticeList = new ReqQueryNoticeList();

        if (1 == homePage_) {
            reqQueryNoticeList.setHomePage("1");
        } else if (2 == homePage_) {
            reqQueryNoticeList.setOrderPage("1");
        } else if (3 == homePage_) {
            reqQueryNoticeList.setCargoPage("1");
        }

        // The mapped task's result is delivered to this view's onSuccess, so the view itself is
        // the result callback.
        viewModel.execute(
                reqQueryNoticeList.getTask()
                        .map(new Function<BaseRsp<EInform>, EInform>() {
                            @Override
                            public EInform apply(BaseRsp<EInform> baseRsp) throws Exception {
                                return baseRsp.getData();
                            }
                        })
                , this);
    }

    @Override
    public void onSuccess(EInform content) throws Exception {
        // Drops a result that lands after the user closed the banner, keeping it hidden.
        if (colse) {
            return;
        }
        this.content = content;
        // Only a notice with a non-empty title makes the banner visible; a null notice or empty
        // title hides the whole view with GONE.
        if (this.content != null && !TextUtils.isEmpty(this.content.getTitle())) {
            setVisibility(View.VISIBLE);
            ivIcon.setImageResource(R.drawable.base_marquee_inform);
            // Whether the close button shows comes from the notice itself, overriding any earlier
            // setColse call.
            del.setVisibility(this.content.haveClose()?View.VISIBLE:GONE);
            // A TextView only runs a marquee while it is selected, so selection is set before the
            // text.
            tvContent.setFocusable(true);
            tvContent.setSelected(true);
            tvContent.setText(this.content.getTitle());
        } else {
            setVisibility(View.GONE);
        }
    }

    /**
     * Receives the whole notice object, not just its link.
     */
    public interface OnShareListener {
        void setOnShareListener(EInform link);
    }

}
