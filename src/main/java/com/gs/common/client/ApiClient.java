package com.gs.common.client;

import android.content.Context;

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
    /**
     * Shared static builder; the same builder is used later to call destroy.
     */
    public static Builder builder;

    /**
     * get instance {@see ApiClient}
     *
     * @return ApiClient instance
     */
    public static ApiClient getInstance() {
        throw new RuntimeException("Stub!");
    }

    /**
     * Order of use is setContext, then addApi once per module, then build; destroy releases the
     * client.
     */
    public static class Builder {
        public Builder setContext(Context context) {
            throw new RuntimeException("Stub!");
        }

        public Builder addApi(String api) {
            throw new RuntimeException("Stub!");
        }

        public ApiClient build() {
            throw new RuntimeException("Stub!");
        }

        public void destroy() {
            throw new RuntimeException("Stub!");
        }
    }

    public static class ApiCallBack {

    }
}
