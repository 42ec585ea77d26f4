package com.sytenix.ticloudrtc.constants

/** 错误码
 *
 * 10xxx-19xxx SDK
 * 20xxx-29xxx API
 * 30xxx-39xxx 风控
 * 40xxx-49xxx SAAS
 */

object ErrorCode {
    /** ====================================
     * SDK Error
     * 10xxx-19xxx
     */

    /**
     * SDK 未初始化
     *
     * 未进行初始化 需要先初始化
     */
    const val SDK_NOT_INIT = 10000

    /**
     * 网络异常
     *
     * 设备没有网络或已经断网 需要排除网络问题
     */
    const val NET_ERROR = 10001

    /**
     * 解析 HTTP 响应失败
     *
     * 解析 HTTP 响应发生错误 需要联系相关技术支持
     */
    const val PARSE_HTTP_RESPONSE_FAILED = 10002

    /**
     * SDK 正在初始化或SDK 正在销毁
     *
     * SDK 正在初始化或正在销毁 等待初始化或销毁完成
     *
     * 请不要频繁创建销毁 SDK 需要使用单例模式
     */
    const val SDK_ON_INITIALIZING_OR_DESTROYING = 10003

    /**
     * RTC 平台地址格式不正确. 正确格式:  ^https://[a-zA-Z0-9\.\-_]+$
     *
     * 初始化时 baseUrl 格式不正确 使用正确的格式
     */
    const val RTC_ENDPOINT_FORMAT_INCORRECT = 10004

    /**
     * 企业 ID 格式不正确. 正确格式:   ^\d{7}$
     *
     * 初始化时 enterpriseId 格式不正确或超出 int 类型范围 使用正确的格式
     */
    const val ENTERPRISE_ID_FORMAT_INCORRECT = 10005

    /**
     * 用户 ID 格式不正确. 正确格式:   ^[a-zA-Z0-9@\-\.:]{1,512}$
     *
     * 初始化时 userId 格式不正确 使用正确的格式
     */
    const val USER_ID_FORMAT_INCORRECT = 10006

    /**
     * accessToken 格式不正确. 正确格式:   ^[a-zA-Z0-9%/=+]+$
     *
     * 初始化时 accessToken 格式不正确 使用正确的格式
     */
    const val ACCESS_TOKEN_FORMAT_INCORRECT = 10007

    /** RTM 初始化失败
     *
     * 因账户异常导致初始化失败，需要检查账户状态
     *
     * 或因 accessToken 生成错误或已过期，需重新生成 accessToken
     */
    const val RTM_INIT_FAILED = 10008

    /** RTM 未初始化
     *
     * 需要调用 init 接口初始化 SDK
     */
    const val RTM_NOT_INIT = 10009

    /**
     * 未知 SDK 内部错误
     *
     * 未知错误，可以查看日志或联系技术支持
     */
    const val UNKNOWN_SDK_ERROR = 19999

    /** ====================================
     * RTC HTTP API Error
     * 11xxx
     */

    /**
     * HTTP 鉴权失败
     *
     * 需要检查账户状态或者 accessToken 是否过期
     */
    const val HTTP_AUTH_FAILED = 11000

    /**
     * AccessToken 已过期
     *
     * 需要重新生成 accessToken
     */
    const val ACCESS_TOKEN_EXPIRED = 11001

    /**
     * AccessToken 有效期短于 10 分钟
     *
     * 需要检查 accessToken 有效期
     */
    const val ACCESS_TOKEN_PERIOD_TOO_SHORT = 11002

    /**
     * AccessToken 版本错误
     *
     * 需要检查 accessToken 版本，目前只支持 v2 版本
     */
    const val ACCESS_TOKEN_VERSION_INCORRECT = 11003

    /**
     * HTTP 未授权
     *
     * 需要检查账户状态或者 accessToken 是否过期
     */
    const val HTTP_REQUEST_UNAUTHORIZED = 11004

    /**
     * 资源未定义(404异常)
     *
     * 收到服务端 404 错误
     */
    const val HTTP_REQUEST_404 = 11005

    /**
     * AccessToken 与 userId 不匹配
     *
     * 检查生成 accessToken 时的 userId 是否与当前的 userId 一致
     */
    const val ACCESS_TOKEN_AND_USER_ID_MISMATCH = 11007

    /** ====================================
     * 呼叫错误
     * 12xxx
     */

    /**
     * 不支持的呼叫场景
     *
     * 已初始化其他 userId
     * 当前仅支持一个 user 存在
     */
    const val NOT_SUPPORT_CALL_TYPE = 12000

    /**
     * 呼叫参数错误
     *
     * C 端传入的呼叫方式错误 请按照正确方式调用
     */
    const val CALL_PARAM_INCORRECT = 12001

    /**
     * 呼叫重复
     *
     * 不能在通话状态下继续发起呼叫(包括会议邀请)
     */
    const val CALL_REPEAT = 12002

    /**
     * 发送本地会话邀请失败
     *
     * 只有 B 端可能发生, 联系供应商或通过日志排查问题
     */
    const val LOCAL_INVITATION_SEND_FAILED = 12004

    /**
     * 外呼场景不支持 DTMF
     *
     * DTMF 功能只支持客服场景或者电话外呼场景的呼叫中使用
     */
    @Deprecated("已废弃,SDK 不会再返回此错误码,无论外呼场景还是客服场景都支持传 DTMF,当前错误码将在 5.0.0 版本移除")
    const val NOT_SUPPORT_DTMF = 12005

    /**
     * 请输入正确的 DTMF 字符
     *
     * DTMF 按钮弹框中输入的 DTMF 字符不符合要求(传入空字符串或非"0123456789#*ABCD")的 DTMF 字符
     */
    const val DTMF_PARAM_INCORRECT = 12006

    /**
     * 无音频采集权限
     *
     * SDK 需要使用麦克风获取音频采集权限
     */
    const val AUDIO_CAPTURE_PERMISSION_DENIED = 12007


    /** ====================================
     * 通知错误
     * 13xxx
     */

    /**
     * 因意外情况无法接受网关远端会话邀请 需查看日志
     *
     * 网关中出现其他异常，导致无法接收会话邀请
     */
    const val UNKNOWN_ERROR_WHEN_ACCEPT_REMOTE_INVITATION = 13000

    /**
     * 解析网关远端会话邀请内容失败 需查看日志
     *
     * 解析呼叫参数异常
     */
    const val PARSE_REMOTE_INVITATION_CONTENT_FAILED = 13001

    /**
     * 接受网关远端会话邀请失败 需查看日志
     *
     * 接受呼叫失败，请查看日志排查问题
     */
    const val ACCEPT_REMOTE_INVITATION_FAILED = 13002

    /** ====================================
     * 挂断
     * 14xxx
     */

    /**
     * 调用 SDK hangup 接口引发挂断
     */
    @Deprecated("已废弃,请用 onLocalHangup 回调,SDK 不会再返回此错误码,当前错误码将在 5.0.0 版本移除")
    const val SELF_HANGUP = 14001

    /**
     * 对方接起后挂断
     */
    @Deprecated("已废弃,请用 onRemoteHangup 回调,SDK 不会再返回此错误码,当前错误码将在 5.0.0 版本移除")
    const val REMOTE_HANGUP = 14002

    /**
     * 对方未接起挂断, 请检查 sipCode
     */
    const val REMOTE_MISSED_CALL = 14003

    /**
     * 通话过程中 SDK 因网络问题断线
     */
    const val SDK_OFFLINE = 14004

    /**
     * 通话过程中同一 userId 在其他端登录导致断线
     */
    const val SAME_USER_ID_LOGIN_ON_OTHER_DEVICE = 14005

    /**
     * 通话过程中调用销毁 SDK 导致断线
     */
    const val HANGUP_DUE_DESTROY_CLIENT = 14006
    /** ====================================
     * 本地会话错误
     * 20xxx
     */

    /**
     * 本地会话邀请参数错误
     *
     * 会话过程中因传入错误参数(UUID 格式不正确或参数缺失)或 Asr 引发 IB 呼叫重复需要排查参数
     */
    const val LOCAL_INVITATION_PARAM_ERROR = 20001

    /**
     * 主被叫错误
     *
     * 会话过程中因传入错误参数(owner/session)或账户异常导致主被叫错误需要排查错误
     */
    const val IB_OB_ERROR = 20002

    /**
     * 网关内部错误
     *
     * 网关内部错误 需要联系供应商处理
     */
    const val GATEWAY_INNER_ERROR = 20003

    /**
     * SDK 侧 RTP 超时
     *
     * BYE 携带的错误原因包含 RTP超时 需要排查网络问题
     */
    const val SDK_SIDE_RTP_TIMEOUT = 20004

    /**
     * SIP 侧 RTP 超时
     *
     * BYE 携带的错误原因包含 RTP超时 需要排查网络问题
     */
    const val SIP_SIDE_RTP_TIMEOUT = 20005

    /**
     * 呼叫 Media-Server 超时
     *
     * SDK 发出的 INVITE 超时 可能主机未接入成功或者网关出现异常
     */
    const val CALL_MEDIA_SERVER_TIMEOUT = 20006

    /**
     * 网关掉线
     *
     * SDK 收到 websocket 断线时发送 BYE 时收到网关不存在
     */
    const val GATEWAY_OFFLINE= 21000

    /**
     * 网关离线无法接受本地会话邀请
     *
     * 网关 REGISTER 超时导致被踢
     */
    const val GATEWAY_NOT_ACCEPT_INVITATION_BECAUSE_OF_OFFLINE = 21001

    /**
     * 网关对本地会话邀请无响应
     *
     * SDK 发出的 INVITE 在网关没有回调, 导致网关处于悬空状态回复 403
     */
    const val GATEWAY_NO_RESPONSE_INVITATION = 21002

    /**
     * 网关接受邀请超时
     *
     * 网关报"允许加入远端会议时超时"
     */
    const val GATEWAY_ACCEPT_INVITATION_TIMEOUT = 21003

    /**
     * ====================================
     * 风控错误
     * 30xxx
     */

    /**
     * 企业状态异常
     *
     * 线上使用账户已欠费停机等问题,需要重新充值
     */
    const val ABNORMAL_ENTERPRISE_STATUS = 30001

    /**
     * 没有外呼权限
     *
     * 账户已欠费停机等问题,需要重新充值
     */
    const val NO_PERMISSION_TO_MAKE_OUTBOUND_CALL = 30002

    /**
     * 并发超限
     *
     * 并发超限制, 需要调整企业并发
     */
    const val CONCURRENCY_LIMIT_EXCEEDED = 30003

    /**
     * 外呼号码格式错误
     *
     * 测试环境不以 #1 结尾的外呼号码会被拦截需要查看号码
     */
    const val INVALID_OUTBOUND_NUMBER_FORMAT = 30004

    /**
     * 未获取到外显号码
     *
     * 会话号码组中没有外显号码，需要在恒星中设置
     */
    const val CAN_NOT_OBTAIN_CLID_NUMBER = 30005

    /**
     * 风控黑名单拦截
     *
     * 风控黑名单拦截, 需要删除黑名单或联系供应商
     */
    const val BLACKLIST_BLOCKED = 30006

    /**
     * 风控频次拦截
     *
     * 风控频次限制, 需要调整频次限制或联系供应商
     */
    const val FREQUENCY_LIMIT_EXCEEDED = 30007

    /**
     * 风控时间限制拦截
     *
     * 风控时间限制, 需要调整时间限制或联系供应商
     */
    const val TIME_LIMIT_EXCEEDED = 30008

    /** ====================================
     * 其他错误
     * 39xxx
     */

    /**
     * 其他异常
     *
     * OTHER 其他异常 可尝试重新登录或请联系供应商
     */
    const val MEDIA_SERVER_OTHER_ERROR = 39999

    /** ====================================
     * SaaS 错误
     * 40xxx
     */

    /**
     * 系统异常(500异常)
     *
     * 系统异常, 请联系技术支持
     */
    const val HTTP_REQUEST_500 = 40000

    /**
     * 热线号码未配置
     *
     * 热线配置中未配置热线号码,需要在恒星中进行配置
     */
    const val HOTLINE_NOT_CONFIG = 40001

    /**
     * 接口频次超限
     *
     * 需要等待 2 秒后再重试
     */
    const val RTC_HTTP_API_FREQUENCY_LIMIT_EXCEEDED = 40002

    /**
     * 注册并发超限
     *
     * 需要调整企业同时在线数
     */
    const val RTC_REGISTER_CONCURRENCY_LIMIT_EXCEEDED = 40003

    /**
     * 呼叫并发超限
     *
     * 需要调整 op_call 物理资源
     */
    const val RTC_CALL_CONCURRENCY_LIMIT_EXCEEDED = 40004

    /**
     * 账户状态异常:停机
     *
     * 请查看账户是否充值
     */
    const val ACCOUNT_DEACTIVATED = 40005

    /**
     * 账户状态异常:销户
     *
     * 请查看账户是否充值
     */
    const val ACCOUNT_CANCELED = 40006

    /**
     * 企业不存在
     *
     * 请查看企业 ID 是否拥有 RTC 平台权限
     */
    const val ENTERPRISE_NOT_EXIST = 40007

    /**
     * 无可用Gateway
     *
     * 无可用网关 需要运营人员排查问题
     */
    const val NO_AVAILABLE_GATEWAY = 40008

    /**
     * 未知 RTC HTTP API 错误
     *
     * 未知 API 错误 可以查看日志或联系技术支持
     */
    const val UNKNOWN_RTC_HTTP_API_ERROR = 49999

    private val errorDscList = mapOf(
        SDK_NOT_INIT to "SDK 未初始化",
        NET_ERROR to "网络异常",
        PARSE_HTTP_RESPONSE_FAILED to "解析 HTTP 响应失败",
        SDK_ON_INITIALIZING_OR_DESTROYING to "SDK 正在初始化或SDK 正在销毁",
        RTC_ENDPOINT_FORMAT_INCORRECT to "RTC 平台地址格式不正确. 正确格式:  ^https://[a-zA-Z0-9\\.\\-_]+$ ",
        ENTERPRISE_ID_FORMAT_INCORRECT to "企业 ID 格式不正确. 正确格式:   ^\\d{7}\$ ",
        USER_ID_FORMAT_INCORRECT to "用户 ID 格式不正确. 正确格式:   ^[a-zA-Z0-9@\\-\\.:]{1,512}\$ ",
        ACCESS_TOKEN_FORMAT_INCORRECT to "accessToken 格式不正确. 正确格式:   ^[a-zA-Z0-9%/=+]+\$ ",
        RTM_INIT_FAILED to "RTM 初始化失败",
        RTM_NOT_INIT to "RTM 未初始化",
        UNKNOWN_SDK_ERROR to "未知 SDK 内部错误",
        UNKNOWN_RTC_HTTP_API_ERROR to "未知 RTC HTTP API 错误",

        HTTP_AUTH_FAILED to "HTTP 鉴权失败",
        ACCESS_TOKEN_EXPIRED to "AccessToken 已过期",
        ACCESS_TOKEN_PERIOD_TOO_SHORT to "AccessToken 有效期短于 10 分钟",
        ACCESS_TOKEN_VERSION_INCORRECT to "AccessToken 版本错误",
        HTTP_REQUEST_UNAUTHORIZED to "HTTP 未授权",
        HTTP_REQUEST_404 to "资源未定义(404异常)",
        ACCESS_TOKEN_AND_USER_ID_MISMATCH to "AccessToken 与 userId 不匹配",

        CALL_PARAM_INCORRECT to "呼叫参数错误",
        CALL_REPEAT to "呼叫重复",
        NOT_SUPPORT_CALL_TYPE to "不支持的呼叫场景",
        LOCAL_INVITATION_SEND_FAILED to "发送本地会话邀请失败",
        NOT_SUPPORT_DTMF to "外呼场景不支持 DTMF",
        AUDIO_CAPTURE_PERMISSION_DENIED to "无音频采集权限",
        DTMF_PARAM_INCORRECT to "请输入正确的 DTMF 字符",

        UNKNOWN_ERROR_WHEN_ACCEPT_REMOTE_INVITATION to "因意外情况无法接受网关的远端会话邀请",
        PARSE_REMOTE_INVITATION_CONTENT_FAILED to "解析网关远端会话邀请内容失败",
        ACCEPT_REMOTE_INVITATION_FAILED to "接受网关远端会话邀请失败",

        SELF_HANGUP to "调用 SDK hangup 接口引发挂断",
        REMOTE_HANGUP to "对方接起后挂断",
        REMOTE_MISSED_CALL to "对方未接起挂断,请检查 sipCode",
        SDK_OFFLINE to "通话过程中 SDK 因网络问题断线",
        SAME_USER_ID_LOGIN_ON_OTHER_DEVICE to "通话过程中同一 userId 在其他端登录导致断线",
        HANGUP_DUE_DESTROY_CLIENT to "通话过程中调用销毁 SDK 导致断线",

        GATEWAY_OFFLINE to "通话过程中网关掉线",
        LOCAL_INVITATION_PARAM_ERROR to "本地会话邀请参数错误",
        IB_OB_ERROR to "主被叫错误",
        GATEWAY_INNER_ERROR to "网关内部错误",
        SDK_SIDE_RTP_TIMEOUT to "SDK 侧 RTP 超时",
        SIP_SIDE_RTP_TIMEOUT to "SIP 侧 RTP 超时",
        CALL_MEDIA_SERVER_TIMEOUT to "呼叫 Media-Server 超时",
        GATEWAY_NOT_ACCEPT_INVITATION_BECAUSE_OF_OFFLINE to "网关离线无法接受本地会话邀请",
        GATEWAY_NO_RESPONSE_INVITATION to "网关对本地会话邀请无响应",
        GATEWAY_ACCEPT_INVITATION_TIMEOUT to "网关接受邀请超时",

        ABNORMAL_ENTERPRISE_STATUS to "企业状态异常",
        NO_PERMISSION_TO_MAKE_OUTBOUND_CALL to "没有外呼权限",
        CONCURRENCY_LIMIT_EXCEEDED to "并发超限",
        INVALID_OUTBOUND_NUMBER_FORMAT to "外呼号码格式错误",
        CAN_NOT_OBTAIN_CLID_NUMBER to "未获取到外显号码",
        BLACKLIST_BLOCKED to "风控黑名单拦截",
        FREQUENCY_LIMIT_EXCEEDED to "风控频次拦截",
        TIME_LIMIT_EXCEEDED to "风控时间限制拦截",

        MEDIA_SERVER_OTHER_ERROR to "其他异常",

        HTTP_REQUEST_500 to "系统异常(500异常)",
        HOTLINE_NOT_CONFIG to "热线号码未配置",
        RTC_HTTP_API_FREQUENCY_LIMIT_EXCEEDED to "接口频次超限",
        RTC_REGISTER_CONCURRENCY_LIMIT_EXCEEDED to "注册并发超限",
        RTC_CALL_CONCURRENCY_LIMIT_EXCEEDED to "呼叫并发超限",
        ACCOUNT_DEACTIVATED to "账户状态异常:停机",
        ACCOUNT_CANCELED to "账户状态异常:销户",
        ENTERPRISE_NOT_EXIST to "企业不存在",
        NO_AVAILABLE_GATEWAY to "无可用Gateway",
        )

    /**
     * Reads a code's text from errorDscList; a code with no entry gets a fallback message that
     * includes the code itself, never null. For example, 12003 has no constant and yields "can't
     * find error description for code 12003". A new constant added above without a matching map
     * entry will silently get this fallback rather than a compile error, so every new code needs a
     * line in errorDscList too.
     */
    internal val Int.errDsc: String
        get() = errorDscList[this] ?: "can't find error description for code $this"

    @JvmStatic
    fun getErrDsc(errorCode: Int): String = errorCode.errDsc
}
