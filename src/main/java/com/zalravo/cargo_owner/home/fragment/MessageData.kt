package com.zalravo.cargo_owner.home.fragment

// 定义数据模型
data class MessageData(val taskType: String, val taskValue: String)
