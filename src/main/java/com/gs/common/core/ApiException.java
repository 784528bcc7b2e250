/*
 * An unchecked exception for API client failures, so callers need not declare it.
 */
package com.gs.common.core;

/**
 * 公共方法接口调用异常
 */
public class ApiException extends RuntimeException {

    public ApiException() {
        super();
    }

    public ApiException(String reason) {
        super(reason);
    }
}
