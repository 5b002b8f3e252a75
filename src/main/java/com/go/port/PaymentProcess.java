package com.go.port;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Progress shown while an ad is sent and its payment address awaited. The user may cancel it with
 * back; then the answer opens no payment.
 */
public class PaymentProcess {
    private static PaymentProcess instance;
    private final ProgressDialog dialog;
    private boolean canceled;

    private PaymentProcess(Context context) {
        dialog = new ProgressDialog(context);
        dialog.setMessage(context.getString(R.string.payment_process_message));
        dialog.setIndeterminate(true);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                canceled = true;
            }
        });
        dialog.show();
    }

    /**
     * Starts a new process: the previous one, if any, is closed.
     */
    public static PaymentProcess getInstance(Context context) {
        close();
        instance = new PaymentProcess(context);
        return instance;
    }

    public static boolean isCanceled() {
        return instance != null && instance.canceled;
    }

    public static void close() {
        if (instance != null && instance.dialog.isShowing())
            instance.dialog.dismiss();
    }
}
