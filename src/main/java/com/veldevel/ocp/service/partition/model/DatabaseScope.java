/*
 * Database scopes a partition policy can target; only Monitordb exists.
 */
package com.veldevel.ocp.service.partition.model;

public enum DatabaseScope {
    Monitordb
}
