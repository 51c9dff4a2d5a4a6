/*
 * Callback that receives either a plain message or a result with a label.
 */
package app.core;

public interface MessageListener {
    void notifyMessage(String message);
    void notifyResult(String result, String label);
}
