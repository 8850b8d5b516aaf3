/*
 * Process-wide holder for the logged-in user: setAppCache installs the single instance that the
 * static methods read. updateLoginUser needs that instance set first, while isLogin and
 * getLoginUser treat a missing instance as logged out.
 */
package com.evdera.wms.global;

import com.evdera.wms.packet.user.LoginUserResult;

public class AppCache
{

    private LoginUserResult loginUser;

    private static  AppCache appCache=null;

    public void setLoginUser(LoginUserResult loginUser) {
        this.loginUser = loginUser;
    }

    public static void setAppCache(AppCache appCache) {
        AppCache.appCache = appCache;
    }

    public static void updateLoginUser(LoginUserResult loginUser){
        appCache.setLoginUser(loginUser);
    }

    public static boolean isLogin(){
        return appCache!=null && appCache.loginUser!=null;
    }

    public static LoginUserResult getLoginUser()
    {
        return appCache==null?null:appCache.loginUser;
    }
}
