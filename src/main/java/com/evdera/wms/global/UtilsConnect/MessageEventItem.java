package com.evdera.wms.global.UtilsConnect;

import java.lang.reflect.Method;

/**
 * A @WmsMessage method and the object it is called on.
 */
public class MessageEventItem {
    private Object subscriber;
    private Method method;

    public MessageEventItem(Object subscriber, Method method) {
        this.subscriber = subscriber;
        this.method = method;
    }

    public Object getSubscriber() {
        return subscriber;
    }

    public Method getMethod() {
        return method;
    }
}
