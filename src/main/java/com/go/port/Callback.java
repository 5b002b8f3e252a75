/*
 * Receives the outcome of a permission request for a given PermissionManager.PermissionType.
 */
package com.go.port;

public interface Callback {
    public void PermissionSuccess(PermissionManager.PermissionType type);
    public void PermissionFailure(PermissionManager.PermissionType type);
}
