/*
 * Checks for a newer app version: getUpdateRemoteVersion fetches the latest version record by HTTP
 * GET, keeps it for getUpdateVersion and sets IsNewVersion.
 */
package com.evdera.wms.global;

import com.evdera.wms.global.client.DefaultHttpClientService;
import com.evdera.wms.global.client.HttpServiceClient;
import com.evdera.wms.packet.update.UpdateVersion;

public class UpdateServer
{
    private static HttpServiceClient httpServiceClient = new DefaultHttpClientService();
    private static UpdateVersion updateVersion;
    public static boolean IsNewVersion=false;

    public static UpdateVersion getUpdateVersion() {
        return updateVersion;
    }

    public static void UpdateVersion()
    {
        getUpdateRemoteVersion();
    }
    private static void getUpdateRemoteVersion(){
        var MainUrl = String.format("http://%s", "update.example");

        var BaseUrl = String.format("%s/updateversion/lastVersion?type=%s", MainUrl,"update.mobile.pad.path");

        updateVersion=httpServiceClient.httpGet(BaseUrl, UpdateVersion.class);
        if(updateVersion!=null)
        {
            // Versions compare as numbers, so IsNewVersion is true only when the remote version is
            // strictly greater. A non-numeric version makes parseLong throw NumberFormatException
            // to the caller.
            long remoteVersion=Long.parseLong(updateVersion.getVersion());
            long currentVersion=Long.parseLong("202608210003");
            IsNewVersion= remoteVersion > currentVersion;
        }
        else
        {
            // Without a response, there is no update to offer.
            IsNewVersion=false;
        }
    }
}
