/*
 * MyBatis mapper that reads raw transaction statistics rows for one tenant at one collect time.
 */
package com.veldevel.ocp.perf.transaction.access;

import com.veldevel.ocp.perf.transaction.entity.ObHistTransStatEntity;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Select;

@Mapper
public interface ObHistTransRawStatAccess {
    /**
     * Every condition is an exact equality, so rows come back only when collectTimeUs equals the
     * stored collect_time exactly.
     */
    @Select("SELECT * FROM ob_hist_trans_stat_v2 WHERE ob_cluster_id = #{obClusterId} AND cluster_name = #{clusterName}"
            + " AND ob_tenant_id = #{obTenantId} AND collect_time = #{collectTimeUs}")
    List<ObHistTransStatEntity> listTransByCollectTime(Long obClusterId, String clusterName, Long obTenantId,
            Long collectTimeUs);
}
