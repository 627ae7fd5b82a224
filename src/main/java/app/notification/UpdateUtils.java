package app.notification;

import com.google.android.play.core.appupdate.AppUpdateInfo;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateUtils {

    public static final Integer getUpdateType(AppUpdateInfo updateInfo) {
        Intrinsics.checkNotNullParameter(updateInfo, "updateInfo");
        // Play Core codes: type 1 is immediate, 0 flexible. Only top priority 5 gets immediate;
        // otherwise flexible if allowed, else null.
        if (updateInfo.updatePriority() == 5 && updateInfo.isUpdateTypeAllowed(1)) {
            return 1;
        } else {
            return updateInfo.isUpdateTypeAllowed(0) ? Integer.valueOf(0) : null;
        }
    }

    public static final boolean isUpdateNeeded(AppUpdateInfo appUpdateInfo, int currentVersionCode) {
        Intrinsics.checkNotNullParameter(appUpdateInfo, "appUpdateInfo");
        Integer stalenessDays = appUpdateInfo.clientVersionStalenessDays();
        // No reported staleness counts as -1, which is never stale.
        int staleDays = stalenessDays != null ? stalenessDays : -1;
        int newVersionCode = appUpdateInfo.availableVersionCode();
        boolean isStale = staleDays > 14;
        // Availability 2 is UPDATE_AVAILABLE; then either a different version code or more than 14
        // stale days is enough.
        return appUpdateInfo.updateAvailability() == 2 && (isStale || currentVersionCode != newVersionCode);
    }
}
