/*
 * Carries an incoming packet made of an untyped payload, a message id, a token and a MessageType.
 * The payload can be a fastjson JSONObject or JSONArray produced by parsing, a Map built with the
 * key/value setters, or any object set directly. parseData and parseArray turn it into a requested
 * class by serializing it with toString and reparsing the text through fastjson. Every setter
 * returns this, so a request can be built in one chained expression.
 */
package com.evdera.wms.packet.base;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageRequest {

    /**
     * Payload of no fixed type, so callers must know, or test with the parse methods, what shape
     * it holds.
     */
    private Object data;

    private String msgId;

    private String token;


    private MessageType messageType;

    /**
     * A JSONObject payload is returned as-is only when tClass is the payload's own runtime class;
     * otherwise it is rebuilt from its JSON text into tClass. Any other payload, null included, is
     * passed through by an unchecked cast, so a type mismatch shows up only as a
     * ClassCastException where the caller assigns the result.
     */
    public <T> T parseData(Class<T> tClass) {
        if (data instanceof JSONObject) {
            if (data.getClass().getName().equals(tClass.getName())) {
                return (T) data;
            }
            return JSONObject.parseObject(data.toString(), tClass);
        }
        return (T) data;
    }

    /**
     * Only a JSONArray payload is converted, element by element, into tClass; any other payload,
     * null included, gives a new empty list rather than null.
     */
    public <T> List<T> parseArray(Class<T> tClass) {
        if (data instanceof JSONArray) {
            if (data.getClass().getName().equals(tClass.getName())) {
                return new ArrayList<T>();
            }
            return JSONObject.parseArray(data.toString(), tClass);
        }
        return new ArrayList<T>();
    }

    /**
     * Unlike the instance method, this reparses a payload of any type whose class differs from
     * tClass; request and its data must be non-null, or getData().getClass() throws
     * NullPointerException.
     */
    public static  <T> T parseData(MessageRequest request, Class<T> tClass) {
        if (request.getData().getClass().getName().equals(tClass.getName())) {
            return (T) request.getData();
        }
        return JSONObject.parseObject(request.getData().toString(), tClass);
    }

    /**
     * Reports whether the payload's text parses as a single tClass object or, failing that, as an
     * array of tClass; the parsed values themselves are discarded.
     */
    public static  <T> boolean TryParse(MessageRequest request,Object dt, Class<T> tClass) {
        if (request.getData().getClass().getName().equals(tClass.getName())) {
            dt = request.getData();
            return true;
        }
        try {
            JSONObject.parseObject(request.getData().toString(), tClass);
            return true;
        } catch (Exception ex) {
            try {
                 JSONObject.parseArray(request.getData().toString(), tClass);
                 return true;
            } catch (Exception ex1) {
                return false;
            }
        }
    }
    public static  <T> List<T> parseArray(MessageRequest request, Class<T> tClass) {
        if (request.getData().getClass().getName().equals(tClass.getName())) {
            return new ArrayList<T>();
        }
        return JSONObject.parseArray(request.getData().toString(), tClass);
    }

    public MessageRequest msgId(String msgId) {
        this.msgId = msgId;
        return this;
    }

    public MessageRequest data(Object data) {
        this.data = data;
        return this;
    }

    /**
     * Replaces whatever payload was held with a fresh one-entry HashMap.
     */
    public MessageRequest data(String k, Object v) {
        Map<String, Object> result = new HashMap<>();
        result.put(k, v);
        this.data = result;
        return this;
    }

    /**
     * Merges rather than replaces: a null payload becomes a one-entry map, a Map payload gains or
     * overwrites the key, and any other payload is left as it was with the pair dropped. Example:
     * data("a", 1) then setData("b", 2) leaves {a=1, b=2}.
     */
    public MessageRequest setData(String k, Object v) {
        Map<String, Object> result = new HashMap<>();
        result.put(k, v);
        if (this.data == null) {
            this.data = result;
        } else if (this.data instanceof Map) {
            ((Map) this.data).put(k, v);
        }
        return this;
    }


    public String getMsgId() {
        return msgId;
    }

    public MessageRequest setMsgId(String msgId) {
        this.msgId = msgId;
        return this;
    }

    public Object getData() {
        return data;
    }

    public MessageRequest setData(Object data) {
        this.data = data;
        return this;
    }

    public String getToken() {
        return token;
    }

    public MessageRequest setToken(String token) {
        this.token = token;
        return this;
    }

    public MessageType getMessageType() {
        return messageType;
    }

    public MessageRequest setMessageType(MessageType messageType) {
        this.messageType = messageType;
        return this;
    }

}
