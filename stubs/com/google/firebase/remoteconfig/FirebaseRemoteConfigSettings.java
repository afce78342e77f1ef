/*
 * Stand-in for Firebase Remote Config's settings (com.google.firebase:firebase-config is not served here).
 * Only the members that the app calls are here. The stand-in has no fetch interval: every fetch reads
 * the published file, so the interval that the app sets is accepted and not kept.
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings
{
    public static class Builder
    {
        public Builder setMinimumFetchIntervalInSeconds(long duration)
        {
            return this;
        }

        public FirebaseRemoteConfigSettings build()
        {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
