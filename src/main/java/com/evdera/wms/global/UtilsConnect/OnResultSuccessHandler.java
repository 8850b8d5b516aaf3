/*
 * Single-method callback that receives a MessageResult together with an Android Context.
 */
package com.evdera.wms.global.UtilsConnect;

import android.content.Context;

import com.evdera.wms.packet.base.MessageResult;

public interface OnResultSuccessHandler {
    void onSuccess(MessageResult messageResult, Context context);
}
