package callback;

/**
 * 通话事件监听接口
 */
public interface CallEventListener {
    /**
     * 当前通话结束后的回调。
     */
    void onCallEnded();

    /**
     * 通话时间/状态更新的回调。
     *
     * @param progress 当前进度
     * @param total 总时长
     */
    void onTimeUpdate(long progress, long total);

    /**
     * 即时消息/提示的回调。
     */
    void onMessage(String msg);
}
