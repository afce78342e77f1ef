/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served here).
 * It publishes the parameters of a local properties file instead of Firebase's servers: the file is
 * named by the system property "remoteconfig.file", by default stubs/remote-config.properties.
 * Only the members that the app calls are here.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class FirebaseRemoteConfig
{
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private Properties activeValues = new Properties();

    public static FirebaseRemoteConfig getInstance()
    {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings)
    {
        return Tasks.forResult(null);
    }

    /**
     * Fetches the published parameters and activates them
     *
     * @return a task that completes with true when the activated values changed
     */
    public Task<Boolean> fetchAndActivate()
    {
        Properties fetched = new Properties();
        try (InputStream in = new FileInputStream(System.getProperty("remoteconfig.file", "stubs/remote-config.properties")))
        {
            fetched.load(in);
        }
        catch (IOException e)
        {
            return Tasks.forException(e);
        }
        boolean changed = !fetched.equals(activeValues);
        activeValues = fetched;
        return Tasks.forResult(changed);
    }

    public String getString(String key)
    {
        return activeValues.getProperty(key, "");
    }
}
