// Stand-in for com.aliyun.im.interaction.ImLinkStateEvent (Alibaba Cloud AliVCIM instant messaging SDK, not served): a connection state change.
package com.aliyun.im.interaction;

public class ImLinkStateEvent {
    public enum State {
        DISCONNECTED(0), CONNECTING(1), CONNECTED(2);

        private final int value;

        State(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private final State previousState;
    private final State currentState;

    public ImLinkStateEvent(State previousState, State currentState) {
        this.previousState = previousState;
        this.currentState = currentState;
    }

    public State getCurrentState() {
        return currentState;
    }

    public State getPreviousState() {
        return previousState;
    }
}
