/*
 * Callback pair, told when a Dialog is shown and when it is dismissed.
 */
package callback;

import android.app.Dialog;

public interface DialogListener {
    public void onDialogShown(Dialog dialog);
    public void onDialogDismissed(Dialog dialog);
}
