/*
 * Keeps the session in static state so any class can read it without an instance. loginUser is set
 * and cleared from outside, getUserId reads it, and setDefaultApiUrl writes the server address
 * into SystemConfig.
 */
package com.evdera.wms.global;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdera.wms.packet.user.LoginUserResult;

/**
 * Holds the logged-in user and the server address for the whole app.
 */
public class AppService implements Application.ActivityLifecycleCallbacks {

    /**
     * Set by the login reply, cleared on logout.
     */
    public static LoginUserResult loginUser;

    /**
     * Returns 0 when no user is logged in, so callers get 0 rather than a NullPointerException.
     */
    public static int getUserId() {
        return loginUser == null ? 0 : loginUser.getUserId();
    }

    public static void setDefaultApiUrl(String apiUrl) {
        SystemConfig.API_SERVER = apiUrl;
    }

    /**
     * All the lifecycle callbacks are empty, so registering this class changes nothing about
     * activity handling.
     */
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
