// Stand-in for the YinTong (LianLian) payment SDK's YinTongPay. Billing stays in force: there is no
// payment service here, so every payment answers unpaid (onFailed with "CANCEL"). Only a test's own
// call to setAnswerForTest may choose another answer. The answer comes on the main looper after toPay,
// as the SDK's payment screen would give it, to the listener set by then.
package com.yintong.pay.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class YinTongPay {

    public interface OnCallBackListener {
        void onFailed(String payResult, String error);

        void onHanlding(String payResult, String error);

        void onSuccess(String payResult, String error);
    }

    public enum Answer { UNPAID, HANDLING, PAID }

    private static Answer answer = Answer.UNPAID;
    private static String[] lastOrder;

    private OnCallBackListener listener;

    public YinTongPay(Context context) {
    }

    /** For tests only: the answer the following payments give. */
    public static synchronized void setAnswerForTest(Answer testAnswer) {
        answer = testAnswer == null ? Answer.UNPAID : testAnswer;
    }

    /** The arguments of the last toPay call (partnerId, userId, userName, identifier, bankCardNo, amount). */
    public static synchronized String[] getLastOrder() {
        return lastOrder == null ? null : lastOrder.clone();
    }

    public void setOnCallBackListener(OnCallBackListener listener) {
        this.listener = listener;
    }

    public void toPay(String partnerId, String userId, String userName, String identifier,
                      String bankCardNo, String amount) {
        final Answer given;
        synchronized (YinTongPay.class) {
            lastOrder = new String[]{partnerId, userId, userName, identifier, bankCardNo, amount};
            given = answer;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                switch (given) {
                    case PAID:
                        listener.onSuccess("SUCCESS", "");
                        break;
                    case HANDLING:
                        listener.onHanlding("PROCESSING", "payment in progress");
                        break;
                    default:
                        listener.onFailed("CANCEL", "unpaid");
                }
            }
        });
    }
}
