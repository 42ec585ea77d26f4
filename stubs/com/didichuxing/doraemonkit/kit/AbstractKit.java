// Stand-in for DoKit (com.didichuxing.doraemonkit), the debug toolbox, which no registry here
// serves with this API: a plain stand-in that takes the app's kits and starts them (onAppInit);
// it shows no floating toolbox and uploads nothing.
// One tool of the toolbox: its icon and name, what a tap does, and its start-up.
package com.didichuxing.doraemonkit.kit;

import android.app.Activity;
import android.content.Context;

public abstract class AbstractKit {

    public abstract int getIcon();

    public abstract int getName();

    /** Done when the kit is tapped; true when the tap was handled (the toolbox then closes). */
    public boolean onClickWithReturn(Activity activity) {
        return false;
    }

    public abstract void onAppInit(Context context);
}
