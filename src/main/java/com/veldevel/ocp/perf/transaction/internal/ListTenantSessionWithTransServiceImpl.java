/*
 * Lists one page of a tenant's sessions and tags them with transaction data. It loads the tenant,
 * requires its cluster to be reachable, and builds a single query condition from the tenant name,
 * the request and the page. It then counts and lists sessions through either a cluster-level
 * operator or a tenant accessor. The sessions are mapped to TenantSession objects and handed to
 * the transaction diagnosis service to attach hashes. They are then wrapped in a page whose total
 * comes from the separate count.
 */
package com.veldevel.ocp.perf.transaction.internal;

import com.veldevel.ocp.core.constant.ob.cluster.ObClusterStatus;
import com.veldevel.ocp.core.i18n.ErrorCodes;
import com.veldevel.ocp.core.metadb.repo.ob.entity.ObTenantEntity;
import com.veldevel.ocp.core.util.ExceptionUtils;
import com.veldevel.ocp.obops.tenant.ListTenantSessionService;
import com.veldevel.ocp.obops.tenant.TenantDaoManager;
import com.veldevel.ocp.obops.tenant.model.TenantSession;
import com.veldevel.ocp.obops.tenant.param.QueryTenantSessionParam;
import com.veldevel.ocp.obops.tenant.util.TenantSessionQueryHelper;
import com.veldevel.ocp.obsdk.accessor.SessionAccessor;
import com.veldevel.ocp.obsdk.operator.SessionOperator;
import com.veldevel.ocp.obsdk.operator.session.model.ObSession;
import com.veldevel.ocp.obsdk.operator.session.model.SessionQueryCondition;
import com.veldevel.ocp.obsdk.util.ObSdkUtils;
import com.veldevel.ocp.service.ob.obsdk.factory.ObAccessorFactory;
import com.veldevel.ocp.service.ob.obsdk.factory.SystemObOperatorFactory;

import java.util.List;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageImpl;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;

@Service
@Slf4j
public class ListTenantSessionWithTransServiceImpl implements ListTenantSessionService {
    @Autowired
    private SystemObOperatorFactory systemObOperatorFactory;

    @Autowired
    private ObAccessorFactory obAccessorFactory;

    @Autowired
    private TenantDaoManager tenantDaoManager;

    /**
     * Injected as the concrete class, because attachTransHashToSession is called on it directly.
     */
    @Autowired
    private ObTransactionDiagServiceImpl transactionDiagService;

    @Override
    public Page<TenantSession> listTenantSession(QueryTenantSessionParam param, Pageable pageable) {
        // The lookup returns a tenant whose cluster entity supplies the status, version and id
        // used below.
        ObTenantEntity entity = tenantDaoManager.nullSafeGetTenantByTenantId(param.getClusterId(), param.getTenantId());
        ObClusterStatus status = entity.getObCluster().getStatus();
        // Fails with OB_CLUSTER_CAN_NOT_ACCESS unless the status both allows connection and is not
        // unavailable, so no connection is attempted to a cluster in any other state.
        ExceptionUtils.require(status.canBeConnected() && !status.isUnavailable(), ErrorCodes.OB_CLUSTER_CAN_NOT_ACCESS);
        // One condition, carrying the tenant name and the page window, is shared by the count and
        // the list query.
        SessionQueryCondition condition = TenantSessionQueryHelper.buildSessionQueryCondition(entity.getName(), param,
                pageable);
        long totalSize;
        List<ObSession> obSessionList;
        // clusters before 4.0 are queried through the system operator, newer ones through the tenant accessor
        if (ObSdkUtils.versionBefore(entity.getObCluster().getObVersion(), "4.0.0.0")) {
            // This operator is created per cluster id rather than per tenant, so the tenant is
            // selected only through the condition.
            SessionOperator operator = systemObOperatorFactory
                    .createSessionOperator(entity.getObCluster().getId());
            // Count and list are two separate queries, so the total can disagree with the listed
            // rows if sessions change between them.
            totalSize = operator.countSession(condition);
            obSessionList = operator.listSession(condition);
        } else {
            // The accessor is created from the tenant id in the request, not from the cluster.
            SessionAccessor sessionAccessor = obAccessorFactory.createObAccessor(param.getTenantId()).session();
            totalSize = sessionAccessor.countSession(condition);
            obSessionList = sessionAccessor.listSession(condition);
        }
        List<TenantSession> tenantSessionList = obSessionList.stream().map(TenantSessionQueryHelper::mapToTenantSession)
                .collect(Collectors.toList());
        // The return value is not used, and the page is built from this same list afterwards.
        transactionDiagService.attachTransHashToSession(param, tenantSessionList);
        // The page total is the counted size, not the list length, so paging metadata covers every
        // matching session.
        return new PageImpl<>(tenantSessionList, pageable, totalSize);
    }
}
