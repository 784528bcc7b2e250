package com.gs.common.client;

/**
 * <pre>
 * {@link ApiClient.Builder#addApi(String)}
 * </pre>
 */
@SuppressWarnings("unused")
public interface IApi {

}
