package com.gs.phone.api.line;

import com.gs.phone.entity.BaseLine;

import java.util.List;

/**
 * Read access to phone lines. Both methods throw a RuntimeException as written.
 */
public class BaseLineApi {
    public static final String API = "BaseLineApi";

    public static List<BaseLine> getAllLines() {
        throw new RuntimeException("Stub!");
    }

    /**
     * Takes the same lineId that BaseCallApi methods accept.
     */
    public static BaseLine getLineById(int lineId) {
        throw new RuntimeException("Stub!");
    }

    public interface IBaseLineApi {
    }
}
