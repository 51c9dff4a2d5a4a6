/*
 * Gives each message event kind a fixed number returned by getNumber, e.g. MESSAGE_OPEN gives 2.
 */
package app.messaging;

import proto.NumberedEnum;

public enum MessageEventType implements NumberedEnum {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);
    public final int code_;
    MessageEventType(int code) {
        code_ = code;
    }
    @Override
    public final int getNumber() {
        return code_;
    }
}
