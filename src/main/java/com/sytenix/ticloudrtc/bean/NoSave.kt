package com.sytenix.ticloudrtc.bean

// 标识不需要保存的属性
// 只能修饰属性
@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
annotation class NoSave
