/*
 * Hides and shows the soft keyboard through the system InputMethodManager, for a view, an activity
 * or a Kotlin extension call. Hiding needs the window token of an attached view, and showing first
 * makes the view focusable and focused.
 */
package com.zalravo.comm.utils.keyboard

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Shows and hides the soft keyboard.
 */
object KeyboardUtil {

    /**
     * Hides the keyboard that the view's window shows.
     */
    @JvmStatic
    fun hideKeyboard(view: View?) {
        if (view == null) return
        // The safe cast leaves imm null, and the call is skipped, when the service is not an
        // InputMethodManager.
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Hides the keyboard of the activity's focused view, or of its window when nothing has focus.
     */
    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        if (activity == null) return
        // Falls back to the window's root view, so the keyboard is hidden even when no view has
        // focus.
        hideKeyboard(activity.currentFocus ?: activity.window?.decorView)
    }

    /**
     * Focuses the view and shows the keyboard after delayMillis, once the view is laid out.
     */
    @JvmStatic
    fun showKeyboard(view: View?, delayMillis: Long) {
        // A null view posts nothing; otherwise the request runs later on the view's thread,
        // without forcing.
        view?.postDelayed({ view.showKeyboard(false) }, delayMillis)
    }
}

fun Activity.hideKeyboard() = KeyboardUtil.hideKeyboard(this)

/**
 * Focuses the view and shows the keyboard; force asks for it even where the system would not
 * show it on its own.
 */
fun View.showKeyboard(force: Boolean) {
    // requestFocus does nothing on a view that cannot take focus, so both flags are set first.
    isFocusable = true
    isFocusableInTouchMode = true
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.showSoftInput(this, if (force) InputMethodManager.SHOW_FORCED else InputMethodManager.SHOW_IMPLICIT)
}
