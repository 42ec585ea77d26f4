/*
 * An activity with no members of its own; all of its behaviour is inherited from its lifecycle
 * base class.
 */
package com.zalravo.cargo_owner.huecallback;

import com.calvidor.lib.ui.AbstractLifecycleActivity;

public class HUECallBackActivity extends AbstractLifecycleActivity {
}
