/*
 * Thrown when the client, or a requested module service, was never built.
 */
package com.gs.common.core;

public class ApiUninitializedException extends ApiException {

    public ApiUninitializedException() {
        super();
    }

}
