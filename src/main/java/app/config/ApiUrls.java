/*
 * Holds the web URLs the app opens, one constant per page. Each constant picks the development or
 * the production host through AlbeMexConfig.isDev() when the class initializes, so the choice
 * stays fixed for the life of the process.
 */
package app.config;

import com.albemex.sdk.AlbeMexConfig;

/**
 * Abstract, so it cannot be instantiated directly; all four members are static constants.
 */
public abstract class ApiUrls {

    // URL for real-name authentication
    public static final String REAL_NAME_AUTH_URL = AlbeMexConfig.isDev()
            ? "https://dev-api.service.example/ucuser/realnameauth/start"
            : "https://api.service.example/ucuser/realnameauth/start";

    // Promise URL
    public static final String PROMISE_URL = AlbeMexConfig.isDev()
            ? "https://dev-h5.service.example/h5/promise"
            : "https://h5.service.example/h5/promise";

    // Broadcaster Agreement URL
    public static final String BROADCASTER_AGREEMENT_URL = AlbeMexConfig.isDev()
            ? "https://dev-h5.service.example/h5/broadcaster_agreement"
            : "https://h5.service.example/h5/broadcaster_agreement";

    // Mine Level URL
    public static final String MINE_LEVEL_URL = AlbeMexConfig.isDev()
            ? "https://dev-h5.service.example/h5/mine_level"
            : "https://h5.service.example/h5/mine_level";

}
