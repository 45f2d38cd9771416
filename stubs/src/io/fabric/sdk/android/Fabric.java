// Stand-in for Fabric (io.fabric.sdk.android:fabric): Fabric.with accepts the kits and does
// nothing with them; no crash reports are sent from this build.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    private static Fabric singleton;

    private Fabric() {
    }

    public static synchronized Fabric with(Context context, Kit... kits) {
        if (singleton == null) {
            singleton = new Fabric();
        }
        return singleton;
    }
}
