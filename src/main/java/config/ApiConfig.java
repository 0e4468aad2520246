/*
 * Supplies the endpoint and the key that the network code reads when it needs them.
 */
package config;

/**
 * Settings of the AI endpoints. apiKey is the key AuthHeaderInterceptor sends as a bearer token; it
 * is set from the remote settings (remotevalues.RemoteConfigValues.remoteKey reads and writes it).
 * The base URL defaults to the real endpoint; runs and tests point it at a server on this machine
 * with the system property "chatassistant.baseUrl" (e.g. http://127.0.0.1:8099/).
 */
public final class ApiConfig {
    public static final String BASE_URL_PROPERTY = "chatassistant.baseUrl";
    public static final String DEFAULT_BASE_URL = "https://api.openai.com";

    /**
     * A mutable static that stays empty until the remote settings assign it.
     */
    public static String apiKey = "";

    private ApiConfig() {
    }

    public static String baseUrl() {
        // The property is read again on every call rather than cached, so setting it later affects
        // later callers. Without the property, the default endpoint is returned.
        return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
    }
}
