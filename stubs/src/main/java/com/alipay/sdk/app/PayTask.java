// Stand-in for Alipay's PayTask, which is not served here.
package com.alipay.sdk.app;

import android.app.Activity;
import java.util.HashMap;
import java.util.Map;

/**
 * Pays an order string. Without Alipay nothing gets paid: every payment answers "4000" (failed),
 * unless a test has set {@link #testAnswer}, which then decides the status.
 */
public class PayTask {
    /** Decides a payment's result status from its order string. */
    public interface Answer {
        String resultStatus(String orderInfo);
    }

    /** Set only by a test's own call; null means unpaid. */
    public static volatile Answer testAnswer;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Blocks like the real call: never on the main thread. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Answer answer = testAnswer;
        String status = answer == null || activity == null ? "4000" : answer.resultStatus(orderInfo);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "9000".equals(status) ? orderInfo : "");
        result.put("memo", "9000".equals(status) ? "" : "支付未完成");
        return result;
    }
}
