/*
 * Builds one shared retrofit instance with a 15-second timeout and a request interceptor. The
 * instance is created lazily through InstanceHolder. The interceptor rewrites each GET and POST
 * before sending it. For a GET, it appends AppConfig.getParamString() to the URL. For a form POST,
 * it rebuilds the body with six app and device fields. For a multipart POST to an API URL, it adds
 * the common params as extra parts. When AppConfig.isApiUrl matches, it adds a Bearer
 * Authorization header from UserSession.token. UserSession.token is read per request, so a token
 * set after the client is built still applies to later calls.
 */
package app.api;

import app.net.converter.GsonConverterFactory;

import app.device.AppConfig;

import com.google.gson.Gson;

import app.session.UserSession;

import e.C;
import e.D;
import e.F;
import e.G;
import e.I;
import e.M;
import e.a.e.h_2;
import e.x;

import h.w;
import h.y;

import java.net.URLDecoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class HttpClientFactory {
    /**
     * 单例模式，只创建一个对象
     */
    static class InstanceHolder {
        /**
         * The JVM initializes InstanceHolder on its first use, so the constructor runs at most
         * once, on first access, without explicit locking.
         */
        public static HttpClientFactory instance = new HttpClientFactory();
    }

    /**
     * 创建出来的retrofit，过程中需要通过okhttp进行创建
     */
    public w retrofit;

    /**
     * 设置了超时和请求拦截器
     */
    private HttpClientFactory() {
        w.a_2 retrofitBuilder = new w.a_2();
        //定义的okhttp客户端，过程中设置了超时
        G.a_2 clientBuilder = new G.a_2();
        clientBuilder.x = e.a.c_2.a("timeout", 15, TimeUnit.SECONDS);
        //添加请求的拦截器进行请求的处理,过程中添加公共参数和token
        D interceptor = chain -> {
            h_2 httpInterceptorChain = (h_2) chain;
            I request = httpInterceptorChain.f;
            M body = request.e_4;

            // Methods other than GET and POST skip both branches and go to the chain unchanged.
            if(request.c_4.equals("GET")) //对于get请求不需要构造formbody，直接可以添加参数即可
            {
                //url中已有参数的名称
                C httpUrl = request.b;
                Set<String> nameStrings;
                if (httpUrl.j == null) {
                    nameStrings = Collections.emptySet();
                } else {
                    LinkedHashSet<String> names = new LinkedHashSet<>();
                    //名称和值交替存放，名称在偶数位置
                    for (int index = 0; index < httpUrl.j.size(); index += 2) {
                        names.add(httpUrl.j.get(index));
                    }
                    nameStrings = Collections.unmodifiableSet(names);
                }
                for(String name:nameStrings)
                {
                    continue;
                }
                String url;
                //如果url已经有了其他的参数，那么此时就需要通过&进行添加
                if(request.b.l.indexOf("?")>0)
                {
                    // The separator depends on whether the URL already has a query.
                    // ".../api/search?word=a" contains "?" at an index above zero, so it gets "&".
                    // ".../api/userinfo" has no "?" and gets "?".
                    url =String.format("%s%s",request.b.l,"&");
                }else {
                    url =String.format("%s%s",request.b.l,"?");

                }
                // The text from AppConfig.getParamString() is concatenated as returned, with no
                // further encoding by this code.
                url += AppConfig.getParamString();

                I.a_2 getRequestBuilder = null;
                // The header is added only for URLs that AppConfig.isApiUrl accepts; other GETs
                // keep only the rewritten URL.
                if(AppConfig.isApiUrl(request.b.l))
                {
                    //需要鉴权的接口添加Authorization
                    getRequestBuilder = new I.a_2(request);
                    getRequestBuilder.a("Authorization", "Bearer " + UserSession.token);
                }else {
                    getRequestBuilder = new I.a_2(request);
                }

                getRequestBuilder.b(url);
                request = getRequestBuilder.a();
            }else if(request.c_4.equals("POST") )//对于post请求，判断请求的类型是表单请求还是multipart请求
            {
                I.a_2 postRequestBuilder = null;
                if(body instanceof x)
                {
                    x.a_2 bodyBuilder =new x.a_2();

                    x b = (x)body;
                    // Each stored name and value is URL-decoded as UTF-8 before being added back,
                    // so the new body starts from the plain text of the original fields, in their
                    // original order.
                    for (int index = 0;index <b.c.size();index ++)
                    {
                        String tmp = String.format("encodedNames:%s encodedValues:%s",b.c.get(index),b.d_4.get(index));
                        bodyBuilder.a(URLDecoder.decode(b.c.get(index), "UTF-8"),URLDecoder.decode(b.d_4.get(index), "UTF-8"));
                    }
                    // The six fields are appended after the caller's fields on every form POST,
                    // authorised or not. For example, login sends phone, code and code_sign, so
                    // its rebuilt body carries nine fields, ending with app_id through
                    // mobile_brand.
                    bodyBuilder.a("app_id",AppConfig.getAppId());
                    bodyBuilder.a("device_id",AppConfig.getDeviceId());
                    bodyBuilder.a("version",AppConfig.getVersionName());
                    bodyBuilder.a("channel_id",AppConfig.getChannel());
                    bodyBuilder.a("os",AppConfig.getOsVersion());
                    bodyBuilder.a("mobile_brand",AppConfig.getMobileBrand());

                    if(AppConfig.isApiUrl(request.b.l))
                    {
                        //需要鉴权的接口添加Authorization
                        postRequestBuilder = new I.a_2(request);
                        postRequestBuilder.a("Authorization", "Bearer " + UserSession.token);
                    }
                    else {
                        postRequestBuilder = new I.a_2(request);
                    }
                    postRequestBuilder.a(bodyBuilder.a());
                    request = postRequestBuilder.a();
                }else if(body instanceof F) //如果是multipart
                {
                    //只有需要鉴权的接口才重新构造请求，其余保持不变
                    if(AppConfig.isApiUrl(request.b.l))
                    {
                        // Multipart bodies to non-API URLs are sent untouched. For API URLs, the
                        // body is rebuilt with every original part kept in order, then the common
                        // params and the header are added.
                        postRequestBuilder = new I.a_2(request);
                        F.a_2 bodyBuilder =new F.a_2();

                        F b = (F)body;
                        // A multipart body with no parts and no common params fails when it is built
                        // below.
                        bodyBuilder.a(F.c_4);
                        //保留原有的全部part
                        for (int index = 0; index < b.l.size(); index++) {
                            bodyBuilder.a(b.l.get(index));
                        }

                        HashMap<String, String> commonParams = AppConfig.getCommonParams();
                        if (!commonParams.isEmpty()) {
                            for (String key : commonParams.keySet()) {
                                // An empty map adds no parts. Each entry becomes one extra part,
                                // in HashMap iteration order. A null value makes
                                // Objects.requireNonNull throw, which fails the request.
                                String value = Objects.requireNonNull(commonParams.get(key));
                                bodyBuilder.a(F.c_2.a_2.a(key,value));
                            }
                        }

                        postRequestBuilder.a("Authorization", "Bearer " + UserSession.token);

                        postRequestBuilder.a(bodyBuilder.a());
                        request =postRequestBuilder.a();
                    }
                }
            }
            // Rewritten or not, the request is handed on to the rest of the chain and its response
            // is returned from the interceptor.
            return httpInterceptorChain.a(request);
        };
        clientBuilder.c.add(interceptor);
        G okHttpClient = new G(clientBuilder);

        y.a(okHttpClient, "client == null");
        y.a(okHttpClient, "factory == null");
        retrofitBuilder.b = okHttpClient;
        //设置前缀，使用gson方式进行解析
        retrofitBuilder.a(System.getProperty("api.base", "https://api.example"));
        com.google.gson.Gson gson = new com.google.gson.Gson();
        GsonConverterFactory converterFactory = new GsonConverterFactory(gson);
        List<h.e_2.a_2> converterFactories = retrofitBuilder.d;
        y.a(converterFactory, "factory == null");
        converterFactories.add(converterFactory);
        h.a.a.h_2 callAdapterFactory = new h.a.a.h_2(null);
        List<h.c_2.a_2> callAdapterFactories = retrofitBuilder.e_4;
        y.a(callAdapterFactory, "factory == null");
        callAdapterFactories.add(callAdapterFactory);
        // retrofit is assigned last, after the client, the Gson converter factory and the call
        // adapter factory are registered on the builder.
        retrofit = retrofitBuilder.a();
    }

}
