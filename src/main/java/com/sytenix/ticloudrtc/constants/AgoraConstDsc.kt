package com.sytenix.ticloudrtc.constants

/**
 * 声网错误码定义名称 对照表
 */


/**
 * 声网rtm  login错误码
 * 错误码  常量名称
 */
val rtmLoginErrorCodeToString = mapOf(
    //0	连接成功
    0 to "LOGIN_ERR_OK",
    //1	未知错误
    1 to "LOGIN_ERR_UNKNOWN",
    2 to "LOGIN_ERR_REJECTED",
    //非法参数
    3 to "LOGIN_ERR_INVALID_ARGUMENT",
    //无效的AppId
    4 to "LOGIN_ERR_INVALID_APP_ID",
    //令牌错误，可能是解析失败或校验错误
    5 to "LOGIN_ERR_INVALID_TOKEN",
    //令牌过期
    6 to "LOGIN_ERR_TOKEN_EXPIRED",
    //用户未授权
    7 to "LOGIN_ERR_NOT_AUTHORIZED",
    //用户已经登录
    8 to "LOGIN_ERR_ALREADY_LOGIN",
    //登录超时
    9 to "LOGIN_ERR_TIMEOUT",
    //登录频率太快
    10 to "LOGIN_ERR_TOO_OFTEN",
    //RTM 尚未初始化
    101 to "LOGIN_ERR_NOT_INITIALIZED"
)

/**
 * 声网rtm 主动呼叫回调错误码
 */
val rtmLocalInvitationErrorCodeToString = mapOf(
    //OK
    0 to "OK",
    //对端离线
    1 to "PEER_OFFLINE",
    //对端无响应
    2 to "PEER_NO_RESPONSE",
    //邀请消息已经过期
    3 to "INVITATION_EXPIRE",
    //未登录
    4 to "NOT_LOGGEDIN"
)

/**
 * 声网rtm 主动呼叫状态
 */
val rtmLocalInvitationStateToString = mapOf(
    //0	初始状态
    0 to "LOCAL_INVITATION_STATE_IDLE",
    //发送给被叫远端
    1 to "LOCAL_INVITATION_STATE_SENT_TO_REMOTE",
    //到达了被叫
    2 to "LOCAL_INVITATION_STATE_RECEIVED_BY_REMOTE",
    //被叫已接听
    3 to "LOCAL_INVITATION_STATE_ACCEPTED_BY_REMOTE",
    //被叫已拒绝
    4 to "LOCAL_INVITATION_STATE_REFUSED_BY_REMOTE",
    //	呼叫已取消
    5 to "LOCAL_INVITATION_STATE_CANCELED",
    //呼叫失败
    6 to "LOCAL_INVITATION_STATE_FAILURE"
)

/**
 * 声网rtm 被动呼叫回调错误码
 */
val rtmRemoteInvitationErrorCodeToString = mapOf(
    //OK
    0 to "OK",
    //对端离线
    1 to "PEER_OFFLINE",
    //ACCEPT消息返回失败
    2 to "ACCEPT_FAILURE",
    //邀请消息已经过期
    3 to "INVITATION_EXPIRE",
)

/**
 * 声网rtm 被动呼叫状态
 */
val rtmRemoteInvitationStateToString = mapOf(
    //0	初始状态
    0 to "REMOTE_INVITATION_STATE_IDLE",
    //收到邀请消息
    1 to "REMOTE_INVITATION_STATE_INVITATION_RECEIVED",
    //接受已发送到本地
    2 to "REMOTE_INVITATION_STATE_ACCEPT_SENT_TO_LOCAL",
    //呼叫已拒绝
    3 to "REMOTE_INVITATION_STATE_REFUSED",
    //呼叫已接听
    4 to "REMOTE_INVITATION_STATE_ACCEPTED",
    //呼叫已取消
    5 to "REMOTE_INVITATION_STATE_CANCELED",
    //呼叫失败
    6 to "REMOTE_INVITATION_STATE_FAILURE"
)

/**
 * 声网rtm 登录状态
 */
val rtmConnectStateToString = mapOf(
    //已断开
    1 to "CONNECTION_STATE_DISCONNECTED",
    //连接中
    2 to "CONNECTION_STATE_CONNECTING",
    //已登入
    3 to "CONNECTION_STATE_CONNECTED",
    //重连中
    4 to "CONNECTION_STATE_RECONNECTING",
    //连接中止
    5 to "CONNECTION_STATE_ABORTED",
)

/**
 * 声网rtm 登录状态变化原因
 */
val rtmConnectionChangedReasonToString = mapOf(
    1 to "CONNECTION_CHANGE_REASON_LOGIN",
    //登录成功
    2 to "CONNECTION_CHANGE_REASON_LOGIN_SUCCESS",
    //登录失败
    3 to "CONNECTION_CHANGE_REASON_LOGIN_FAILURE",
    //登录超时
    4 to "CONNECTION_CHANGE_REASON_LOGIN_TIMEOUT",
    5 to "CONNECTION_CHANGE_REASON_INTERRUPTED",
    //用户调用了登出动作
    6 to "CONNECTION_CHANGE_REASON_LOGOUT",
    //被服务器禁止
    7 to "CONNECTION_CHANGE_REASON_BANNED_BY_SERVER",
    //用相同的用户ID从另一个设备登录
    8 to "CONNECTION_CHANGE_REASON_REMOTE_LOGIN"
)

/**
 * 声网rtm  邀请api错误码
 *
 */
val rtmInvitationApiCallErrorToString = mapOf(
    //OK
    0 to "INVITATION_API_CALL_ERR_OK",
    //非法参数
    1 to "INVITATION_API_CALL_ERR_INVALID_ARGUMENT",
    //未开启邀请
    2 to "INVITATION_API_CALL_ERR_NOT_STARTED",
    //邀请已经结束
    3 to "INVITATION_API_CALL_ERR_ALREADY_END",
    //已经接收了
    4 to "INVITATION_API_CALL_ERR_ALREADY_ACCEPT",
    //已经发送
    5 to "INVITATION_API_CALL_ERR_ALREADY_SENT"
)

/**
 * 声网rtm  点对点消息错误码
 *
 */
val rtmPeerMessageErrorToString = mapOf(
    0 to "PEER_MESSAGE_ERR_OK",
    //默认错误
    1 to "PEER_MESSAGE_ERR_FAILURE",
    //消息超时
    2 to "PEER_MESSAGE_ERR_TIMEOUT",
    //消息接收方离线
    3 to "PEER_MESSAGE_ERR_PEER_UNREACHABLE",
    //消息被缓存在离线接收方
    4 to "PEER_MESSAGE_ERR_CACHED_BY_SERVER",
    //发送频率过高
    5 to "PEER_MESSAGE_ERR_TOO_OFTEN",
    //Invalid User ID
    6 to "PEER_MESSAGE_ERR_INVALID_USERID",
    //无效的消息内容
    7 to "PEER_MESSAGE_ERR_INVALID_MESSAGE",
    //SDK未初始化
    101 to "PEER_MESSAGE_ERR_NOT_INITIALIZED",
    //SDK未登录
    102 to "PEER_MESSAGE_ERR_USER_NOT_LOGGED_IN"
)



/**
 * 声网RTC 状态
 */
val rtcConnectStateToString = mapOf(
    //已断开
    1 to "CONNECTION_STATE_DISCONNECTED",
    //连接中
    2 to "CONNECTION_STATE_CONNECTING",
    //已登入
    3 to "CONNECTION_STATE_CONNECTED",
    //重连中
    4 to "CONNECTION_STATE_RECONNECTING",
    //网络连接失败
    5 to "CONNECTION_STATE_FAILED",
)

/**
 * 声网RTC 连接状态变化原因
 */
val rtcConnectStateChangedReasonToString = mapOf(
    //连接中
    0 to "CONNECTION_CHANGED_CONNECTING",
    //连接成功
    1 to "CONNECTION_CHANGED_JOIN_SUCCESS",
    //已加入频道后，与服务器连接中断
    2 to "CONNECTION_CHANGED_INTERRUPTED",
    3 to "CONNECTION_CHANGED_BANNED_BY_SERVER",
    //加入频道失败
    4 to "CONNECTION_CHANGED_JOIN_FAILED",
    //离开频道
    5 to "CONNECTION_CHANGED_LEAVE_CHANNEL",
    //APP ID invalid
    6 to "CONNECTION_CHANGED_INVALID_APP_ID",
    //Channel Name invalid
    7 to "CONNECTION_CHANGED_INVALID_CHANNEL_NAME",
    //Value of a token invalid
    8 to "CONNECTION_CHANGED_INVALID_TOKEN",
    //Expired token
    9 to "CONNECTION_CHANGED_TOKEN_EXPIRED",
    //被服务器拒绝
    10 to "CONNECTION_CHANGED_REJECTED_BY_SERVER",
    //SDK正在尝试通过代理服务器进行连接
    11 to "CONNECTION_CHANGED_SETTING_PROXY_SERVER",
    //更新token
    12 to "CONNECTION_CHANGED_RENEW_TOKEN",
    //客户端 IP 地址发生了变化
    13 to "CONNECTION_CHANGED_CLIENT_IP_ADDRESS_CHANGED",
    //SDK与服务器的连接保持超时
    14 to "CONNECTION_CHANGED_KEEP_ALIVE_TIMEOUT",
    19 to "CONNECTION_CHANGED_SAME_UID_LOGIN",
    //频道内主播人数过多导致进入失败
    20 to "CONNECTION_CHANGED_TOO_MANY_BROADCASTERS"
)

/**
 * 声网RTC,远端说话人音质
 */
val rtcRemoteAudioStatsQualityToString = mapOf(
    0 to "QUALITY_UNKNOWN",
    1 to "QUALITY_EXCELLENT",
    2 to "QUALITY_GOOD",
    3 to "QUALITY_POOR",
    4 to "QUALITY_BAD",
    5 to "QUALITY_VBAD",
    6 to "QUALITY_DOWN",
    7 to "QUALITY_UNSUPPORTED",
    // SDK正在检测音质
    8 to "QUALITY_DETECTING",
)

/**
 * 声网RTC,远端体验质量
 */
val rtcRemoteAudioStatsQoeQualityToString = mapOf(
    0 to "EXPERIENCE_QUALITY_GOOD",
    1 to "EXPERIENCE_QUALITY_BAD",
)

/**
 * 声网RTC,远端说话人QOE状态改变原因
 */
val rtcRemoteAudioStatsQualityChangedReasonToString = mapOf(
    0 to "EXPERIENCE_REASON_NONE",
    // 远端音频网络质量差
    1 to "REMOTE_NETWORK_QUALITY_POOR",
    2 to "LOCAL_NETWORK_QUALITY_POOR",
    // 无线信号差
    4 to "WIRELESS_SIGNAL_POOR",
    // 蓝牙和 Wi-Fi 产生共存干扰
    8 to "WIFI_BLUETOOTH_COEXIST",
)

/**
 * 声网RTC,本地说话人音频流的状态
 */
val rtcLocalAudioStateToString = mapOf(
    //音频录制初始状态
    0 to "LOCAL_AUDIO_STREAM_STATE_STOPPED",
    //音频录制设备已成功启动
    1 to "LOCAL_AUDIO_STREAM_STATE_CAPTURING",
    //录制的音频数据已成功编码
    2 to "LOCAL_AUDIO_STREAM_STATE_ENCODING",
    //本地音频录制功能失败
    3 to "LOCAL_AUDIO_STREAM_STATE_FAILED",
)

/**
 * 声网RTC,本地说话人音频流状态出错原因
 */
val rtcLocalAudioStateErrorToString = mapOf(
    0 to "LOCAL_AUDIO_STREAM_ERROR_OK",
    //本地音频出错
    1 to "LOCAL_AUDIO_STREAM_ERROR_FAILURE",
    //没有权限，需检查音频采集权限
    2 to "LOCAL_AUDIO_STREAM_ERROR_DEVICE_NO_PERMISSION",
    //音频设备已被占用
    3 to "LOCAL_AUDIO_STREAM_ERROR_DEVICE_BUSY",
    //本地音频录制失败
    4 to "LOCAL_AUDIO_STREAM_ERROR_CAPTURE_FAILURE",
    //本地音频编码失败
    5 to "LOCAL_AUDIO_STREAM_ERROR_ENCODE_FAILURE",
    //音频录制被中断
    8 to "LOCAL_AUDIO_STREAM_ERROR_INTERRUPTED"
)

/**
 * 声网RTC,远端说话人音频流的状态
 */
val rtcRemoteAudioStateToString = mapOf(
    0 to "REMOTE_AUDIO_STATE_STOPPED",
    1 to "REMOTE_AUDIO_STATE_STARTING",
    2 to "REMOTE_AUDIO_STATE_DECODING",
    3 to "REMOTE_AUDIO_STATE_FROZEN",
    4 to "REMOTE_AUDIO_STATE_FAILED",
)

/**
 * 声网RTC,远端说话人音频状态改变的原因
 */
val rtcRemoteAudioStateReasonToString = mapOf(
    //内部原因
    0 to "REMOTE_AUDIO_REASON_INTERNAL",
    //网络阻塞。
    1 to "REMOTE_AUDIO_REASON_NETWORK_CONGESTION",
    //网络恢复正常
    2 to "REMOTE_AUDIO_REASON_NETWORK_RECOVERY",
    //本地用户停止接收远端音频流或本地用户禁用音频模块
    3 to "REMOTE_AUDIO_REASON_LOCAL_MUTED",
    //本地用户恢复接收远端音频流或本地用户启用音频模块
    4 to "REMOTE_AUDIO_REASON_LOCAL_UNMUTED",
    //远端用户停止发送音频流或远端用户禁用音频模块
    5 to "REMOTE_AUDIO_REASON_REMOTE_MUTED",
    //远端用户恢复发送音频流或远端用户启用音频模块
    6 to "REMOTE_AUDIO_REASON_REMOTE_UNMUTED",
    //远端用户离开当前频道
    7 to "REMOTE_AUDIO_REASON_REMOTE_OFFLINE",
)

/**
 * 声网网络状态
 */
val rtcNetworkTypeToString = mapOf(
    -1 to "NETWORK_TYPE_UNKNOWN",
    //网络连接已断开
    0 to "NETWORK_TYPE_DISCONNECTED",
    //网络类型是 LAN
    1 to "NETWORK_TYPE_LAN",
    //网络类型是Wi-Fi（包含热点）
    2 to "NETWORK_TYPE_WIFI",
    //网络类型是2G移动网络
    3 to "NETWORK_TYPE_MOBILE_2G",
    //网络类型是3G移动网络
    4 to "NETWORK_TYPE_MOBILE_3G",
    //网络类型是4G移动网络
    5 to "NETWORK_TYPE_MOBILE_4G",
    6 to "NETWORK_TYPE_MOBILE_5G",
)
