/*
 * Keeps one server-sent-events connection open for a user and calls back when the server asks for
 * a refresh. Construction builds an OkHttp client, a request to the SSE URL with userId as the
 * query parameter, and opens the event source in init. Incoming "message" events are parsed as
 * MessageData JSON, and stop() cancels the stream.
 */
package com.zalravo.cargo_owner.home.fragment

import com.google.gson.Gson
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources

class SSEManager(
    private val userId: String,
    private val onRefreshRequired: () -> Unit // 定义回调
) {
    /**
     * Assigned in init, so it is already set by the time stop() can be called.
     */
    private lateinit var eventSource: EventSource
    /**
     * A read timeout of zero disables it, so long quiet gaps between events do not end the stream.
     */
    private val client = OkHttpClient.Builder()
        .readTimeout(0, TimeUnit.MILLISECONDS) // 保持长连接
        .build()

    private val request = Request.Builder()
        .url("${HttpConfig.getSseUrl()}?userId=$userId")
        .build()

    private val factory = EventSources.createFactory(client)

    init {
        // The factory starts connecting as soon as the event source is created, so the connection
        // begins at construction.
        eventSource = factory.newEventSource(request, object : EventSourceListener() {
            override fun onOpen(eventSource: EventSource, response: Response) {
                println("SSE connection opened: ${response.code}")
            }

            override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
                // A null event type falls through to the else branch.
                when (type) {
                    "ack" -> println("Connected: $data")
                    "message" -> {
                        val messageData = Gson().fromJson(data, MessageData::class.java)
                        // Only taskType "1" triggers a refresh. The callback runs on OkHttp's
                        // callback thread, so UI work must be moved to the main thread by the
                        // caller.
                        if (messageData.taskType == "1") {
                            // 触发回调函数
                            onRefreshRequired()
                        }
                        println("Message: $data")
                    }
                    "notice" -> println("Notice: $data")
                    else -> println("Unknown event: $data")
                }
            }

            // No reconnect is attempted here; after a failure the stream stays cancelled.
            override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
                println("Connection error: ${t?.message}")
                response?.close()
                eventSource.cancel()
            }
        })
    }

    fun start() {

    }

    fun stop() {
        eventSource.cancel()
    }
}
