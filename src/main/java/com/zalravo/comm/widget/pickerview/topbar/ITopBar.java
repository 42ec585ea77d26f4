/*
 * Callers reach the bar's root view, its two buttons as plain Views and its title as a TextView,
 * whatever layout builds them.
 */
package com.zalravo.comm.widget.pickerview.topbar;

import android.view.View;
import android.widget.TextView;

/**
 * The bar above a picker's wheels: its view, the cancel and confirm buttons and the title.
 */
public interface ITopBar {

    View getTopBarView();

    View getBtnCancel();

    View getBtnConfirm();

    TextView getTitleView();
}
