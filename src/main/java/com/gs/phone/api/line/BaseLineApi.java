/*
 * Fetches the line list from the phone on each call; getLineById scans that list and returns the
 * first line with a matching id, or null if none matches.
 */
package com.gs.phone.api.line;

import com.gs.common.client.ApiClient;
import com.gs.phone.entity.BaseLine;

import java.util.List;

/**
 * Read access to phone lines, as the phone reports them through ApiClient.
 */
public class BaseLineApi {
    public static final String API = "BaseLineApi";

    private static IBaseLineApi api() {
        return (IBaseLineApi) ApiClient.getInstance().getApi(API);
    }

    public static List<BaseLine> getAllLines() {
        return api().getAllLines();
    }

    /**
     * Each lookup fetches the whole list again, so n lookups make n getAllLines requests.
     */
    public static BaseLine getLineById(int lineId) {
        for (BaseLine line : getAllLines()) {
            if (line.getLineId() == lineId) {
                return line;
            }
        }
        return null;
    }

    public interface IBaseLineApi {
        List<BaseLine> getAllLines();
    }
}
