/*
 * Bean filled from ob_cluster rows by BeanPropertyRowMapper, which matches underscored column
 * names to these camel-case properties.
 */
package com.veldevel.ocp.core.metadb.repo.ob.entity;

import com.veldevel.ocp.core.constant.ob.cluster.ObClusterStatus;

import lombok.Data;

@Data
public class ObClusterEntity {
    private Long id;
    private Long obClusterId;
    private String name;
    private String obVersion;
    private ObClusterStatus status;
}
