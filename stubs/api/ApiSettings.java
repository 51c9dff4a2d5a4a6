package api;

/** Stand-in: the renamed gms GoogleApi.Settings (DEFAULT_SETTINGS). */
public final class ApiSettings extends w4.e_2 {
    public static final ApiSettings DEFAULT_SETTINGS = new ApiSettings();

    private ApiSettings() {
    }
}
