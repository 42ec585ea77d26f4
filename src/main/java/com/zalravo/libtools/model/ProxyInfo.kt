/*
 * Holds a proxy host and port, both kept as strings.
 */
package com.zalravo.libtools.model

data class ProxyInfo(val proxy_host:String,val proxy_port:String)
