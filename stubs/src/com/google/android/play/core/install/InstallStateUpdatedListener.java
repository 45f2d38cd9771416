// Stand-in for Play Core (com.google.android.play:core): is told when an update install changes
// state.
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
