package com.gs.phone.entity;

import com.gs.phone.context.PhoneContext;

import java.util.Map;

/**
 * The result code of each dial, a PhoneContext.CallErrorCode, in the order of the dials.
 */
public class DialResults {
    private final Map<DialingInfo, Integer> dialResults;

    public DialResults(Map<DialingInfo, Integer> dialResults) {
        this.dialResults = dialResults;
    }

    public boolean isAllDialSuccessful() {
        for (int code : dialResults.values()) {
            if (code != PhoneContext.CallErrorCode.SUCCESS) {
                return false;
            }
        }
        return true;
    }

    public Map<DialingInfo, Integer> getDialResults() {
        return dialResults;
    }

    /**
     * UNKNOWN_ERROR for a dialingInfo that was not dialed.
     */
    public int getDialResult(DialingInfo dialingInfo) {
        Integer code = dialResults.get(dialingInfo);
        return code == null ? PhoneContext.CallErrorCode.UNKNOWN_ERROR : code;
    }

}
