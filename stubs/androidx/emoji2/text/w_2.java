package androidx.emoji2.text;

/** Stand-in: the shrunk FirebaseRemoteConfigSettings.Builder (a = fetch timeout, b = minimum fetch interval, seconds). */
public final class w_2 {
    public long a;
    public long b;
}
