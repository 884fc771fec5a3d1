/*
 * Enriches sessions and historical transaction rows. It parses hashes from trans ids, keeps the
 * big transactions by age or log size, and fetches each transaction's SQL through an OB accessor
 * for the tenant. Missing thresholds fall back to TransProperties, which also caps the SQL count.
 * attachSqlAudit looks SQL up by transHash, and getBigTransaction fills that field in on the same
 * objects.
 */
package com.veldevel.ocp.perf.transaction.internal;

import com.veldevel.ocp.core.metadb.repo.ob.entity.ObClusterEntity;
import com.veldevel.ocp.core.metadb.repo.ob.entity.ObTenantEntity;
import com.veldevel.ocp.obops.tenant.model.TenantSession;
import com.veldevel.ocp.obops.tenant.param.QueryTenantSessionParam;
import com.veldevel.ocp.obsdk.accessor.ObAccessor;
import com.veldevel.ocp.perf.transaction.entity.ObHistTransStatEntity;
import com.veldevel.ocp.perf.transaction.model.TransactionBase;
import com.veldevel.ocp.service.ob.obsdk.factory.ObAccessorFactory;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ObTransactionDiagServiceImpl {
    @Autowired
    private TransProperties transProperties;

    @Autowired
    private ObAccessorFactory obAccessorFactory;

    /**
     * Sessions with no trans id are left alone. The others are changed in place with a hash parsed
     * from their trans id.
     */
    public void attachTransHashToSession(QueryTenantSessionParam param, List<TenantSession> sessions) {
        sessions.stream().filter(session -> session.getTransId() != null)
                .forEach(session -> session.setTransHash(Utils.parseTransHashNullable(session.getTransId())));
    }

    public List<TransactionBase> getBigTransaction(ObClusterEntity obCluster, List<ObHistTransStatEntity> infos,
            Long timeThresholdMs, Double logThresholdByte, Long limit) {
        // Milliseconds become microseconds by multiplying by 1000, so 500 ms becomes 500000. The
        // filter compares this with collectTime minus ctxCreateTime, so those two values are
        // treated as microseconds.
        long timeThresholdUs = 1000 * (timeThresholdMs != null ? timeThresholdMs
                : transProperties.getBigTransactionTimeThresholdMs());
        double logThreshold = logThresholdByte != null ? logThresholdByte
                : transProperties.getBigTransactionLogThresholdByte();
        // A row qualifies if either test passes. For example, collectTime 2000000, ctxCreateTime
        // 1000000 and a threshold of 500000 give an age of 1000000, which is big whatever the log
        // size. limit keeps the first qualifying rows in input order.
        return infos.stream()
                .filter(info -> info.getCollectTime() - info.getCtxCreateTime() >= timeThresholdUs
                        || info.getLogSize() >= logThreshold)
                .limit(limit).<TransactionBase>map(info -> {
                    // The entity is changed in place and returned as a TransactionBase, so the
                    // objects in the input list carry the hash too.
                    info.setTransHash(Utils.parseTransHashNullable(info.getTransId()));
                    return info;
                }).toList();
    }

    public List<TransactionBase> attachSqlAudit(ObClusterEntity obCluster, ObTenantEntity obTenant,
            List<TransactionBase> transactions) {
        // The accessor is chosen from the tenant id; ObAccessorFactory resolves that id to its
        // cluster id.
        ObAccessor obAccessor = obAccessorFactory.createObAccessor(obTenant.getId());
        // Each transaction gets at most the configured number of statements for its hash. The same
        // list is changed in place and returned.
        transactions.forEach(transaction -> transaction.setSqls(
                obAccessor.listSqlByTransHash(transaction.getTransHash(), transProperties.getSqlCountLimit())));
        return transactions;
    }
}
