/*
 * Feeds the three-column path chooser with the city list from the app's cache server each time the
 * view is attached, and drops that request when it is detached. The public setters translate the
 * screens' settings into the parent's: a mode number into detailed-address and a commit-button
 * flag into multiple choice. The parent's setOriginalData resets the open path and columns
 * whenever the list arrives.
 */
package com.zalravo.comm.widget.selectcityv2;

import android.content.Context;
import android.util.AttributeSet;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.rx.IResult;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ECity;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * The place chooser over the app's own cached city tree (loaded when the view is shown). Modes:
 * 1 a choice may stop at a province or city, 2 only a district is a choice. Choosing goes to the
 * listener at once unless the commit button is used (several choices).
 */
public class SelectCityView extends SelectCityViewPath3Choose {

    /**
     * Replaced on each attach. It is null until the first attach.
     */
    private Disposable disposable;

    public SelectCityView(Context context) {
        this(context, null);
    }

    public SelectCityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelectMode(int mode) {
        // Any mode other than 2, not only 1, turns detailed addresses off.
        setDetailedAddress(mode == 2);
    }

    /** with the commit button, choices gather until commit() */
    public void setCommitBtn(boolean commitBtn) {
        setMultiple(commitBtn);
    }

    /** this chooser has no destination section; kept for the screens that switch it off */
    public void setDestinationShow(boolean show) {
    }

    /** this chooser has no history section; kept for the screens that switch it off */
    public void setHistoryShow(boolean show) {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach starts a new lookup. A failure leaves the columns as they were, which is
        // empty on first show.
        disposable = CommServer.getCacheServer().getCity(new IResult<List<ECity>>() {
            @Override
            public void onSuccess(List<ECity> cities) {
                setOriginalData(cities);
            }

            @Override
            public void onFail(HandleException e) {
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing ends the lookup started in onAttachedToWindow, so a late result does not fill
        // a detached view.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
