/*
 * Packs a string into Base64 text of zlib-deflated UTF-8 bytes and unpacks it back. Both methods
 * return their input unchanged on any error.
 */
package com.evdera.wms.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterOutputStream;

public class ZipManager {

    /**
     * 压缩字符串
     */
    public static String compressToStr(String str){
        try{
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            DeflaterOutputStream outputStream = new DeflaterOutputStream(bos);
            outputStream.write(str.getBytes(StandardCharsets.UTF_8));
            // Closing finishes the deflate stream, and the bytes are read only after this so the
            // output is complete.
            outputStream.close();
            // DEFAULT flags insert line breaks into long output; decompress reads it with the same
            // flags.
            return Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);
        } catch (Exception e){
            //压缩失败
        }
        return str;
    }

    /**
     * 解压
     */
    public static String  decompress(String data) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try {
            byte[] dataBytes = Base64.decode(data, Base64.DEFAULT);
            InflaterOutputStream inflaterStream = new InflaterOutputStream(output);
            inflaterStream.write(dataBytes);
            inflaterStream.close();
            // Decoded with the platform default charset. A string that was never compressed fails
            // to inflate and is returned as given.
            return output.toString();
        } catch (Exception e){
            return data;
        }
    }
}
