// Stand-in for Play Core (com.google.android.play:core): what the store says about a newer
// version of this app compared with the installed one.
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

public class AppUpdateInfo {

    private final String packageName;
    private final long installedVersionCode;
    private final long availableVersionCode;

    AppUpdateInfo(String packageName, long installedVersionCode, long availableVersionCode) {
        this.packageName = packageName;
        this.installedVersionCode = installedVersionCode;
        this.availableVersionCode = availableVersionCode;
    }

    public String packageName() {
        return packageName;
    }

    public int availableVersionCode() {
        return (int) availableVersionCode;
    }

    public int updateAvailability() {
        return availableVersionCode > installedVersionCode
                ? UpdateAvailability.UPDATE_AVAILABLE : UpdateAvailability.UPDATE_NOT_AVAILABLE;
    }

    /** The store offers a flow only for an update it has. */
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE;
    }

    /** Nothing is ever downloaded here. */
    public int installStatus() {
        return InstallStatus.UNKNOWN;
    }
}
