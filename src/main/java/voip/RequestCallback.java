/*
 * Result of PbxClient.sendFile: onSuccess carries the server's reply text, onFailure a message.
 */
package voip;

/**
 * 请求结果回调
 */
public interface RequestCallback {
    void onSuccess(Object data);

    void onFailure(String errorMsg);
}
