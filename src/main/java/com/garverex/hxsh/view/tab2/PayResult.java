package com.garverex.hxsh.view.tab2;

import java.util.Map;

/**
 * The answer of an Alipay payV2 call, read from its result map. resultStatus "9000" means paid;
 * result holds the signed payment details.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
