/*
 * Implements OnResultSuccessHandler with an onSuccess that does nothing with the result or the
 * context.
 */
package com.evdera.wms.ui.logs;

import android.content.Context;

import com.evdera.wms.global.UtilsConnect.OnResultSuccessHandler;
import com.evdera.wms.packet.base.MessageResult;

public class HeartResultView implements OnResultSuccessHandler {
    @Override
    public void onSuccess(MessageResult data, Context context) {
    }
}
