/*
 * Wraps the FT SDK for RUM events, traces and background logs, gating every forwarding call on two
 * flags set by initCloudCare. initCloudCare records the default log tag and probes for the SDK
 * class by name. When monitoring is wanted and the class exists, it either installs and configures
 * the SDK itself or adopts an instance the app already installed. The action, view, error and
 * user-binding methods pass straight to the SDK, while the logBackground methods first fill a
 * property map with the log level, the default tag and every declared field of the three
 * configuration objects held by TiCloudRTC. shutDown stops only an SDK this object installed and
 * resets all flags, so initCloudCare must run again before anything is forwarded.
 */
package com.sytenix.ticloudrtc.utils

import com.ft.sdk.DeviceMetricsMonitorType
import com.ft.sdk.ErrorMonitorType
import com.ft.sdk.FTAutoTrack
import com.ft.sdk.FTLogger
import com.ft.sdk.FTLoggerConfig
import com.ft.sdk.FTRUMConfig
import com.ft.sdk.FTRUMConfigManager
import com.ft.sdk.FTRUMGlobalManager
import com.ft.sdk.FTSDKConfig
import com.ft.sdk.FTSdk
import com.ft.sdk.FTTraceConfig
import com.ft.sdk.garble.bean.AppState
import com.ft.sdk.garble.bean.ErrorType
import com.ft.sdk.garble.bean.Status
import com.ft.sdk.garble.bean.UserData
import com.sytenix.ticloudrtc.TiCloudRTC
import com.sytenix.ticloudrtc.bean.EnvironmentConfig
import com.sytenix.ticloudrtc.bean.RtcSdkBusinessConfig
import com.sytenix.ticloudrtc.bean.RtcSdkEngineConfig
import kotlin.reflect.full.declaredMemberProperties

/** 云观测工具类 */
internal object CloudCareTool {

  /** 默认的是否启动观测云 */
  private const val DEFAULT_IS_START_FT_MOBILE = true

  /** 默认的是否依赖 FT SDK */
  private const val DEFAULT_IS_DEPENDENCY_FT_SDK = false

  /** 默认的 APP 是否使用 FTSdk */
  private const val DEFAULT_IS_APP_USE_FT_SDK = false

  /** 属性的 TAG */
  private const val PROPERTY_KEY_LOG_TAG = "log_tag"

  /** 默认属性 */
  private val defaultProperty = hashMapOf<String, Any>(PROPERTY_KEY_LOG_TAG to "")

  /** 是否依赖 FT SDK */
  private var isDependencyFtSdk = DEFAULT_IS_DEPENDENCY_FT_SDK

  /** APP 是否使用 FTSdk */
  private var isAppUseFtSdk = DEFAULT_IS_APP_USE_FT_SDK

  /** 是否启动观测云 */
  private var isStartFTMobile = DEFAULT_IS_START_FT_MOBILE

  /**
   * Must run before any other method forwards; until then isDependencyFtSdk stays false and every
   * forwarder does nothing. Calling it again overwrites the tag and re-evaluates the flags.
   */
  @JvmStatic
  fun initCloudCare(isStartFTMobile: Boolean, isDebug: Boolean, defaultTag: String) {
    // Stored in the shared default map, so every later background log carries this tag under
    // log_tag.
    defaultProperty[PROPERTY_KEY_LOG_TAG] = defaultTag
    // 检查观测云依赖
    isDependencyFtSdk = checkIsDependencyFTSdk()
    // Stored whatever the dependency check says, so a caller that turns monitoring off keeps the
    // forwarding methods off too.
    CloudCareTool.isStartFTMobile = isStartFTMobile
    // 检查是否要使用观测云监控
    if (isStartFTMobile && isDependencyFtSdk) {
      // 判断是否app有使用FTSdk, 如果有则使用
      if (FTSdk.get() == null) {
        // No instance existed, so this object installs one and owns it; shutDown relies on this
        // false value to decide it may stop the SDK.
        isAppUseFtSdk = false
        FTAutoTrack.startApp(null)
        val sdkConfigBuilder =
          FTSDKConfig.builder(
            "https://rum-openway.guance.com",
            "YOUR_CLIENT_TOKEN",
          )
            .setDebug(isDebug)
        // RUM, trace and log features are set up only after install, each with a sampling rate of
        // 1.0 and linking back to RUM data.
        FTSdk.install(sdkConfigBuilder)
        // 初始化 RUM
        FTSdk.initRUMWithConfig(
          FTRUMConfig().setRumAppId("YOUR_RUM_APP_ID")
            .setEnableTraceUserAction(true)
            .setEnableTraceUserView(true)
            .setEnableTraceUserResource(true)
            .setSamplingRate(1.0f)
            .setExtraMonitorTypeWithError(ErrorMonitorType.ALL.value)
            .setDeviceMetricsMonitorType(DeviceMetricsMonitorType.ALL.value)
            .setEnableTrackAppUIBlock(true)
            .setEnableTrackAppCrash(true)
            .setEnableTrackAppANR(true),
        )

        // 初始化 Trace
        FTSdk.initTraceWithConfig(
          FTTraceConfig().setSamplingRate(1.0f)
            .setEnableAutoTrace(true)
            .setEnableLinkRUMData(true),
        )
        // 初始化 Log
        FTSdk.initLogWithConfig(
          FTLoggerConfig().setEnableLinkRumData(true)
            .setEnableCustomLog(true)
            .setSamplingRate(1.0f),
        )
      } else {
        // An instance already existed, so the app's configuration is left untouched and shutDown
        // will not stop it.
        isAppUseFtSdk = true
      }
    }
  }

  /**
   * 判断观测云 SDK 是否被引入
   *
   * @return true：观测云 SDK 被引入，false：观测云 SDK 未被引入
   */
  fun checkIsDependencyFTSdk(): Boolean {
    // Probes by class name instead of touching FTSdk directly, so a missing dependency is caught
    // as ClassNotFoundException and reported as false.
    return try {
      Class.forName("com.ft.sdk.FTSdk")
      sdkLog(level = LogLevel.D) { "已添加观测云 SDK 依赖, 日志可正常上传" }
      true
    } catch (e: ClassNotFoundException) {
      sdkLog(level = LogLevel.D) { "未添加观测云 SDK 依赖, 日志无法正常上传" }
      false
    }
  }

  /** 检测 FTRUMConfig 的 AppId */
  private fun checkFTSdkRumConfigAppId(): Boolean {
    // Matches the app id passed in initCloudCare; a null manager or config yields false through
    // the safe calls, so shutDown leaves an SDK with any other or absent RUM config running.
    return FTRUMConfigManager.get()?.config?.rumAppId == "YOUR_RUM_APP_ID"
  }

  @JvmStatic
  fun startAction(actionName: String, actionType: String) {
    // Same guard in every forwarder: without both flags the call is dropped silently, for example
    // after shutDown or when the dependency is absent.
    if (isStartFTMobile && isDependencyFtSdk) {
      FTRUMGlobalManager.get().startAction(actionName, actionType)
    }
  }

  @JvmStatic
  fun startAction(actionName: String, actionType: String, map: HashMap<String, Any>) {
    if (isStartFTMobile && isDependencyFtSdk) {
      FTRUMGlobalManager.get().startAction(actionName, actionType, map)
    }
  }

  @JvmStatic
  fun startView(viewName: String) {
    if (isStartFTMobile && isDependencyFtSdk) {
      FTRUMGlobalManager.get().startView(viewName)
    }
  }

  @JvmStatic
  fun startView(viewName: String, property: HashMap<String, Any>) {
    if (isStartFTMobile && isDependencyFtSdk) {
      FTRUMGlobalManager.get().startView(viewName, property)
    }
  }

  @JvmStatic
  fun stopView() {
    if (isStartFTMobile && isDependencyFtSdk) {
      FTRUMGlobalManager.get().stopView()
    }
  }

  @JvmStatic
  fun stopView(property: HashMap<String, Any>) {
    if (isStartFTMobile && isDependencyFtSdk) {
      FTRUMGlobalManager.get().stopView(property)
    }
  }

  /**
   * The four addError overloads differ only in whether a dateline timestamp and an extra property
   * map are passed on.
   */
  @JvmStatic
  fun addError(log: String, message: String, errorType: ErrorType, state: AppState) {
    if (isStartFTMobile && isDependencyFtSdk) {
      FTRUMGlobalManager.get().addError(log, message, errorType, state)
    }
  }

  @JvmStatic
  fun addError(
    log: String,
    message: String,
    dateline: Long,
    errorType: ErrorType,
    state: AppState,
  ) {
    if (isStartFTMobile && isDependencyFtSdk) {
      FTRUMGlobalManager.get().addError(log, message, dateline, errorType, state)
    }
  }

  @JvmStatic
  fun addError(
    log: String,
    message: String,
    errorType: ErrorType,
    state: AppState,
    property: HashMap<String, Any>,
  ) {
    if (isStartFTMobile && isDependencyFtSdk) {
      FTRUMGlobalManager.get().addError(log, message, errorType, state, property)
    }
  }

  @JvmStatic
  fun addError(
    log: String,
    message: String,
    dateline: Long,
    errorType: ErrorType,
    state: AppState,
    property: HashMap<String, Any>,
  ) {
    if (isStartFTMobile && isDependencyFtSdk) {
      FTRUMGlobalManager.get().addError(log, message, dateline, errorType, state, property)
    }
  }

  @JvmStatic
  fun bindRumUserData(id: String) {
    if (isStartFTMobile && isDependencyFtSdk) {
      FTSdk.bindRumUserData(id)
    }
  }

  @JvmStatic
  fun bindRumUserData(data: UserData) {
    if (isStartFTMobile && isDependencyFtSdk) {
      FTSdk.bindRumUserData(data)
    }
  }

  @JvmStatic
  fun shutDown() {
    // The SDK is shut down only when it was installed here rather than by the app and its RUM app
    // id matches the one set in initCloudCare.
    if (isStartFTMobile && isDependencyFtSdk && !isAppUseFtSdk) {
      if (checkFTSdkRumConfigAppId()) {
        FTSdk.shutDown()
      }
    }
    // Flags reset even when no shutdown happened; isStartFTMobile returns to true but
    // isDependencyFtSdk becomes false, so forwarding stays off until initCloudCare runs again.
    this.isAppUseFtSdk = DEFAULT_IS_APP_USE_FT_SDK
    this.isStartFTMobile = DEFAULT_IS_START_FT_MOBILE
    this.isDependencyFtSdk = DEFAULT_IS_DEPENDENCY_FT_SDK
  }

  /**
   * 将其它数据填充至 Log 属性中
   *
   * @param property Log 的属性
   * @return 填充完成的 property
   */
  private fun fillLogProperty(property: HashMap<String, Any>, logLevel: String): HashMap<String, Any> {
    // logLevel goes in first and each later step overwrites same-named keys, so a config property
    // named logLevel or log_tag would replace the earlier value.
    property["logLevel"] = logLevel
    // 填充默认属性
    putDefaultProperty(property)
    // 填充环境配置信息
    putEnvConfig(property)
    // 填充引擎配置信息
    putEngineConfig(property)
    // 填充业务配置信息
    putBusinessConfig(property)
    return property
  }

  /**
   * 添加默认的属性信息
   *
   * @param property Log 的属性
   */
  private fun putDefaultProperty(property: HashMap<String, Any>) {
    // Copies the shared map, so the tag from initCloudCare lands under log_tag, replacing any
    // caller value for that key.
    property.putAll(this.defaultProperty)
  }

  /**
   * 添加环境配置信息至 Log 属性
   *
   * @param property Log 的属性
   */
  private fun putEnvConfig(property: HashMap<String, Any>) {
    // Reads every declared property by Kotlin reflection and stores its string form, so a null
    // value becomes the text null.
    EnvironmentConfig::class.declaredMemberProperties.forEach { prop ->
      property[prop.name] = "${prop.get(TiCloudRTC.environmentConfig)}"
    }
  }
  /**
   * 添加引擎配置信息至 Log 属性
   *
   * @param property Log 的属性
   */
  private fun putEngineConfig(property: HashMap<String, Any>) {
    RtcSdkEngineConfig::class.declaredMemberProperties.forEach { prop ->
      property[prop.name] = "${prop.get(TiCloudRTC.engineConfig)}"
    }
  }

  /**
   * 添加业务配置信息至 Log 属性
   *
   * @param property Log 的属性
   */
  private fun putBusinessConfig(property: HashMap<String, Any>) {
    RtcSdkBusinessConfig::class.declaredMemberProperties.forEach { prop ->
      property[prop.name] = "${prop.get(TiCloudRTC.businessConfig)}"
    }
  }

  @JvmStatic
  fun logBackgroundVerbose(content: String) {
    if (isStartFTMobile && isDependencyFtSdk) {
      // Verbose is sent at Status.INFO, the same as Info, so only the logLevel property tells the
      // two apart.
      val property = fillLogProperty(hashMapOf(), "Verbose")
      FTLogger.getInstance().logBackground(content, Status.INFO, property)
    }
  }

  @JvmStatic
  fun logBackgroundVerbose(content: String, property: HashMap<String, Any>) {
    if (isStartFTMobile && isDependencyFtSdk) {
      // The caller's map is filled in place and then sent, so it comes back holding the added
      // keys; reusing it across calls carries them over.
      fillLogProperty(property, "Verbose")
      FTLogger.getInstance().logBackground(content, Status.INFO, property)
    }
  }

  @JvmStatic
  fun logBackgroundDebug(content: String) {
    if (isStartFTMobile && isDependencyFtSdk) {
      val property = fillLogProperty(hashMapOf(), "Debug")
      // Debug uses Status.DEBUG; each overload without a map starts from a fresh empty one.
      FTLogger.getInstance().logBackground(content, Status.DEBUG, property)
    }
  }

  @JvmStatic
  fun logBackgroundDebug(content: String, property: HashMap<String, Any>) {
    if (isStartFTMobile && isDependencyFtSdk) {
      fillLogProperty(property, "Debug")
      FTLogger.getInstance().logBackground(content, Status.DEBUG, property)
    }
  }

  @JvmStatic
  fun logBackgroundInfo(content: String) {
    if (isStartFTMobile && isDependencyFtSdk) {
      val property = fillLogProperty(hashMapOf(), "Info")
      FTLogger.getInstance().logBackground(content, Status.INFO, property)
    }
  }

  @JvmStatic
  fun logBackgroundInfo(content: String, property: HashMap<String, Any>) {
    if (isStartFTMobile && isDependencyFtSdk) {
      fillLogProperty(property, "Info")
      FTLogger.getInstance().logBackground(content, Status.INFO, property)
    }
  }

  @JvmStatic
  fun logBackgroundWarning(content: String) {
    if (isStartFTMobile && isDependencyFtSdk) {
      val property = fillLogProperty(hashMapOf(), "Warning")
      FTLogger.getInstance().logBackground(content, Status.WARNING, property)
    }
  }

  @JvmStatic
  fun logBackgroundWarning(content: String, property: HashMap<String, Any>) {
    if (isStartFTMobile && isDependencyFtSdk) {
      fillLogProperty(property, "Warning")
      FTLogger.getInstance().logBackground(content, Status.WARNING, property)
    }
  }

  @JvmStatic
  fun logBackgroundError(content: String) {
    if (isStartFTMobile && isDependencyFtSdk) {
      val property = fillLogProperty(hashMapOf(), "Error")
      FTLogger.getInstance().logBackground(content, Status.ERROR, property)
    }
  }

  @JvmStatic
  fun logBackgroundError(content: String, property: HashMap<String, Any>) {
    if (isStartFTMobile && isDependencyFtSdk) {
      fillLogProperty(property, "Error")
      FTLogger.getInstance().logBackground(content, Status.ERROR, property)
    }
  }
}
