// Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid): the id of this app
// installation and its push token.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}
