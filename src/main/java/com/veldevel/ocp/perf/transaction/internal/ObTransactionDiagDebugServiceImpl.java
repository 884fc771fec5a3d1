/*
 * Builds a debug view of the transactions recorded at one collection time for a tenant. It
 * resolves the tenant and its cluster, then reads the raw transaction stat rows for that time.
 * Those rows go through the main diagnosis service's big-transaction step and then its SQL-audit
 * step, and the result is returned.
 */
package com.veldevel.ocp.perf.transaction.internal;

import com.veldevel.ocp.core.metadb.repo.ob.entity.ObClusterEntity;
import com.veldevel.ocp.core.metadb.repo.ob.entity.ObTenantEntity;
import com.veldevel.ocp.obops.tenant.TenantDaoManager;
import com.veldevel.ocp.perf.transaction.ObTransactionDiagDebugService;
import com.veldevel.ocp.perf.transaction.access.ObHistTransRawStatAccess;
import com.veldevel.ocp.perf.transaction.entity.ObHistTransStatEntity;
import com.veldevel.ocp.perf.transaction.model.TransactionBase;

import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Slf4j
public class ObTransactionDiagDebugServiceImpl implements ObTransactionDiagDebugService {

    @Autowired
    private TenantDaoManager tenantDaoManager;

    @Autowired
    private ObHistTransRawStatAccess transRawStatMapper;

    @Autowired
    private ObTransactionDiagServiceImpl serviceImpl;

    @Override
    public List<TransactionBase> listTransactionsByTime(Long clusterId, Long tenantId, Long collectTimeUs) {
        ObTenantEntity obTenantEntity = tenantDaoManager.nullSafeGetTenantByTenantId(clusterId, tenantId);
        ObClusterEntity obClusterEntity = obTenantEntity.getObCluster();
        // Rows are keyed by the cluster's ObClusterId and name and the tenant's ObTenantId, not by
        // the internal ids passed in.
        List<ObHistTransStatEntity> transactionInfos = transRawStatMapper.listTransByCollectTime(
                obClusterEntity.getObClusterId(), obClusterEntity.getName(), obTenantEntity.getObTenantId(),
                collectTimeUs);
        // Two null arguments and the fixed value 100000L are passed here, instead of values taken
        // from the request or from TransProperties.
        List<TransactionBase> transactionBases = serviceImpl.getBigTransaction(
                obClusterEntity, transactionInfos, null, null, 100000L);
        return serviceImpl.attachSqlAudit(obClusterEntity, obTenantEntity, transactionBases);
    }
}
