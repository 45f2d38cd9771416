// Stand-in for Play Core (com.google.android.play:core): what the store says about a newer
// version of this app compared with the installed one, and how far its download has come.
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.UpdateAvailability;

public class AppUpdateInfo {

    private final long installedVersionCode;
    private final long availableVersionCode;
    private final int installStatus;

    AppUpdateInfo(long installedVersionCode, long availableVersionCode, int installStatus) {
        this.installedVersionCode = installedVersionCode;
        this.availableVersionCode = availableVersionCode;
        this.installStatus = installStatus;
    }

    public int updateAvailability() {
        return availableVersionCode > installedVersionCode
                ? UpdateAvailability.UPDATE_AVAILABLE : UpdateAvailability.UPDATE_NOT_AVAILABLE;
    }

    /** The store offers a flow only for an update it has. */
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE;
    }

    public int installStatus() {
        return installStatus;
    }
}
