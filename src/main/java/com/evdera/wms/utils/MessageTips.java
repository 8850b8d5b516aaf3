/*
 * Shows short toasts through one shared Toast object, so a new message replaces the text of the
 * current toast instead of stacking. setContext must be called before the overloads that take only
 * an id or only content, because they use the stored context.
 */
package com.evdera.wms.utils;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

public class MessageTips extends Application {
    private static Context context;
    private static Toast toast;

    public static void showToast(Integer id) {
        showToast(context, context.getString(id));
    }

    public static void showToast(String content) {
        showToast(context, content);
    }

    public static void showToast(int id) {
        showToast(context, context.getString(id));
    }
    /**
     * A message "Failed" with code "-99" shows "Failed --Code[-99]".
     */
    public static void showToast(int id,String code) {
        showToast(context, context.getString(id)+" --Code["+code+"]");
    }

    public static void showToast(Context c, String content) {
        // The context is used only on the first call; later calls reuse that toast and ignore c.
        if (toast == null) {
            toast = Toast.makeText(c, content, Toast.LENGTH_SHORT);
        } else {
            /** 如果不为空的话就可以直接改变toast上面的文字 */
            toast.setText(content);
        }
        toast.show();
    }

    public static void setContext(Context app) {
        context = app;
    }
    public static Context getContext() {
        return context;
    }

    /**
     * onCreate does not set the static context; it stays null until setContext is called.
     */
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
