/*
 * Plain holder for a cold-chain temperature-control setting plus temperature and humidity ranges,
 * all nullable strings.
 */
package com.zalravo.comm.data

class ColdChainInfo(
    // 温控
     var temperatureControl: String? = null,
    // 运输温度开始
     var temperatureMin: String? = null,
    // 运输温度结束
     var temperatureMax: String? = null,
    // 运输湿度开始
     var humidityMin: String? = null,
    // 运输湿度结束
     var humidityMax: String? = null)
