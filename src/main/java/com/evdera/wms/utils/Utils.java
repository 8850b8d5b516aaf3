/*
 * Static helpers used across the app: time spans in milliseconds, version lookup, float rounding,
 * page counting, grid QR-code text, GBK URL coding, quiet closing, settings lookup, string
 * repetition, indented map printing and thread-count sizing. The methods work independently of
 * each other. The only exception is the map printer, which recurses through its overload and uses
 * withNTabs.
 */
package com.evdera.wms.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Map;

public abstract class Utils {

    static final String UTF_8 = "UTF-8";
    /**
     * Charset used by URLDecoder and URLEncoder below.
     */
    static final String GBK = "GBK";

/**********************************************************************************
*
*    时间 换算
*
**********************************************************************************/

    public static int ONE_MIN = 1 * 60 * 1000;
    /**
     * Values are in milliseconds, for example TWO_MINS = 2 * 60 * 1000 = 120000. The fields are
     * not final, so any code can reassign them.
     */
    public static int TWO_MINS = 2 * 60 * 1000;
    public static int THREE_MINS = 3 * 60 * 1000;
    public static int FIVE_MINS = 5 * 60 * 1000;
    public static int SEVEN_MINS = 7 * 60 * 1000;
    /**
     *
     * 获取当前版本号
     */
    public static String getVersionName(Context context){
        // Returned only if the package lookup throws; otherwise the installed versionName is
        // returned.
        String VersionName = "1.0";
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            VersionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return VersionName;
    }



    public static int FloatToInt(String picwidth){
        // Math.round on a float rounds half up, so "2.5" gives 3 and "-2.5" gives -2. Text that is
        // not a number throws NumberFormatException.
        return  Math.round(Float.parseFloat(picwidth));
    }
    public static int FloatToInt(Float picwidth){
        // A null argument throws NullPointerException when it is unboxed.
        return  Math.round(picwidth);
    }

/**********************************************************************************
*
*    字符串处理
 *
**********************************************************************************/

    /**
     * 获取UUID
     */
    public static String UUID() {
        return java.util.UUID.randomUUID().toString();
    }


    /**
     * 计算总页数(向上取整)
     * @param sourceCount 总数量
     * @param pageNum 每页数量
     */
    public static int getPageNum(int sourceCount,int pageNum){
        // Ceiling division without floating point. For 25 items at 10 per page, the quotient is 2
        // with remainder 5, so the result is 3 pages. 20 items give exactly 2 pages, and a pageNum
        // of 0 throws ArithmeticException.
        int sum = sourceCount/pageNum;
        int count = sourceCount%pageNum;
        if(count>0){
            return sum+1;
        }
        return sum;
    }



    /**
     * 获取二维码 编到坐标
     */
    public static String matrixQrCode(int x, int y) {
        // Each coordinate is doubled and left-padded with zeros to four digits, y before x. For
        // example, x=3 and y=12 give 0024 then 0006, so 00240006. A doubled value longer than four
        // digits gets no padding and makes the result longer.
        int xl = 4 - String.valueOf(x * 2).length();
        int yl = 4 - String.valueOf(y * 2).length();
        StringBuilder value = new StringBuilder();
        for (int i = 0; i < yl; i++) {
            value.append("0");
        }
        value.append(y * 2);

        for (int i = 0; i < xl; i++) {
            value.append("0");
        }
        value.append(x * 2);

        return value.toString();
    }



/**********************************************************************************
*
*    功能类
*
**********************************************************************************/

    // 需优化，能进行编码格式的识别
    public static String URLDecoder(String data) {
        try {
            // Any failure, such as a malformed percent escape, returns the input unchanged, so
            // callers cannot tell decoded text from undecoded text.
            return java.net.URLDecoder.decode(data, Utils.GBK);
        } catch (Exception e){
            return data;
        }
    }

    public static String URLEncoder(String data)   {
        try {
            // Spaces become '+' and other unsafe characters become GBK percent escapes; on failure
            // the input is returned as it is.
            return java.net.URLEncoder.encode(data, Utils.GBK);
        } catch (Exception e){
            return data;
        }
    }

    public static void closeQuiet(AutoCloseable rsrc) {
        if (rsrc != null) {
            try {
                // Exceptions from close are discarded, so callers get no sign that closing failed.
                rsrc.close();
            } catch (Exception ex) {
            }
        }
    }
    /**
     * 首先寻找环境变量,之后寻找JVM参数,如果两个同时存在,环境变量优先
     */
    public static String sysProperty(String key, String def) {
        String value = System.getenv(key);
        // A blank environment value counts as absent and falls through to the JVM property.
        if (value == null || value.trim().isEmpty()) {
            value = System.getProperty(key);
        }
        if (value == null || value.trim().isEmpty()) {
            return def;
        }
        // The chosen value is trimmed; def is returned untouched.
        return value.trim();
    }



    public static String repeat(String str, int cnt, String start, String sep, String end) {
        // Capacity is precomputed for the final length. For example, repeat("?", 3, "(", ",", ")")
        // gives (?,?,?).
        final StringBuilder sb = new StringBuilder(str.length() * cnt + sep.length() * (cnt - 1) + start.length() + end.length());
        sb.append(start);
        for (int i = 0; i < cnt; i++) {
            if (i > 0) {
                sb.append(sep);
            }
            sb.append(str);
        }
        sb.append(end);
        return sb.toString();
    }

    public static String formatMapLikeJson(Map map) {
        StringBuffer sb = new StringBuffer();

        // Each top-level entry starts on a new line, and nested maps are handed to the overload at
        // layer 1, one tab deep. For example, {a=1, b={c=2}} gives "\na = 1\nb = \n\tc = 2\n".
        // Entry order follows the map's own iteration order.
        map.forEach((key, value) -> {
            //1\ key in first Layer
            if (value instanceof Map) {

                sb.append("\n").append(key).append(" = \n");
                formatMapLikeJson(sb, (Map) value, 1);
            } else {
                sb.append("\n").append(key).append(" = ").append(value);
            }
        });

        return sb.toString();
    }

    /**
     * Appends into the caller's buffer, so every recursion level writes into one string. Each
     * level indents by layer tabs, and a blank line follows every nested map.
     */
    public static void formatMapLikeJson(StringBuffer sb, Map row, int layer) {
        row.forEach((key, value) -> {
            if (value instanceof Map) {
                // 嵌套Map, 递归到下一层
                sb.append(withNTabs(layer)).append(key).append(" = \n");
                formatMapLikeJson(sb, (Map) value, layer + 1);
                sb.append("\n");
            } else {
                sb.append(withNTabs(layer)).append(key).append(" = ").append(value).append("\n");
            }
        });


    }

    // 生成 n 个 Tab(至少一个)
    private static String withNTabs(int n) {
        // An n of 1 or less still yields one tab.
        StringBuffer sb = new StringBuffer("\t");
        for (int i = 1; i < n; i++) {
            sb.append("\t");
        }
        return sb.toString();
    }

    /**
     * cpu 返回核数, cpu2 返回两倍核数, 其他返回一半核数
     */
    public static int mapCpu(String type) {

        int available = 0;

        if ("cpu".equals(type)) {
            available = Runtime.getRuntime().availableProcessors();
        } else if ("cpu2".equals(type)) {
            available = Runtime.getRuntime().availableProcessors() * 2;
        } else {
            // Uses integer division, so one core gives 0 and three cores give 1.
            available = Runtime.getRuntime().availableProcessors() / 2;
        }
        return available;
    }
}
