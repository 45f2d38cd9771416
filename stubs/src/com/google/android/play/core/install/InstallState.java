// Stand-in for Play Core (com.google.android.play:core): the state of an update install, as sent
// to an InstallStateUpdatedListener.
package com.google.android.play.core.install;

public class InstallState {

    private final int installStatus;
    private final String packageName;

    public InstallState(int installStatus, String packageName) {
        this.installStatus = installStatus;
        this.packageName = packageName;
    }

    public int installStatus() {
        return installStatus;
    }

    public String packageName() {
        return packageName;
    }
}
