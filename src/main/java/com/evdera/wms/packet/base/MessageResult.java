/*
 * Response packet holding a result code string, a payload, a message id, a MessageType and a
 * compression flag. Static factories build the common replies: success, system error, decrypt
 * error and auth failure. They take result codes either from StationTaskStat or from the literals
 * "1" and "-99". parseArray reads the payload back as a typed list and first decompresses it
 * through ZipManager when the flag marks it as compressed.
 */
package com.evdera.wms.packet.base;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.evdera.wms.utils.StationTaskStat;
import com.evdera.wms.utils.Utils;
import com.evdera.wms.utils.ZipManager;

import java.util.ArrayList;
import java.util.List;

public class MessageResult {

    private String result;
    private Object data;

    private int isSplit;

    /**
     * A value of 1 means data holds a compressed string; it is set only through setIsZip.
     */
    private int isZip;

    private String msgId;

    private MessageType messageType;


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
     * Checks the compressed case first, because a compressed payload is a String and would
     * otherwise fall through to the empty-list case.
     */
    public <T> List<T> parseArray(Class<T> tClass) {

        // compressed payloads arrive as a string
        if(this.isZip==1 && data instanceof String){
            // The decompressed text is expected to be a JSON array; parseArray throws if it is
            // not.
            String json = ZipManager.decompress(data.toString());
            return JSONObject.parseArray(json, tClass);
        }
        if (data instanceof JSONArray) {
            return JSONObject.parseArray(data.toString(), tClass);
        }
        // Uncompressed payloads that are not a JSONArray, such as a List set directly, give an
        // empty list.
        return new ArrayList<T>();
    }

    public static MessageResult NoResult() {
        return new MessageResult().setResult(StationTaskStat.NO_RESULT.getDesc());
    }

    /**
     * Copies msgId, result, data and messageType from another result but leaves isZip and isSplit
     * untouched, so this object's compression flag survives the copy.
     */
    public void setMessageResult(MessageResult messageResult) {
        this.msgId = messageResult.getMsgId();
        this.result = messageResult.getResult();

        this.data = messageResult.getData();
        this.messageType = messageResult.getMessageType();
    }


    /**
     * The result becomes "true" or "false"; a null Boolean throws NullPointerException.
     */
    public static MessageResult addResult(Boolean result) {
        return new MessageResult().setResult(result.toString());
    }

    /**
     * Uses "-99", the same code AuthError uses, so callers can tell the two apart only by
     * messageType or data.
     */
    public static MessageResult SysError(Object message) {
        return new MessageResult().setResult("-99").setData(message);
    }

    public static MessageResult Error(int result, String message) {
        return new MessageResult().setResult(result + "").setData(message);
    }

    /**
     * Also assigns a fresh msgId from Utils.UUID and uses the status's string id, not its
     * description, as the result.
     */
    public static MessageResult DecryptError() {
        return new MessageResult().setResult(StationTaskStat.DECRYPT_ERROR.getStringId()).setMsgId(Utils.UUID()).setData(StationTaskStat.DECRYPT_ERROR.getDesc());
    }

    /**
     * The result here is SUCCESS's description, whereas SuccessV2 uses the literal "1"; a caller
     * matching on result must know which factory built the reply.
     */
    public static MessageResult Success() {
        return new MessageResult().setResult(StationTaskStat.SUCCESS.getDesc());
    }

    public static MessageResult Success(Object obj) {
        return new MessageResult().setResult(StationTaskStat.SUCCESS.getDesc()).setData(obj);
    }

    public static MessageResult SuccessV2(Object obj) {
        return new MessageResult().setResult("1").setData(obj);
    }

    public static MessageResult SuccessV2() {
        return new MessageResult().setResult("1");
    }



    /**
     * Tagged with MessageType.TOKEN and a new msgId, with the fixed text as data.
     */
    public static MessageResult AuthError() {
        return new MessageResult().setMessageType(MessageType.TOKEN).setMsgId(Utils.UUID()).setData("Auth is error").setResult("-99");
    }

    public static MessageResult SuccessV2(MessageType messageType, Object obj) {
        return new MessageResult().setMessageType(messageType).setResult("1").setData(obj);
    }


    /**
     * Puts the status's numeric id, as a string, in result and its description in data; setSuccess
     * does the same on an existing instance.
     */
    public static MessageResult Success(StationTaskStat stat) {
        return new MessageResult().setResult(stat.getId() + "").setData(stat.getDesc());
    }

    public static MessageResult Success(int stat, Object obj) {
        return new MessageResult().setResult(stat + "").setData(obj);
    }

    public static MessageResult Success(String stat, Object obj) {
        return new MessageResult().setResult(stat).setData(obj);
    }

    public MessageResult setSuccess(StationTaskStat stat) {
        setResult(stat.getId() + "");
        setData(stat.getDesc());
        return this;
    }

    public String getResult() {
        return result;
    }

    public MessageResult setResult(String result) {
        this.result = result;
        return this;
    }

    public Object getData() {
        return data;
    }

    public MessageResult setData(Object data) {
        this.data = data;
        return this;
    }

    public String getMsgId() {
        return msgId;
    }

    public MessageResult setMsgId(String msgId) {
        this.msgId = msgId;
        return this;
    }

    public MessageResult setIsZip(int isZip) {
        this.isZip = isZip;
        return this;
    }

    public MessageType getMessageType() {
        return messageType;
    }

    public MessageResult setMessageType(MessageType messageType) {
        this.messageType = messageType;
        return this;
    }

}
