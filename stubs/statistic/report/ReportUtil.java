/*
 * Stand-in for the statistics SDK (a reporting service, not rebuilt): writes each report's fields
 * to the log under the tag "ReportUtil".
 */
package statistic.report;

import android.util.Log;

import com.selvirel.sdk.video.model.ReportInfo;

public class ReportUtil {

    public static final String TAG = "ReportUtil";

    public static void ci(ReportInfo info) {
        Log.i(TAG, "ci " + info);
    }

    public static void db(ReportInfo info) {
        Log.i(TAG, "db " + info);
    }
}
