/*
 * Callback that receives a transaction together with its report text.
 */
package app.device;

import app.transaction.Transaction;

public interface ReportListener extends BaseListener {
    void onReport(Transaction transaction, String report);
}
