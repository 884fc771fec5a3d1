/*
 * Connects an OB accessor for a tenant by looking up the tenant's cluster id in ob_tenant.
 */
package com.veldevel.ocp.service.ob.obsdk.factory;

import com.veldevel.ocp.obsdk.accessor.ObAccessor;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Component;

@Component
public class ObAccessorFactory {
    @Autowired
    private JdbcTemplate jdbcTemplate;

    public ObAccessor createObAccessor(Long tenantId) {
        // queryForObject throws if the tenant id has no row, so no accessor is created for an
        // unknown tenant.
        return ObAccessor.connect(
                jdbcTemplate.queryForObject("SELECT cluster_id FROM ob_tenant WHERE id = ?", Long.class, tenantId));
    }
}
