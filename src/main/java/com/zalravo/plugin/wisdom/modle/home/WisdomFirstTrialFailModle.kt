package com.zalravo.plugin.wisdom.modle.home

import com.calvidor.lib.mvvm.service.BaseViewModel

/** View model of the trial-failed wallet page, which shows its bundled banners. */
class WisdomFirstTrialFailModle : BaseViewModel()
