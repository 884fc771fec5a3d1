/*
 * Tenant row; obCluster is set by a separate ob_cluster query in TenantDaoManager.
 */
package com.veldevel.ocp.core.metadb.repo.ob.entity;

import lombok.Data;

@Data
public class ObTenantEntity {
    private Long id;
    private Long obTenantId;
    private String name;
    private ObClusterEntity obCluster;
}
