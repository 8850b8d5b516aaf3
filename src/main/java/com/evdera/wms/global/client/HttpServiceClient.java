/*
 * Declares GET operations in three forms: the raw body string, the body parsed into one object of
 * a given class, or the body parsed into a list. The overloads differ in whether headers and a
 * connect timeout are given.
 */
package com.evdera.wms.global.client;

import java.util.List;
import java.util.Map;

public interface HttpServiceClient {

    String httpGet(String host);

    <T> T httpGet(String host,Class<T> tClass);


    <T> List<T> httpGetArray(String host,Class<T> tClass);

    String httpGet(String host,int connectTimeout, Map<String,String> headers);

    <T> T httpGet(String host, Map<String,String> headers,Class<T> tClass);

    <T> List<T> httpGetArray(String host, Map<String, String> headers, Class<T> tClass);


    <T> T httpGet(String host, int connectTimeout, Map<String, String> headers, Class<T> tClass);

    <T> List<T> httpGetArray(String host, int connectTimeout, Map<String, String> headers, Class<T> tClass);
}
