/*
 * View model with no members of its own; all behaviour comes from BaseViewModel.
 */
package com.zalravo.cargo_owner.home.mode;

import com.calvidor.lib.mvvm.service.BaseViewModel;

public class EmergencyCallModel extends BaseViewModel {
}
