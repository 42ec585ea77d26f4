package com.zalravo.cargo_owner.utils.netphone

/**
 * TiCloud 登录凭证。
 */
data class TiCloudTokenInfo(
    val userId: String? = null,
    val accessToken: String? = null,
    val enterpriseId: String? = null,
    val endpoint: String? = null,
    val error: String? = null,
)
