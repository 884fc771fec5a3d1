/*
 * Query input naming the cluster and tenant whose sessions are listed.
 */
package com.veldevel.ocp.obops.tenant.param;

import lombok.Data;

@Data
public class QueryTenantSessionParam {
    private Long clusterId;
    private Long tenantId;
}
