/*
 * Exception that carries its own int code beside the base error code. Every constructor passes 1
 * to AppException, and the code defaults to -1 when only a message is given.
 */
package app.error;

public final class CodedException extends AppException {
    /**
     * This is the caller's code, kept apart from the fixed 1 given to the superclass. It is -1
     * when built from a message alone.
     */
    public final int code;

    public CodedException(int errorCode, String message) {
        super(message, 1);
        this.code = errorCode;
    }

    public CodedException(int errorCode, String message, CodedException nested) {
        // Only this form keeps a nested cause, which it passes through AppException's
        // three-argument constructor.
        super(1, message, nested);
        this.code = errorCode;
    }

    public CodedException(String message) {
        super(message, 1);
        this.code = -1;
    }

    public CodedException(String message, int errorCode) {
        super(message, 1);
        this.code = errorCode;
    }
}
