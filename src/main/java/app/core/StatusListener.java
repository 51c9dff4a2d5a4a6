/*
 * Callback that receives status text at three levels: error, warning and info.
 */
package app.core;

public interface StatusListener {

	// Status updates
	void notifyError(String message);
	void notifyWarning(String message);
	void notifyInfo(String message);

}
