/*
 * Cluster states; only STOPPED fails canBeConnected, so UNAVAILABLE still counts as connectable.
 */
package com.veldevel.ocp.core.constant.ob.cluster;

public enum ObClusterStatus {
    RUNNING, UNAVAILABLE, STOPPED;

    public boolean canBeConnected() {
        return this != STOPPED;
    }

    public boolean isUnavailable() {
        return this == UNAVAILABLE;
    }
}
