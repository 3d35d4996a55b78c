/*
 * Sends form-encoded HTTP requests through one pooled Apache HttpClient and turns each JSON reply
 * into a ResponseModel chosen by class name. The constructor calls init, which reads timeouts and
 * an optional proxy from ReadHttpClientProperties and builds the pool and the client. Each request
 * method then copies the model's headers, adds an Authorization header, fills the form body from
 * the model's parameter map, executes, stores the reply headers, reads the body and parses it with
 * Gson. A 200 reply is parsed into the class the model names for that call, and any other status
 * into GidError; the status is then set on the result. The last reply's headers live in a field
 * shared by all calls on the instance.
 */
package com.valvilio.gid.services.rest.client.gidimpl;

import com.google.gson.Gson;
import com.valvilio.gid.services.rest.client.BaseApiModel;
import com.valvilio.gid.services.rest.client.ResponseModel;
import com.valvilio.gid.services.rest.client.RestClient;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.NameValuePair;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.CookieStore;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.DefaultConnectionReuseStrategy;
import org.apache.http.impl.auth.BasicScheme;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.impl.cookie.BasicClientCookie;
import org.apache.http.message.BasicNameValuePair;

/**
 * All five request methods build an HttpPost with a form body and differ only in the model class
 * used for a 200 reply, plus the Basic option in postRequest. They share httpClient and
 * responseHeaders, so the stored headers always belong to whichever call finished last.
 */
public class ReusableRestClient implements RestClient {

    /**
     * Built by init on top of connectionManager. Each request method closes it in its finally
     * block, and the shared-manager setting keeps the pool alive across those closes.
     */
    private CloseableHttpClient httpClient;

    /**
     * Pool behind httpClient, capped at 200 connections in total. Only shutdown closes it.
     */
    private PoolingHttpClientConnectionManager connectionManager;

    /**
     * Headers of the last reply, looked up without regard to case.
     */
    private Map<String, String> responseHeaders;

    /**
     * Builds the pool and client at construction. A missing or non-numeric timeout property makes
     * Integer.parseInt throw NumberFormatException out of the constructor, so no half-built client
     * is ever returned.
     */
    public ReusableRestClient() {
        init();
    }

    /**
     * Rebuilds the pool, the request defaults and the client from the current property values, and
     * assigns both fields. The constructor relies on this, since every request method uses
     * httpClient without a null check before execute.
     */
    public void init() {
        // Only the http scheme is registered, so the pool has a socket factory for plain http URLs
        // and none for https.
        Registry<ConnectionSocketFactory> socketFactoryRegistry = RegistryBuilder.<ConnectionSocketFactory>create()
                .register("http", PlainConnectionSocketFactory.INSTANCE)
                .build();
        connectionManager = new PoolingHttpClientConnectionManager(socketFactoryRegistry);
        connectionManager.setMaxTotal(200);

        // Each property holds whole seconds and is multiplied by 1000 below, because RequestConfig
        // takes milliseconds. For example, 30 becomes 30000. request.timeout sets the connect
        // timeout, connection.readtimeout sets the wait for a pooled connection, and
        // socket.timeout sets the wait between data packets. A value above 2147483 overflows int
        // when multiplied.
        int requestTimeout = Integer.parseInt(ReadHttpClientProperties.getProperty("request.timeout"));
        int socketTimeout = Integer.parseInt(ReadHttpClientProperties.getProperty("socket.timeout"));
        int connectionTimeout = Integer.parseInt(ReadHttpClientProperties.getProperty("connection.readtimeout"));
        RequestConfig.Builder builder = RequestConfig.custom()
                .setConnectTimeout(requestTimeout * 1000)
                .setConnectionRequestTimeout(connectionTimeout * 1000)
                .setSocketTimeout(socketTimeout * 1000);
        HttpHost proxy = null;
        System.out.println("proxy "+ReadHttpClientProperties.getProperty("proxy.enable"));
        // The proxy is used only when proxy.enable is exactly the lowercase text true. Any other
        // value, or none, sends requests directly; the null check keeps equals from throwing. When
        // enabled, proxy.port must parse as an int.
        if (ReadHttpClientProperties.getProperty("proxy.enable") != null && ReadHttpClientProperties.getProperty("proxy.enable").equals("true")) {
            proxy = new HttpHost(ReadHttpClientProperties.getProperty("proxy.host"),
                    Integer.parseInt(ReadHttpClientProperties.getProperty("proxy.port")), "http");
            builder.setProxy(proxy);
        }
        RequestConfig config = builder.build();
        // Every request sent through this client uses config as its timeouts and proxy, since the
        // request methods set no per-request config.
        httpClient = HttpClients.custom()
                .setConnectionManager(connectionManager)
                // Closing the client after a request leaves the pool open for the next one.
                .setConnectionManagerShared(true)
                .setDefaultRequestConfig(config)
                .setConnectionReuseStrategy(new DefaultConnectionReuseStrategy())
                .build();
    }

    /**
     * Returns null until the first request has received a reply. After that it returns the headers
     * of the latest reply on this instance.
     */
    public Map<String, String> getResponseHeaders() {
        return responseHeaders;
    }

    /**
     * Builds a new map per reply instead of clearing the old one, so a map already handed out by
     * getResponseHeaders keeps the earlier headers. A header that occurs twice, such as two
     * Set-Cookie lines, keeps only the last value. A lookup for content-type finds Content-Type.
     */
    private void keepHeaders(CloseableHttpResponse httpResponse) {
        responseHeaders = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (Header header : httpResponse.getAllHeaders()) {
            responseHeaders.put(header.getName(), header.getValue());
        }
    }

    /**
     * Shuts the pool down and closes its connections. The httpClient built by init sends
     * everything through this pool, so init has to run again before further requests.
     */
    public void shutdown() {
        connectionManager.shutdown();
    }

    /**
     * Sends the model's form parameters by POST and parses the JSON reply into the class named by
     * getResponseModel, or into GidError for any status other than 200. It is the only request
     * method that can use Basic credentials instead of the bearer token. Every exception is
     * printed and swallowed, so the caller gets null when the request, the body read, the class
     * lookup or the parse fails.
     */
    @Override
    public ResponseModel postRequest(String apiUrl, BaseApiModel baseModel, String authenticationToken) {
        CloseableHttpResponse httpResponse = null;
        ResponseModel responseModel = null;
        BufferedReader rd = null;
        int respCode = 200;
        // Built before the basicAuth check but sent only on the bearer branch. A null token gives
        // the text Bearer null.
        String authorizationString = "Bearer " + authenticationToken;
        try {
            HttpPost httpPost = new HttpPost(apiUrl);
            System.out.println("apiUrl : " + apiUrl);

            // addHeader appends rather than replaces, so a name the model sets that is also added
            // below goes out twice. A null header map simply adds nothing.
            if (baseModel.getHeaderMap() != null) {
                Set<String> keySet = baseModel.getHeaderMap().keySet();
                for (String headerName : keySet) {
                    System.out.println("headerName : " + headerName);
                    System.out.println("value : " + baseModel.getHeaderMap().get(headerName));
                    httpPost.addHeader(headerName, baseModel.getHeaderMap().get(headerName));
                }
            }
            // basicAuth picks the scheme. False sends the bearer token. True sends the Basic
            // credentials fixed in this method and ignores authenticationToken.
            if (! baseModel.basicAuth()) {
                httpPost.addHeader(ApplicationConstants.HEADER_AUTHORIZATION, authorizationString);
            } else {
                CredentialsProvider provider = new BasicCredentialsProvider();
                UsernamePasswordCredentials credentials = new UsernamePasswordCredentials("CLIENT_ID_PLACEHOLDER", "CLIENT_SECRET_PLACEHOLDER");
                provider.setCredentials(AuthScope.ANY, credentials);
                // BasicScheme.authenticate builds the Authorization header straight from the
                // credentials, encoded as US-ASCII, and false selects Authorization rather than
                // Proxy-Authorization. The credentials therefore go out with the first request
                // instead of after a challenge.
                httpPost.addHeader(BasicScheme.authenticate(credentials, "US-ASCII", false));
            }
            // Called on every request before getParamMap is read. A null parameter map makes the
            // size check below throw, which ends in a null result.
            baseModel.createParamMap();

            // The check is on the map's size, not on the pairs kept. If every value is blank, the
            // request still gets an empty form entity; an empty map sends no body at all. For
            // example, a mapped to 1 and b mapped to a single space gives the body a=1.
            if (baseModel.getParamMap().size() > 0) {
                List<NameValuePair> nvps = new ArrayList<NameValuePair>();
                Set<String> keySet = baseModel.getParamMap().keySet();
                for (String paramName : keySet) {
                    if (!StringUtils.isBlank(baseModel.getParamMap().get(paramName))) {
                        nvps.add(new BasicNameValuePair(paramName, baseModel.getParamMap().get(paramName)));
                    }
                }
                // Names and values are percent-encoded as UTF-8, so non-ASCII parameters reach the
                // server intact.
                httpPost.setEntity(new UrlEncodedFormEntity(nvps, StandardCharsets.UTF_8));
            }

            // keepHeaders runs right after execute and before the body is read, so the headers are
            // stored even when reading or parsing later fails.
            httpResponse = httpClient.execute(httpPost);
            keepHeaders(httpResponse);

            HttpEntity resEntity = httpResponse.getEntity();

            // The reader decodes UTF-8, the charset of JSON, whatever the platform default.
            // readLine also drops line breaks, so a body of "a\nb" becomes "ab". That is
            // harmless for JSON but changes multi-line string values.
            rd = new BufferedReader(new InputStreamReader(resEntity.getContent(), StandardCharsets.UTF_8));
            StringBuffer result = new StringBuffer();
            String line = "";
            while ((line = rd.readLine()) != null) {
                result.append(line);
            }
            // The whole body is read for every status, so the error branch can parse it as well.
            respCode = httpResponse.getStatusLine().getStatusCode();
            System.out.println(respCode);

            // Only exactly 200 takes the success branch. A 201 or 204 reply is parsed as GidError.
            if (respCode == 200) {
                // The reflected instance only supplies its Class to Gson and is then replaced. The
                // named class needs a public no-argument constructor and must implement
                // ResponseModel. Otherwise the NoSuchMethodException or ClassCastException reaches
                // the catches below, and the method returns null.
                Class<?> c = Class.forName(baseModel.getResponseModel());
                Constructor<?> cons = c.getConstructor();
                responseModel = (ResponseModel) cons.newInstance();
                System.out.println(result.toString());
                System.out.println(baseModel.getResponseModel());
                // Gson returns null for an empty body. setResponseCode then throws
                // NullPointerException, which the last catch prints, so an empty 200 reply also
                // yields null.
                responseModel = new Gson().fromJson(result.toString(),
                        responseModel.getClass());
            } else {
                // Every non-200 status shares this class. Gson skips JSON members with no matching
                // GidError field, and fields with no JSON member keep their defaults.
                Class<?> c = Class.forName("com.valvilio.gid.services.rest.client.gidimpl.responsemodel.GidError");
                Constructor<?> cons = c.getConstructor();
                responseModel = (ResponseModel) cons.newInstance();
                responseModel = new Gson().fromJson(result.toString(),
                        responseModel.getClass());
            }
            // On the success branch this is always 200; on the error branch it records the real
            // code, such as 404.
            responseModel.setResponseCode(respCode);

        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The reader closes first, then the response, which hands its connection back to the
            // pool, then the client. Each close swallows its IOException so the later closes still
            // run.
            if (rd != null) {
                try {
                    rd.close();
                } catch (IOException ioe) {
                    // ignore
                }
            }
            if (httpResponse != null) {
                try {
                    httpResponse.close();
                } catch (IOException ioe) {
                    // ignore
                }
            }
            // httpClient is the instance field, so this close runs once per request on the one
            // client built by init.
            if (httpClient != null) {
                try {
                    httpClient.close();
                } catch (IOException ioe) {
                    // ignore
                }
            }
        }
        return responseModel;
    }

    /**
     * Follows the same request path as postRequest but always sends the bearer header, and a 200
     * reply is parsed into the class named by getCreateModel. It also prints the kept parameter
     * pairs after setting the body. Failures return null as in postRequest.
     */
    @Override
    public ResponseModel createRequest(String apiUrl, BaseApiModel baseModel, String authenticationToken) {
        CloseableHttpResponse httpResponse = null;
        ResponseModel responseModel = null;
        BufferedReader rd = null;
        int respCode = 200;
        String authorizationString = "Bearer " + authenticationToken;
        try {
            HttpPost httpPost = new HttpPost(apiUrl);
            System.out.println("apiUrl : " + apiUrl);

            if (baseModel.getHeaderMap() != null) {
                Set<String> keySet = baseModel.getHeaderMap().keySet();
                for (String headerName : keySet) {
                    System.out.println("headerName : " + headerName);
                    System.out.println("value : " + baseModel.getHeaderMap().get(headerName));
                    httpPost.addHeader(headerName, baseModel.getHeaderMap().get(headerName));
                }
            }

            // Added after the model's headers, so it follows any Authorization header the model
            // already set.
            httpPost.addHeader(ApplicationConstants.HEADER_AUTHORIZATION, authorizationString);

            baseModel.createParamMap();

            if (baseModel.getParamMap().size() > 0) {
                List<NameValuePair> nvps = new ArrayList<NameValuePair>();
                Set<String> keySet = baseModel.getParamMap().keySet();
                for (String paramName : keySet) {
                    if (!StringUtils.isBlank(baseModel.getParamMap().get(paramName))) {
                        nvps.add(new BasicNameValuePair(paramName, baseModel.getParamMap().get(paramName)));
                    }
                }
                httpPost.setEntity(new UrlEncodedFormEntity(nvps, StandardCharsets.UTF_8));
                // Prints every non-blank parameter name and value in NameValuePair's toString
                // form.
                System.out.println(nvps.toString());
            }

            // Overwrites the headers stored by any earlier call on this instance.
            httpResponse = httpClient.execute(httpPost);
            keepHeaders(httpResponse);

            HttpEntity resEntity = httpResponse.getEntity();

            //And create the reader
            rd = new BufferedReader(new InputStreamReader(resEntity.getContent(), StandardCharsets.UTF_8));
            StringBuffer result = new StringBuffer();
            String line = "";
            while ((line = rd.readLine()) != null) {
                result.append(line);
            }
            respCode = httpResponse.getStatusLine().getStatusCode();
            System.out.println("respCode : " + respCode);

            if (respCode == 200) {
                // Only this class-name getter differs from the other request methods:
                // getResponseModel, getExistModel, getUpdateModel and getDeleteModel are used in
                // the others.
                Class<?> c = Class.forName(baseModel.getCreateModel());
                Constructor<?> cons = c.getConstructor();
                responseModel = (ResponseModel) cons.newInstance();
                responseModel = new Gson().fromJson(result.toString(),
                        responseModel.getClass());
            } else {
                Class<?> c = Class.forName("com.valvilio.gid.services.rest.client.gidimpl.responsemodel.GidError");
                Constructor<?> cons = c.getConstructor();
                responseModel = (ResponseModel) cons.newInstance();
                responseModel = new Gson().fromJson(result.toString(),
                        responseModel.getClass());
            }
            responseModel.setResponseCode(respCode);

        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (rd != null) {
                try {
                    rd.close();
                } catch (IOException ioe) {
                    // ignore
                }
            }
            if (httpResponse != null) {
                try {
                    httpResponse.close();
                } catch (IOException ioe) {
                    // ignore
                }
            }
            if (httpClient != null) {
                try {
                    httpClient.close();
                } catch (IOException ioe) {
                    // ignore
                }
            }
        }
        return responseModel;
    }

    /**
     * Sends the same bearer-authenticated POST as createRequest and parses a 200 reply into the
     * class named by getExistModel. Any failure returns null, and a non-200 status gives GidError
     * with that code.
     */
    @Override
    public ResponseModel existRequest(String apiUrl, BaseApiModel baseModel, String authenticationToken) {
        CloseableHttpResponse httpResponse = null;
        ResponseModel responseModel = null;
        BufferedReader rd = null;
        int respCode = 200;
        String authorizationString = "Bearer " + authenticationToken;
        try {
            HttpPost httpPost = new HttpPost(apiUrl);
            System.out.println("apiUrl : " + apiUrl);

            if (baseModel.getHeaderMap() != null) {
                Set<String> keySet = baseModel.getHeaderMap().keySet();
                for (String headerName : keySet) {
                    System.out.println("headerName : " + headerName);
                    System.out.println("value : " + baseModel.getHeaderMap().get(headerName));
                    httpPost.addHeader(headerName, baseModel.getHeaderMap().get(headerName));
                }
            }

            httpPost.addHeader(ApplicationConstants.HEADER_AUTHORIZATION, authorizationString);

            baseModel.createParamMap();

            if (baseModel.getParamMap().size() > 0) {
                List<NameValuePair> nvps = new ArrayList<NameValuePair>();
                Set<String> keySet = baseModel.getParamMap().keySet();
                for (String paramName : keySet) {
                    if (!StringUtils.isBlank(baseModel.getParamMap().get(paramName))) {
                        nvps.add(new BasicNameValuePair(paramName, baseModel.getParamMap().get(paramName)));
                    }
                }
                // As in the other methods, the entity is set whenever the map is non-empty, even
                // if all values were blank and dropped.
                httpPost.setEntity(new UrlEncodedFormEntity(nvps, StandardCharsets.UTF_8));
            }

            httpResponse = httpClient.execute(httpPost);
            keepHeaders(httpResponse);

            HttpEntity resEntity = httpResponse.getEntity();

            //And create the reader
            rd = new BufferedReader(new InputStreamReader(resEntity.getContent(), StandardCharsets.UTF_8));
            StringBuffer result = new StringBuffer();
            String line = "";
            while ((line = rd.readLine()) != null) {
                result.append(line);
            }
            respCode = httpResponse.getStatusLine().getStatusCode();
            System.out.println(respCode);

            if (respCode == 200) {
                Class<?> c = Class.forName(baseModel.getExistModel());
                Constructor<?> cons = c.getConstructor();
                responseModel = (ResponseModel) cons.newInstance();
                // The raw body is printed only on the success branch, after the reflected instance
                // is built.
                System.out.println("result : " + result.toString());
                responseModel = new Gson().fromJson(result.toString(),
                        responseModel.getClass());
            } else {
                Class<?> c = Class.forName("com.valvilio.gid.services.rest.client.gidimpl.responsemodel.GidError");
                Constructor<?> cons = c.getConstructor();
                responseModel = (ResponseModel) cons.newInstance();
                responseModel = new Gson().fromJson(result.toString(),
                        responseModel.getClass());
            }
            // A non-200 reply comes back as a non-null GidError carrying the status, so callers
            // can tell a server error from a local failure, which gives null.
            responseModel.setResponseCode(respCode);

        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (rd != null) {
                try {
                    rd.close();
                } catch (IOException ioe) {
                    // ignore
                }
            }
            if (httpResponse != null) {
                try {
                    httpResponse.close();
                } catch (IOException ioe) {
                    // ignore
                }
            }
            if (httpClient != null) {
                try {
                    httpClient.close();
                } catch (IOException ioe) {
                    // ignore
                }
            }
        }
        return responseModel;
    }

    /**
     * Although reached through putRequest, the request is built as an HttpPost, so the server
     * receives method POST with a form body. A 200 reply is parsed into the class named by
     * getUpdateModel.
     */
    @Override
    public ResponseModel putRequest(String apiUrl, BaseApiModel baseModel, String authenticationToken) {
        CloseableHttpResponse httpResponse = null;
        ResponseModel responseModel = null;
        BufferedReader rd = null;
        int respCode = 200;
        String authorizationString = "Bearer " + authenticationToken;
        try {
            HttpPost httpPost = new HttpPost(apiUrl);
            System.out.println("apiUrl : " + apiUrl);

            if (baseModel.getHeaderMap() != null) {
                Set<String> keySet = baseModel.getHeaderMap().keySet();
                for (String headerName : keySet) {
                    System.out.println("headerName : " + headerName);
                    System.out.println("value : " + baseModel.getHeaderMap().get(headerName));
                    httpPost.addHeader(headerName, baseModel.getHeaderMap().get(headerName));
                }
            }

            httpPost.addHeader(ApplicationConstants.HEADER_AUTHORIZATION, authorizationString);

            baseModel.createParamMap();

            if (baseModel.getParamMap().size() > 0) {
                List<NameValuePair> nvps = new ArrayList<NameValuePair>();
                Set<String> keySet = baseModel.getParamMap().keySet();
                for (String paramName : keySet) {
                    if (!StringUtils.isBlank(baseModel.getParamMap().get(paramName))) {
                        nvps.add(new BasicNameValuePair(paramName, baseModel.getParamMap().get(paramName)));
                    }
                }
                httpPost.setEntity(new UrlEncodedFormEntity(nvps, StandardCharsets.UTF_8));
            }

            httpResponse = httpClient.execute(httpPost);
            keepHeaders(httpResponse);

            HttpEntity resEntity = httpResponse.getEntity();

            rd = new BufferedReader(new InputStreamReader(resEntity.getContent(), StandardCharsets.UTF_8));
            StringBuffer result = new StringBuffer();
            String line = "";
            while ((line = rd.readLine()) != null) {
                result.append(line);
            }
            respCode = httpResponse.getStatusLine().getStatusCode();
            System.out.println(respCode);

            if (respCode == 200) {
                // If getUpdateModel returns null, Class.forName throws NullPointerException, which
                // the last catch prints, and the method returns null.
                Class<?> c = Class.forName(baseModel.getUpdateModel());
                Constructor<?> cons = c.getConstructor();
                responseModel = (ResponseModel) cons.newInstance();
                responseModel = new Gson().fromJson(result.toString(),
                        responseModel.getClass());
            } else {
                Class<?> c = Class.forName("com.valvilio.gid.services.rest.client.gidimpl.responsemodel.GidError");
                Constructor<?> cons = c.getConstructor();
                responseModel = (ResponseModel) cons.newInstance();
                responseModel = new Gson().fromJson(result.toString(),
                        responseModel.getClass());
            }
            responseModel.setResponseCode(respCode);

        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (rd != null) {
                try {
                    rd.close();
                } catch (IOException ioe) {
                    // ignore
                }
            }
            if (httpResponse != null) {
                try {
                    httpResponse.close();
                } catch (IOException ioe) {
                    // ignore
                }
            }
            // Closing the client here does not close the pool, so the next call on this instance
            // can still use it.
            if (httpClient != null) {
                try {
                    httpClient.close();
                } catch (IOException ioe) {
                    // ignore
                }
            }
        }
        return responseModel;
    }

    /**
     * Also sends POST with a form body and the bearer header, and parses a 200 reply into the
     * class named by getDeleteModel. The rest of the flow, including null on any failure, matches
     * the other request methods.
     */
    @Override
    public ResponseModel deleteRequest(String apiUrl, BaseApiModel baseModel, String authenticationToken) {
        CloseableHttpResponse httpResponse = null;
        ResponseModel responseModel = null;
        BufferedReader rd = null;
        int respCode = 200;
        String authorizationString = "Bearer " + authenticationToken;
        try {
            HttpPost httpPost = new HttpPost(apiUrl);
            System.out.println("apiUrl : " + apiUrl);

            if (baseModel.getHeaderMap() != null) {
                Set<String> keySet = baseModel.getHeaderMap().keySet();
                for (String headerName : keySet) {
                    System.out.println("headerName : " + headerName);
                    System.out.println("value : " + baseModel.getHeaderMap().get(headerName));
                    httpPost.addHeader(headerName, baseModel.getHeaderMap().get(headerName));
                }
            }

            httpPost.addHeader(ApplicationConstants.HEADER_AUTHORIZATION, authorizationString);

            baseModel.createParamMap();

            if (baseModel.getParamMap().size() > 0) {
                List<NameValuePair> nvps = new ArrayList<NameValuePair>();
                Set<String> keySet = baseModel.getParamMap().keySet();
                for (String paramName : keySet) {
                    if (!StringUtils.isBlank(baseModel.getParamMap().get(paramName))) {
                        nvps.add(new BasicNameValuePair(paramName, baseModel.getParamMap().get(paramName)));
                    }
                }
                // The form body goes out with the delete call just as with the others, so
                // parameters travel in the body rather than in the URL.
                httpPost.setEntity(new UrlEncodedFormEntity(nvps, StandardCharsets.UTF_8));
            }

            httpResponse = httpClient.execute(httpPost);
            keepHeaders(httpResponse);

            HttpEntity resEntity = httpResponse.getEntity();

            rd = new BufferedReader(new InputStreamReader(resEntity.getContent(), StandardCharsets.UTF_8));
            StringBuffer result = new StringBuffer();
            String line = "";
            while ((line = rd.readLine()) != null) {
                result.append(line);
            }
            respCode = httpResponse.getStatusLine().getStatusCode();
            System.out.println(respCode);

            if (respCode == 200) {
                // Success parsing uses getDeleteModel; the GidError branch below is the same for
                // all five methods.
                Class<?> c = Class.forName(baseModel.getDeleteModel());
                Constructor<?> cons = c.getConstructor();
                responseModel = (ResponseModel) cons.newInstance();
                responseModel = new Gson().fromJson(result.toString(),
                        responseModel.getClass());
            } else {
                Class<?> c = Class.forName("com.valvilio.gid.services.rest.client.gidimpl.responsemodel.GidError");
                Constructor<?> cons = c.getConstructor();
                responseModel = (ResponseModel) cons.newInstance();
                responseModel = new Gson().fromJson(result.toString(),
                        responseModel.getClass());
            }
            responseModel.setResponseCode(respCode);

        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (rd != null) {
                try {
                    rd.close();
                } catch (IOException ioe) {
                    // ignore
                }
            }
            if (httpResponse != null) {
                try {
                    httpResponse.close();
                } catch (IOException ioe) {
                    // ignore
                }
            }
            if (httpClient != null) {
                try {
                    httpClient.close();
                } catch (IOException ioe) {
                    // ignore
                }
            }
        }
        return responseModel;
    }

    /**
     * Copies cookies into a new BasicCookieStore; a null or empty map gives an empty store. The
     * map keys serve only for lookup. Name, value, path and version come from each Cookie, so a
     * null entry in the map makes cookie.getName throw NullPointerException.
     */
    public CookieStore getCookieStore(Map<String, Cookie> cookies) {
        CookieStore cookieStore = new BasicCookieStore();
        if (cookies != null && !cookies.isEmpty()) {
            for (String key : cookies.keySet()) {
                Cookie cookie = cookies.get(key);
                BasicClientCookie clientCookie = new BasicClientCookie(cookie.getName(), cookie.getValue());
                // Every copied cookie gets the cookie.domain of the client properties, and the
                // source cookie's domain is not used.
                String cookieDomain = ReadHttpClientProperties.getProperty("cookie.domain");
                clientCookie.setDomain(cookieDomain);
                // Path and version are copied as they stand, and a null path stays null.
                clientCookie.setPath(cookie.getPath());
                clientCookie.setVersion(cookie.getVersion());
                // BasicCookieStore replaces a stored cookie with the same name, domain and path.
                // Since every copy gets cookie.domain, two entries that differ only in their
                // original domain end up as one cookie, the later one in key order.
                cookieStore.addCookie(clientCookie);
            }
        }
        return cookieStore;
    }

}
