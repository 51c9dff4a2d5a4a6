/*
 * Gives each message kind a fixed number returned by getNumber, e.g. TOPIC gives 2, UNKNOWN 0.
 */
package app.messaging;

import proto.NumberedEnum;

public enum MessageType implements NumberedEnum {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);
    public final int code_;

    MessageType(int code) {
        code_ = code;
    }

    @Override
    public final int getNumber() {
        return code_;
    }
}
