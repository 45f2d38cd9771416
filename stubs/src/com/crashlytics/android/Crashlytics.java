// Stand-in for Crashlytics (com.crashlytics.sdk.android:crashlytics): the kit passed to
// Fabric.with; it reports nothing.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
