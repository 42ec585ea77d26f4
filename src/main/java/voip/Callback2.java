package voip;

/**
 * 请求结果回调
 */
public interface Callback2 {
    void onSuccess(Object data);

    void onFailure(String errorMsg);
}
