/*
 * Turns a paging request into a session query condition and copies SDK sessions into TenantSession
 * models.
 */
package com.veldevel.ocp.obops.tenant.util;

import com.veldevel.ocp.obops.tenant.model.TenantSession;
import com.veldevel.ocp.obops.tenant.param.QueryTenantSessionParam;
import com.veldevel.ocp.obsdk.operator.session.model.ObSession;
import com.veldevel.ocp.obsdk.operator.session.model.SessionQueryCondition;

import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.Pageable;

public class TenantSessionQueryHelper {
    public static SessionQueryCondition buildSessionQueryCondition(String tenantName, QueryTenantSessionParam param,
            Pageable pageable) {
        // getOffset is page number times page size. For example, page 1 of size 1 gives offset 1
        // and limit 1, which skips one matching session.
        return new SessionQueryCondition(tenantName, pageable.getOffset(), pageable.getPageSize());
    }

    public static TenantSession mapToTenantSession(ObSession obSession) {
        TenantSession tenantSession = new TenantSession();
        // BeanUtils copies properties whose names and types match, here id and transId. ObSession
        // has no transHash, so it stays null.
        BeanUtils.copyProperties(obSession, tenantSession);
        return tenantSession;
    }
}
