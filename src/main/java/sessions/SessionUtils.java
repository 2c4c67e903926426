/*
 * Lists the running processes that share this app's user id as RunningProcess records, flagging
 * the one whose name matches this app's process name.
 */
package sessions;

import android.app.ActivityManager;
import android.content.Context;

import collections.CollectionSizes;
import collections.EmptyCollection;
import prefstore.PreferenceKey;
import runtime.Checks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SessionUtils {
    public static final PreferenceKey SESSION_ID_KEY = new PreferenceKey("session_id");

    /**
     * Returns an empty list when the activity service is absent or reports no processes. Otherwise
     * it filters in three passes: drop null entries, keep matching uid, then map each to a
     * RunningProcess.
     */
    public static ArrayList getSameUidProcesses(Context context) {
        Checks.checkParameter("context", context);
        int iMyUid = context.getApplicationInfo().uid;
        String myProcessName = context.getApplicationInfo().processName;
        Object systemService = context.getSystemService("activity");
        // A null or non-ActivityManager service becomes null here. A null process list is then
        // swapped for an empty collection, so the loops below never see null.
        ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager != null ? activityManager.getRunningAppProcesses() : null;
        Iterable runningAppProcesses = (Iterable) (processes == null ? EmptyCollection.INSTANCE : processes);
        ArrayList arrayList = new ArrayList();
        for (Object obj : runningAppProcesses) {
            if (obj != null) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Matching on uid keeps every process of this app, including separately named ones.
            if (((ActivityManager.RunningAppProcessInfo) next).uid == iMyUid) {
                arrayList2.add(next);
            }
        }
        ArrayList arrayList3 = new ArrayList(CollectionSizes.sizeOf(arrayList2));
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) it2.next();
            // The last argument is true only for the entry whose name equals this context's
            // application process name; other same-uid processes get false.
            arrayList3.add(new RunningProcess(runningAppProcessInfo.pid, runningAppProcessInfo.importance, runningAppProcessInfo.processName, Checks.areEqual(runningAppProcessInfo.processName, myProcessName)));
        }
        return arrayList3;
    }
}
