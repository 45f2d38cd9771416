// Stand-in for Fabric (io.fabric.sdk.android:fabric): the base type of a kit handed to Fabric.with.
package io.fabric.sdk.android;

public abstract class Kit {
}
