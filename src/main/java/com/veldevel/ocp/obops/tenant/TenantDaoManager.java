/*
 * Loads a tenant and its cluster from the metadata tables with two JDBC queries, then attaches the
 * cluster to the tenant.
 */
package com.veldevel.ocp.obops.tenant;

import com.veldevel.ocp.core.metadb.repo.ob.entity.ObClusterEntity;
import com.veldevel.ocp.core.metadb.repo.ob.entity.ObTenantEntity;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Component;

@Component
public class TenantDaoManager {
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * queryForObject throws EmptyResultDataAccessException when no row matches. A missing tenant
     * or cluster therefore ends in an exception, not a null return.
     */
    public ObTenantEntity nullSafeGetTenantByTenantId(Long clusterId, Long tenantId) {
        ObTenantEntity tenant = jdbcTemplate.queryForObject("SELECT * FROM ob_tenant WHERE cluster_id = ? AND id = ?",
                new BeanPropertyRowMapper<>(ObTenantEntity.class), clusterId, tenantId);
        // The cluster is looked up by the clusterId argument, not by a column read from the tenant
        // row.
        tenant.setObCluster(jdbcTemplate.queryForObject("SELECT * FROM ob_cluster WHERE id = ?",
                new BeanPropertyRowMapper<>(ObClusterEntity.class), clusterId));
        return tenant;
    }
}
