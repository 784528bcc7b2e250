/*
 * Maps module names to platform system services. A Builder collects the names, and build() looks
 * each one up through Context.getSystemService before publishing the result as the process-wide
 * instance. Static facades such as BaseAccountApi then fetch their service with
 * getInstance().getApi(name). build() must run before any getInstance call, and destroy() clears
 * the shared instance only when this builder produced it.
 */
package com.gs.common.client;

import android.content.Context;

import com.gs.common.core.ApiException;
import com.gs.common.core.ApiUninitializedException;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * <pre>
 * 应用层调用sdk 实例
 *  builder     ApiClient.Builder builder = new ApiClient.Builder().setContext(context);
 *  invoke      builder.addApi(BaseAccountApi.API);
 *  finish      client = builder.build();
 * 使用方 {@link ApiClient#getInstance()}
 * 注销：      builder.destroy();
 * </pre>
 */
@SuppressWarnings("unused")
public class ApiClient {
    public static Builder builder;

    private static ApiClient instance;

    private final Map<String, Object> apis = new HashMap<>();

    /**
     * get instance {@see ApiClient}
     *
     * @return ApiClient instance
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            // This throws until some Builder.build() has completed, and again after destroy()
            // clears the instance.
            throw new ApiUninitializedException();
        }
        return instance;
    }

    /**
     * The service that the phone serves for a module added with {@link Builder#addApi(String)}.
     */
    public Object getApi(String api) {
        Object service = apis.get(api);
        // A name that was not added before build() has no entry, so the call fails here instead of
        // returning null.
        if (service == null) {
            throw new ApiUninitializedException();
        }
        return service;
    }

    public static class Builder {
        /**
         * The LinkedHashSet drops duplicate names and keeps the lookups in insertion order.
         */
        private final Set<String> apis = new LinkedHashSet<>();
        private Context context;
        private ApiClient built;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder addApi(String api) {
            apis.add(api);
            return this;
        }

        public ApiClient build() {
            ApiClient client = new ApiClient();
            for (String api : apis) {
                // Requires setContext first; with a null context this line throws a
                // NullPointerException.
                Object service = context.getSystemService(api);
                if (service == null) {
                    throw new ApiException("The phone does not serve " + api);
                }
                client.apis.put(api, service);
            }
            built = client;
            // The shared instance is replaced only after every lookup has succeeded, so a failed
            // build leaves any earlier client in place.
            instance = client;
            builder = this;
            return client;
        }

        public void destroy() {
            // The comparison is by identity, so destroying an older builder does not clear a
            // client built later.
            if (instance == built) {
                instance = null;
            }
            built = null;
        }
    }

    public static class ApiCallBack {

    }
}
