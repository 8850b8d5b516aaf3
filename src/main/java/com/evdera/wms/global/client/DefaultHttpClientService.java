/*
 * Performs HTTP GET requests and can parse the response body as JSON with fastjson2. The shorter
 * overloads fill in an empty header map and the 5000 ms default timeout, then hand off step by
 * step to httpGet(host, timeout, headers), the only method here that sends a request. The typed
 * variants turn its string result into one object or a list. Each request builds and closes its
 * own client, so calls share no connection state.
 */
package com.evdera.wms.global.client;

import com.alibaba.fastjson2.JSON;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.HttpEntity;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.config.RequestConfig;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.methods.CloseableHttpResponse;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.methods.HttpGet;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.client.CloseableHttpClient;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.client.HttpClientBuilder;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.util.EntityUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultHttpClientService implements HttpServiceClient {


    /**
     * Default timeout in milliseconds for callers that pass none. It is used for both the connect
     * timeout and the read timeout.
     */
    final static int timeOut = 5000;
    final static Logger logger= LoggerFactory.getLogger(DefaultHttpClientService.class);

    @Override
    public String httpGet(String host) {

        Map<String,String> headers = new HashMap<String,String>();
          return  httpGet(host,timeOut,headers);

    }

    @Override
    public <T> T httpGet(String host, Class<T> tClass) {
        Map<String,String> headers = new HashMap<String,String>();
        return  httpGet(host,headers,tClass);
    }

    @Override
    public <T> List<T> httpGetArray(String host, Class<T> tClass) {
        Map<String,String> headers = new HashMap<String,String>();
        return  httpGetArray(host,headers,tClass);
    }

    /**
     * Performs a GET request with the headers, and the timeout for connecting and for each read.
     * On an I/O failure or a status other than 2xx "UNKNOWN" is returned, on any other failure null.
     */
    @Override
    public String httpGet(String host, int connectTimeout, Map<String, String> headers) {
        try {

            // This value comes back on a non-2xx status or an I/O error. It is not empty, so the
            // typed overloads pass it on to JSON parsing instead of returning null straight away.
            String result = "UNKNOWN";

            // A new client is built for every call and is closed in the finally block below.
            CloseableHttpClient httpClient = HttpClientBuilder.create().build();
            HttpGet httpGet = new HttpGet(host);
            // The one value sets both limits. For example, 5000 allows up to 5 s to connect and up
            // to 5 s of silence while reading.
            httpGet.setConfig(RequestConfig.custom().setConnectTimeout(connectTimeout).setSocketTimeout(connectTimeout).build());
            // A null header map throws here, and the outer catch turns that into a null result.
            for (Map.Entry<String, String> header : headers.entrySet()) {
                httpGet.setHeader(header.getKey(), header.getValue());
            }
            CloseableHttpResponse response = null;
            try {
                response = httpClient.execute(httpGet);
                // An error response's body is not returned as a result.
                System.out.println(response.getStatusLine());
                HttpEntity entity = response.getEntity();
                // Integer division keeps the whole 2xx range: 204/100 is 2 and is accepted, while
                // 301/100 is 3 and is rejected.
                if (entity != null && response.getStatusLine().getStatusCode() / 100 == 2) {
                    result = EntityUtils.toString(entity);
                }
            } catch (IOException e) {
                logger.error(e.getMessage());
            } finally {
                // The response is closed before the client. A close failure is only logged and
                // does not change the result.
                try {
                    if (response != null) {
                        response.close();
                    }
                    httpClient.close();
                } catch (IOException e) {
                    logger.error(e.getMessage());
                }
            }
            return result;
        }catch(Exception me){
            logger.error(me.getMessage());
            return null;
        }

    }

    @Override
    public <T> T httpGet(String host, Map<String, String> headers, Class<T> tClass) {

        return httpGet(host,timeOut,headers,tClass);
    }

    @Override
    public <T> List<T> httpGetArray(String host, Map<String, String> headers, Class<T> tClass) {
        return httpGetArray(host,timeOut,headers,tClass);
    }

    @Override
    public <T> T httpGet(String host, int connectTimeout, Map<String, String> headers, Class<T> tClass) {
        String result = httpGet(host,connectTimeout,headers);
           // A null result or an empty 2xx body skips parsing and returns null.
           if(StringUtils.isNotEmpty(result)) {
               try {
                   return JSON.to(tClass,result);
               }catch (Exception e){
                   // non-JSON bodies are still usable when a String was requested
                   if(tClass == String.class){
                       return (T)result;
                   }
               }
           }
        // Null is also returned when parsing fails for any class other than String.
        return null;
    }


    @Override
    public <T> List<T> httpGetArray(String host, int connectTimeout, Map<String, String> headers, Class<T> tClass) {
        String result = httpGet(host,connectTimeout,headers);
        if(StringUtils.isNotEmpty(result)) {
            try {
                // Parses the body as a JSON array whose elements are converted to tClass.
                return JSON.parseArray(result, tClass);
            }catch (Exception e){
                // unparsable response: fall through to null
            }
        }
        return null;
    }

}
