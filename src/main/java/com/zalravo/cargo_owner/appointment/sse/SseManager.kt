/*
 * Keeps a server-sent-event stream open for the logged-in user and hands parsed messages to a
 * caller on the main thread. connect stores the callback, then uploadUserInfo POSTs the user id on
 * a new thread, and only a successful reply leads to connectSSE, which opens the stream on the
 * single-thread executor and records it in eventSource. An "error" event, or a failure of the
 * recorded stream, goes to retryConnectSSE, which repeats the upload and then the stream after a
 * delay. eventSource marks the current stream for every listener check, and disconnect clears it
 * along with the callback and any pending retry.
 */
package com.zalravo.cargo_owner.appointment.sse

import android.os.Handler
import android.os.Looper
import android.util.Log

import com.google.gson.Gson
import com.zalravo.cargo_owner.appointment.req.SseParseTextMessage
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.comm.CommServer

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.internal.sse.RealEventSource
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener

import org.json.JSONObject

class SseManager {
    /**
     * Volatile because the field is written on the executor thread and read in OkHttp listener
     * callbacks and in disconnect. The listeners compare against it to tell the current stream
     * from one that has been replaced or cleared.
     */
    @Volatile
    private var eventSource: EventSource? = null
    private val gson = Gson()
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * One worker thread, so stream setups from successive retries run one after another.
     */
    private val executor = Executors.newSingleThreadExecutor()
    /**
     * Read inside main-thread posts, so a message delivered after disconnect finds null and is
     * dropped.
     */
    private var messageCallback: ((SseParseTextMessage) -> Unit)? = null

    private val client = OkHttpClient.Builder().connectTimeout(10, TimeUnit.MINUTES)
        .readTimeout(10, TimeUnit.MINUTES).build()

    fun connect(onMessage: (SseParseTextMessage) -> Unit) {
        Log.d(TAG, "connect() called")
        // Stored before the login check, so the callback is kept even when no user is logged in
        // and nothing is started.
        this@SseManager.messageCallback = onMessage
        // 只要用户处于登录状态，则启动SSE
        val login = CommServer.getUserServer()?.login
        login?.let {
            val userId = it.userId
            uploadUserInfo(userId)
        }
    }

    // 上送用户信息
    private fun uploadUserInfo(userId: String) {
        // 必须在子线程执行网络请求
        Thread {
            try {
                val url = HttpConfig.getSseUrl()
                Log.d(TAG, "Uploading user info to: $url")

                val jsonBody = JSONObject().apply { put("userId", userId) }
                val requestBody = jsonBody.toString()
                    .toRequestBody("application/json".toMediaType())

                val request = Request.Builder().url(url).post(requestBody).build()

                // Blocking call. A network error throws and is caught below, which ends this
                // attempt without scheduling a retry.
                val response = client.newCall(request).execute()
                response.use {
                    if (response.isSuccessful) {
                        Log.d(TAG, "User info uploaded successfully: ${response.body?.string()}")
                        // connectSSE only builds the request and hands the setup to the executor,
                        // so this thread ends right after.
                        connectSSE(userId) // 成功后再启动 SSE 连接
                    } else {
                        // A non-2xx reply ends the sequence, because no retry is scheduled from
                        // this branch.
                        Log.e(TAG, "Failed to upload user info")
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, "Error in uploadUserInfo: ${e.message}", e)
            }
        }.start()
    }

    private fun connectSSE(userId: String) {
        // The stream uses the same URL as the upload, but as a GET with the id in the query. For
        // example, userId 42 gives getSseUrl() + "?userId=42".
        val sseUrl = "${HttpConfig.getSseUrl()}?userId=$userId"
        Log.d(TAG, "Connecting to SSE: $sseUrl")

        val request = Request.Builder().url(sseUrl).build()

        // 使用 executor 提交任务
        executor.submit {
            Log.d(TAG, "Starting SSE connection...")
            
            // 直接使用 RealEventSource，不使用 EventSources 工厂方法
            val eventSourceListener = object : EventSourceListener() {
                override fun onOpen(eventSource: EventSource, response: Response) {
                    super.onOpen(eventSource, response)
                    Log.d(TAG, "SSE onOpen - connected successfully")
                }

                override fun onEvent(
                    eventSource: EventSource,
                    id: String?,
                    type: String?,
                    data: String
                ) {
                    super.onEvent(eventSource, id, type, data)
                    Log.d(TAG, "SSE onEvent - type: $type, data: $data")
                    // Only "message" events are parsed and delivered. Types other than "message"
                    // and "error" are logged and otherwise ignored.
                    if (type == "message") {
                        try {
                            val message = gson.fromJson(data, SseParseTextMessage::class.java)
                            Log.d(TAG, "Parsed message: taskId=${message.taskId}, status=${message.status}")
                            mainHandler.post {
                                messageCallback?.invoke(message)
                            }
                        } catch (e: Exception) {
                            // A payload that fails to parse is logged and skipped, and the stream
                            // stays open.
                            Log.e(TAG, "Failed to parse message: ${e.message}")
                        }
                    } else if (type == "error") {
                        Log.e(TAG, "SSE error event received")
                        // An "error" event restarts the whole sequence, upload first, after
                        // cancelling the current stream.
                        if (this@SseManager.eventSource === eventSource) {
                            this@SseManager.eventSource = null
                        }
                        eventSource.cancel()
                        this@SseManager.retryConnectSSE()
                    }
                }

                override fun onFailure(
                    eventSource: EventSource,
                    t: Throwable?,
                    response: Response?
                ) {
                    super.onFailure(eventSource, t, response)
                    Log.e(TAG, "SSE onFailure: ${t?.message}, response code: ${response?.code}")
                    // Each failure of the current stream starts a new upload and stream after
                    // RETRY_DELAY_MS, with no retry limit.
                    if (this@SseManager.eventSource !== eventSource) return
                    retryConnectSSE()
                }

                override fun onClosed(eventSource: EventSource) {
                    super.onClosed(eventSource)
                    Log.d(TAG, "SSE onClosed")
                }
            }
            
            // 使用 RealEventSource
            val realEventSource = RealEventSource(request, eventSourceListener)
            // 保存为 eventSource
            eventSource = realEventSource
            // eventSource is assigned before connect, so callbacks from this stream already match
            // the identity checks.
            realEventSource.connect(client)
            
            Log.d(TAG, "SSE connection initiated")
        }
    }

    private fun retryConnectSSE() {
        Log.d(TAG, "Retrying SSE connection...")
        // The retry runs through the main handler so that disconnect can remove it. The login is
        // looked up again when it fires, so if the user has logged out by then, no new upload is
        // made.
        mainHandler.postDelayed({
            val login = CommServer.getUserServer()?.login
            login?.let {
                val userId = it.userId
                uploadUserInfo(userId)
            }
        }, RETRY_DELAY_MS)
    }

    /**
     * Cancels the current stream and a pending retry, and clears the callback. An upload still in
     * flight can open a new stream afterwards.
     */
    fun disconnect() {
        val source = eventSource
        eventSource = null
        source?.cancel()
        // A null token removes every pending post on this handler, including queued message
        // deliveries as well as the retry.
        mainHandler.removeCallbacksAndMessages(null)
        messageCallback = null
        Log.d(TAG, "SSE disconnected")
    }

    companion object {
        private const val TAG = "SSEFragment"
        private const val RETRY_DELAY_MS = 5_000L
    }
}
