/*
 * Base class for one HTTP call: a subclass's own fields become the request parameters and its
 * generic type argument is the parsed response type. sendRequest() builds the URL from
 * getUrl(code), the client URL and path, gathers headers from the client and the buildHeader
 * hooks, turns the fields into a body or query string with buildParam, runs the call synchronously
 * on OkHttp and parses a successful body with a shared Gson. Every failure becomes an
 * HttpCodeException, reported through onExceptionReport and then thrown. getTask wraps that
 * blocking call in an Observable, and sendRequest(IResult) hands it to RetrofitManager.
 */
package com.calvidor.lib.http.transaction;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.exception.HttpCodeException;
import com.calvidor.lib.http.DefaultLiveNetworkMonitor;
import com.calvidor.lib.http.IRxHttpClient;
import com.calvidor.lib.http.NetworkMonitor;
import com.calvidor.lib.http.UtilRxHttp;
import com.calvidor.lib.http.annotation.LoseParameter;
import com.calvidor.lib.http.service.CommHttpClientService;
import com.calvidor.lib.http.service.gson.LoseExclusionStrategy;
import com.calvidor.lib.http.service.gson.NullStringToEmptyAdapterFactory;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.RetrofitManager;
import com.calvidor.lib.utils.UtilLog;
import com.calvidor.lib.utils.UtilTool;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 外联请求类
 */
public abstract class OutreachRequest<T> {
    @LoseParameter
    protected transient String path; // path appended to the base URL, or a full URL
    @LoseParameter
    protected transient String code; // key used to select the base URL
    /**
     * HTTP request method
     */
    @LoseParameter
    protected transient String method = POST;
    @LoseParameter
    public final static String POST = "POST";
    @LoseParameter
    public final static String GET = "GET";
    /**
     * MIME type of the request body; may be changed by subclasses
     */
    @LoseParameter
    protected transient String mediaType = "application/json;charset=utf-8";
    /**
     * Static, so one Gson is shared by every subclass and built on the first getGson call.
     */
    @LoseParameter
    protected static transient volatile Gson mGson;

    public OutreachRequest(String path) {
        this.path = path;
    }

    /**
     * Client used to send this request
     *
     * @return
     */
    public IRxHttpClient getHttpService() {
        // Called again by isNetworkMonitor and onExceptionReport; override it to send a subclass
        // through another client.
        return CommHttpClientService.newInstance();
    }

    /**
     * Sends the request asynchronously
     *
     * @return handle of the running request
     */
    public Disposable sendRequest(IResult<T> result) {
        return RetrofitManager.executeSigin(getTask(), result);
    }

    /**
     * Builds the request task
     *
     * @return
     */
    public Observable<T> getTask() {
        // The blocking sendRequest() runs on subscription; any exception is wrapped in
        // HandleException and delivered through onError.
        return Observable.create(emitter -> {
            try {
                emitter.onNext(sendRequest());
            } catch (Exception e) {
                emitter.onError(new HandleException(e));
            } finally {
                emitter.onComplete();
            }
        });
    }

    /**
     * Builds the request body from this object's fields
     *
     * @return
     */
    public Object buildParam() {
        // Multipart gives a MultipartBody, POST with the JSON type gives Gson JSON of this object,
        // and every other case gives a key/value string. For example, GET with fields a=1 and b=2
        // gives "a=1&b=2&". Gson skips static, transient and @LoseParameter fields but, unlike
        // isLoseParameter, keeps final instance fields.
        if ("multipart/form-data;charset=utf-8".equals(mediaType)) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

            buildParamMultipart(this, builder);
            return builder.build();
        } else if (TextUtils.equals(POST, method) && "application/json;charset=utf-8".equals(mediaType)) {
            return toJson(this);
        } else {
            return buildParamKeyValue(this);
        }
    }


    /**
     * Adds every eligible field of the object as a multipart part
     *
     * @param builder   multipart body builder
     * @param objectRef object whose fields are sent
     */
    private void buildParamMultipart(Object objectRef, MultipartBody.Builder builder) {
        // getDeclaredFields sees only fields declared by the concrete class, so fields inherited
        // from an intermediate superclass are not sent.
        Field[] declaredFields = objectRef.getClass().getDeclaredFields();
        if (declaredFields != null && declaredFields.length > 0) {
            for (Field declaredField : declaredFields) {
                // Made accessible before filtering so that private subclass fields can be read.
                declaredField.setAccessible(true);
                // skip static, final, transient and @LoseParameter fields
                if (isLoseParameter(declaredField)) {
                    continue;
                }

                Object val = null;
                try {
                    val = declaredField.get(objectRef);

                } catch (IllegalAccessException ignored) {
                }
                // Null values and values whose toString is empty are dropped, so an empty String
                // field sends no part.
                if (val == null || TextUtils.isEmpty(val.toString())) {
                    continue;
                }

                String name = declaredField.getName();
                // Base types, as decided by UtilRxHttp.isBaseType, become text parts, files become
                // file parts and anything else is sent as JSON text.
                if (UtilRxHttp.isBaseType(val)) {
                    MultipartBody.Part part = MultipartBody.Part.createFormData(name, String.valueOf(val));
                    builder.addPart(part);

                } else if (val instanceof File) {
                    File file = (File) val;
                    MediaType media = MediaType.parse("application/octet-stream");
                    String httpFileName = declaredField.getName();
                    // The part name is the field name and the filename is the file's own name; the
                    // content is sent as octet-stream.
                    RequestBody requestBody = RequestBody.create(media, file);
                    MultipartBody.Part part = MultipartBody.Part.createFormData(httpFileName, file.getName(), requestBody);
                    builder.addPart(part);
                } else {
                    String jsonValue = toJson(val);
                    MultipartBody.Part part = MultipartBody.Part.createFormData(name, jsonValue);
                    builder.addPart(part);
                }
            }
        }
    }

    /**
     * Builds a key=value&amp; string from the object's eligible fields; files are skipped
     *
     * @param objectRef object whose fields are sent
     */
    private String buildParamKeyValue(Object objectRef) {
        // Uses the same field rules as the multipart builder: only the concrete class's declared
        // fields, with skipped and empty values left out.
        Field[] declaredFields = objectRef.getClass().getDeclaredFields();
        if (declaredFields != null && declaredFields.length > 0) {
            // Each pair ends with '&', so a non-empty result has a trailing '&'. Values are
            // URL-encoded here; keys are not.
            StringBuffer builder = new StringBuffer(100);
            for (Field declaredField : declaredFields) {
                declaredField.setAccessible(true);
                // skip static, final, transient and @LoseParameter fields
                if (isLoseParameter(declaredField)) {
                    continue;
                }

                Object val = null;
                try {
                    val = declaredField.get(objectRef);

                } catch (IllegalAccessException ignored) {
                }
                if (val == null || TextUtils.isEmpty(val.toString())) {
                    continue;
                }

                if (UtilRxHttp.isBaseType(val)) {
                    // A field q holding "a b" appends "q=a%20b&".
                    builder.append(declaredField.getName()).append("=").append(Uri.encode(val.toString())).append("&");
                } else if (val instanceof File) {
                    // Files have no key/value form and are dropped without any error.
                    continue;
                } else {
                    builder.append(declaredField.getName()).append("=").append(Uri.encode(toJson(val))).append("&");
                }
            }
            return builder.toString();
        } else {
            return "";
        }
    }

    private boolean isLoseParameter(Field declaredField) {
        // Static, final and transient fields and fields annotated with @LoseParameter are never
        // sent as parameters.
        return Modifier.isStatic(declaredField.getModifiers())
                || Modifier.isFinal(declaredField.getModifiers())
                || Modifier.isTransient(declaredField.getModifiers())
                || declaredField.getAnnotation(LoseParameter.class) != null;
    }

    /**
     * Sets the path appended to the base URL, or a full URL
     *
     * @param urlPath
     */
    public void setPath(String urlPath) {
        path = urlPath;
    }

    /**
     * Sets the request method and path together
     *
     * @param method
     * @param urlPath
     */
    public void setPath(String method, String urlPath) {
        this.method = method;
        path = urlPath;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Sends the request synchronously and parses the response
     *
     * @return
     * @throws Exception
     */
    public T sendRequest() throws Exception {
        IRxHttpClient httpService = getHttpService();
        String baseUrl = getUrl(code);
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = httpService.getUrl();
        }
        if (!TextUtils.isEmpty(path)) {
            if (path.contains("http:") || path.contains("https:")) {
                baseUrl = path;
            } else {
                baseUrl += path;
            }
        }

        OkHttpClient okHttpClient = httpService.getHttpClientService();
        Request.Builder builder = new Request.Builder();
        // Client common headers go in first and the subclass hook second, so the hook's value wins
        // for a duplicate key.
        Map<String, String> heads = new HashMap<>(10);
        httpService.putComHeader(heads);
        buildHeader(heads);
        if (!heads.isEmpty()) {
            for (Map.Entry<String, String> entry : heads.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                builder.addHeader(key, value);
            }
        }
        // Runs after the map headers have been added, and Request.Builder.addHeader here adds
        // entries rather than replacing them.
        buildHeader(httpService,builder);
        Object objectRef = buildParam();
        if (TextUtils.equals(POST, method)) {
            builder.url(baseUrl);
            MediaType media;
            RequestBody body;
            if ("multipart/form-data;charset=utf-8".equals(mediaType)) {
                // The cast holds only because buildParam returned a MultipartBody for this same
                // media type.
                body = (RequestBody) objectRef;
            } else {
                media = MediaType.parse(mediaType);
                // objectRef is either the JSON text or the key/value string built by buildParam.
                body = RequestBody.create(objectRef.toString(), media);
            }
            builder.post(body);
        } else {
            // For non-POST methods the parameters form the query string, e.g. "url?a=1&b=2&".
            baseUrl += "?" + objectRef.toString();
            // With no eligible fields the URL ends in a bare "?".
            builder.url(baseUrl).get();
        }
        Request request = builder.build();
        Call call = okHttpClient.newCall(request);
        HttpCodeException httpCodeException;
        // Offline devices skip the call entirely: the request is reported and code 10009 is thrown
        // at once.
        if (UtilTool.isConnect(AppCacheManager.getApplication())) {
            T json;
            // Try-with-resources closes the response, so the body must be fully parsed inside this
            // block.
            try (Response response = call.execute()) {

                if (response.isSuccessful()) {
                    // getClassType casts the direct superclass to ParameterizedType, so the
                    // subclass must extend OutreachRequest with a concrete type argument;
                    // otherwise the ClassCastException is caught below as code 10507.
                    json = parseResult(response.body().charStream(), getClassType());
                    // Called only on success; an exception it throws is also caught below as code
                    // 10507.
                    cacheResponse(json);
                    return json;
                } else {
                    // A non-2xx response uses its HTTP status as the exception code.
                    httpCodeException = new HttpCodeException(response.code(), response.toString(), request);
                }

            } catch (SocketTimeoutException e) {
                // pooled connections are no longer usable
                okHttpClient.connectionPool().evictAll();
                // SocketTimeoutException is a subclass of InterruptedIOException, so this catch
                // must stay before that one.
                httpCodeException = new HttpCodeException(10408, getStackTrace(e), request);
            } catch (UnknownHostException e) {
                // pooled connections are no longer usable
                okHttpClient.connectionPool().evictAll();
                httpCodeException = new HttpCodeException(10404, getStackTrace(e), request);
            } catch (InterruptedIOException e) {
                // pooled connections are no longer usable
                okHttpClient.connectionPool().evictAll();
                httpCodeException = new HttpCodeException(10504, getStackTrace(e), request);
            } catch (IOException e) {
                // Any other IOException lands here; the more specific I/O catches above must
                // precede it or the code does not compile.
                httpCodeException = new HttpCodeException(10505, getStackTrace(e), request);
            } catch (JsonIOException e) {
                // JsonIOException extends JsonParseException, so it must be caught first to keep
                // its own code.
                httpCodeException = new HttpCodeException(10506, getStackTrace(e), request);
            } catch (JsonParseException e) {
                httpCodeException = new HttpCodeException(10508, getStackTrace(e), request);
            } catch (Exception e) {
                httpCodeException = new HttpCodeException(10507, getStackTrace(e), request);
            }
        } else {
            // The escaped text is a fixed user-facing message.
            httpCodeException = new HttpCodeException(10009, "\u5f53\u524d\u7f51\u7edc\u4e0d\u53ef\u7528\uff0c\u8bf7\u68c0\u67e5!(10009)", request);

            // Reported with an empty parameter string before throwing.
            this.onExceptionReport(baseUrl, "", new StringBuilder(httpCodeException.toString()));
            throw httpCodeException;
        }

        // The report starts with the original exception's text. If the monitor also says the
        // device is offline, a message is appended and the thrown exception is replaced with code
        // 10510, so the original survives only in the report.
        StringBuilder eBuilder = new StringBuilder(httpCodeException.toString());
        if (!isNetworkMonitor()) {
            eBuilder.append("\u60a8\u7684\u7f51\u7edc\u4e0d\u53ef\u7528\uff0c\u8bf7\u60a8\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e\uff0c\u6216\u5207\u6362\u7f51\u7edc\u540e\u91cd\u65b0\u5c1d\u8bd5\uff01\n");
            httpCodeException = new HttpCodeException(10510, "\u60a8\u7684\u7f51\u7edc\u4e0d\u53ef\u7528\uff0c\u8bf7\u60a8\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e\uff0c\u6216\u5207\u6362\u7f51\u7edc\u540e\u91cd\u65b0\u5c1d\u8bd5\uff01", request);
        }

        this.onExceptionReport(baseUrl, "", eBuilder);
        throw httpCodeException;
    }

    /**
     * @return whether the network is connected, per the configured monitor
     */
    public boolean isNetworkMonitor() {
        // A client that supplies no monitor falls back to a fresh DefaultLiveNetworkMonitor.
        NetworkMonitor networkMonitor = getHttpService().getNetworkMonitor();
        if (networkMonitor != null) {
            return networkMonitor.isConnected();
        } else {
            return new DefaultLiveNetworkMonitor().isConnected();
        }
    }

    public void onExceptionReport(String url, String jsonParam, StringBuilder eBuilder) {
        // The client's hook runs first on the same StringBuilder, so anything it appends also
        // appears in the log line.
        getHttpService().onExceptionReport(this, url, jsonParam, eBuilder);
        UtilLog.sys(this.getClass().getName(), eBuilder.toString());
    }

    /**
     * Resolves the generic type argument declared by the subclass
     *
     * @return
     */
    private Type getClassType() {
        //noinspection ConstantConditions
        return ((ParameterizedType) getClass()
                .getGenericSuperclass())
                .getActualTypeArguments()[0];
    }

    /**
     * Parses the response body
     *
     * @param jsonReader jsonData
     * @param succLogic
     * @param <T>
     * @return
     */
    public <T> T parseResult(Reader jsonReader, Type succLogic) {
        // Unchecked cast to the caller's type; Gson gives null for an empty body, which is then
        // passed to cacheResponse and returned.
        return (T) getGson().fromJson(jsonReader, succLogic);
    }

    public <T> T parseResult(String jsonReader, Type succLogic) {
        return getGson().fromJson(jsonReader, succLogic);
    }

    public String toJson(Object obj) {
        Gson gson = getGson();
        return gson.toJson(obj);
    }

    protected Gson getGson() {
        if (mGson == null) {

            // Lenient parsing accepts loosely formed JSON. serializeNulls writes null fields as
            // JSON nulls in request bodies, and the exclusion strategy drops @LoseParameter
            // members.
            mGson = new GsonBuilder()
                    .setLenient()
                    .setExclusionStrategies(new LoseExclusionStrategy())
                    .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory())
                    .serializeNulls()
                    .create();

        }
        return mGson;
    }

    /**
     * Hook for request-specific headers; it runs after the client's common headers, so an equal
     * key replaces them.
     */
    public void buildHeader(Map<String, String> heads) {
    }

    /**
     * Second hook with direct builder access; it runs after the map headers have been added.
     */
    public void buildHeader(IRxHttpClient iRxHttpClien,Request.Builder builder) {
    }


    /**
     * Returns the base URL of the request
     *
     * @param code key selecting the base URL
     * @return
     */
    public abstract String getUrl(String code);

    public void cacheResponse(T object) {
    }

    public int retryCount() {
        return 2;
    }

    public String getCode() {
        return code;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getPath() {
        return path;
    }

    public String getStackTrace(Throwable throwable) {
        // The full stack trace as text becomes the message of the HttpCodeException.
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        throwable.printStackTrace(pw);
        return sw.toString();
    }

    @Override
    public String toString() {
        return "{" +
                ", path='" + path + '\'' +
                ", hear='" + code + '\'' +
                ", method='" + method + '\'' +
                '}';
    }
}
