// Stands for Firebase Remote Config (FirebaseRemoteConfig): values from the classpath file remote_config_defaults.properties, no fetch.
package config;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public final class RemoteSettings {
    private static RemoteSettings instance;

    private final Properties values = new Properties();

    private RemoteSettings() {
        // The context class loader first, so that a test's own file of this name wins.
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            loader = RemoteSettings.class.getClassLoader();
        }
        try (InputStream in = loader.getResourceAsStream("remote_config_defaults.properties")) {
            if (in != null) {
                values.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static synchronized RemoteSettings getInstance() {
        if (instance == null) {
            instance = new RemoteSettings();
        }
        return instance;
    }

    /** The value of the key, "" when it has none. */
    public String getString(String key) {
        return values.getProperty(key, "");
    }

    public String e(String key) {
        return getString(key);
    }
}
