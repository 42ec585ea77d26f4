package com.sytenix.ticloudrtc.constants

/** 默认 Sip code */
const val DefaultSipCode = 0
