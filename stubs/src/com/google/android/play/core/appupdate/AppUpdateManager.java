// Stand-in for Play Core (com.google.android.play:core): the in-app update client. The store's
// newest version code is the system property "app.storeVersionCode" (by default the installed one,
// so no update). A flow for a newer one downloads it and tells the registered listeners it is
// DOWNLOADED; completeUpdate installs it, and the installed version code becomes the new one.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public class AppUpdateManager {

    private final Context context;
    private final List<InstallStateUpdatedListener> listeners = new ArrayList<>();
    private long installed;
    private long downloaded;

    AppUpdateManager(Context context) {
        this.context = context.getApplicationContext();
        installed = installedVersionCode();
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return new Task<>(new AppUpdateInfo(installed, Long.getLong("app.storeVersionCode", installed), installStatus()));
    }

    public void registerListener(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(InstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }

    /** Returns whether a flow was started: it needs an available, allowed update. */
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int appUpdateType, Activity activity, int requestCode) {
        if (!info.isUpdateTypeAllowed(appUpdateType)) return false;
        downloaded = Long.getLong("app.storeVersionCode", installed);
        InstallState state = new InstallState(installStatus());
        new Handler(Looper.getMainLooper()).post(() -> {
            for (InstallStateUpdatedListener listener : new ArrayList<>(listeners)) listener.onStateUpdate(state);
        });
        return true;
    }

    /** Installs the downloaded update, if there is one. */
    public void completeUpdate() {
        installed = Math.max(installed, downloaded);
    }

    private int installStatus() {
        return downloaded > installed ? InstallStatus.DOWNLOADED : InstallStatus.UNKNOWN;
    }

    private long installedVersionCode() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
