/*
 * Contract for paging a tenant's sessions: the param picks the cluster and tenant, and the
 * Pageable gives the offset and page size.
 */
package com.veldevel.ocp.obops.tenant;

import com.veldevel.ocp.obops.tenant.model.TenantSession;
import com.veldevel.ocp.obops.tenant.param.QueryTenantSessionParam;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

public interface ListTenantSessionService {
    Page<TenantSession> listTenantSession(QueryTenantSessionParam param, Pageable pageable);
}
