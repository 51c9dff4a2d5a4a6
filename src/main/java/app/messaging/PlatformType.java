/*
 * Gives each platform a fixed number returned by getNumber, e.g. IOS gives 2, UNKNOWN_OS 0.
 */
package app.messaging;

import proto.NumberedEnum;

public enum PlatformType implements NumberedEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);
    public final int code_;

    PlatformType(int code) {
        code_ = code;
    }

    @Override
    public final int getNumber() {
        return code_;
    }
}
