// Stand-in for Firebase Instance ID's InstanceIdResult (needs Play services): the instance id and its token.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}
