/*
 * Writes a string to a named file in the app's external documents directory and reads it back.
 * Both methods use the context stored by setContext. Any failure, including a null context or
 * storage that is not available, is caught and printed, and the method then returns null instead
 * of throwing.
 */
package com.evdera.wms.utils;

import android.content.Context;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {

    private static Context context;
    public static void setContext(Context app) {
        context = app;
    }

    /**
     * 保存文件至应用文档目录
     */
    public static String FileSaveToInside(String fileName, String data){
        String result = null;

        FileOutputStream fos= null;

        try {
            // getExternalFilesDir can return null when storage is not available; the
            // NullPointerException from dir.exists() is then caught below and null is returned.
            final File dir = context.getExternalFilesDir(  Environment.DIRECTORY_DOCUMENTS);
            if (dir.exists()||dir.mkdir()) {
                // 保存文件
                File file = new File(dir, fileName);
                // The file is opened without append, so an existing file of the same name is
                // replaced. The text is encoded with the platform default charset.
                fos = new FileOutputStream(file);
                fos.write(data.getBytes());
                fos.flush();
                //记录文件全名
                result = file.getAbsolutePath();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if(fos!=null){try {fos.close();} catch (IOException e) {e.printStackTrace();}}
        }

        // Holds the absolute path on success, and null if the directory could not be made or the
        // write failed.
        return result;

    }

    /**
     * 读取应用文档目录中的文件
     */
    public static String GetFileFromInside(String fileName){
        String result = null;

        FileInputStream fis=null;
        try {
            final File dir = context.getExternalFilesDir(  Environment.DIRECTORY_DOCUMENTS);
            if (dir.exists()||dir.mkdir()) {
                File file = new File(dir,fileName);
                // A missing file leaves the result null, while an existing empty file yields an
                // empty string.
                if(file.exists()){
                    byte[] data = new byte[1024];
                    // 先收集全部字节再解码, 避免多字节字符被截断
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();

                    fis = new FileInputStream(file);
                    int len = 0;
                    while((len=fis.read(data)) != -1){
                        bos.write(data,0,len);
                    }
                    // Decoded with the platform default charset, the same one FileSaveToInside
                    // uses to encode.
                    result = bos.toString();
                }

            }

        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if(fis!=null){try {fis.close();} catch (IOException e) {e.printStackTrace();}}
        }

        return result;

    }


}
