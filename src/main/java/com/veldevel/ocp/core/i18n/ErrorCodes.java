/*
 * Error codes whose constant names become exception messages through ExceptionUtils.require.
 */
package com.veldevel.ocp.core.i18n;

public enum ErrorCodes {
    OB_CLUSTER_CAN_NOT_ACCESS
}
