package callbacks;

/** Stand-in: the renamed Play Core InstallStateUpdatedListener that MainActivity implements. */
public interface CurrencyCallback {
    void onStateChanged(Object state);
}
