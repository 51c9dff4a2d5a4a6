/*
 * Exception base that forwards both constructor forms, with and without a nested cause, unchanged
 * to ml1.
 */
package app.error;

import com.google.android.gms.internal.ads.ml1;

public class AppException extends ml1 {
    public AppException(int errorCode, String message, Throwable nested) {
        super(errorCode, message, nested);
    }

    public AppException(String message, int errorCode) {
        super(message, errorCode);
    }
}
