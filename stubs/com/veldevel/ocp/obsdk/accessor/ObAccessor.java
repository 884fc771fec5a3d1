// Stand-in for the OB SDK reaching an OceanBase cluster: none runs here, so each one is kept in memory by id.
package com.veldevel.ocp.obsdk.accessor;

import com.veldevel.ocp.obsdk.operator.SessionOperator;
import com.veldevel.ocp.obsdk.operator.session.model.ObSession;
import com.veldevel.ocp.obsdk.operator.session.model.SessionQueryCondition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ObAccessor implements SessionOperator {
    private static final Map<Long, ObAccessor> CLUSTERS = new HashMap<>();

    public final List<ObSession> sessions = new ArrayList<>();

    public final Map<String, List<String>> sqlsByTransHash = new HashMap<>();

    public static synchronized ObAccessor connect(Long clusterId) {
        return CLUSTERS.computeIfAbsent(clusterId, id -> new ObAccessor());
    }

    public SessionAccessor session() {
        return this;
    }

    @Override
    public long countSession(SessionQueryCondition condition) {
        return sessions.stream().filter(session -> session.getTenant().equals(condition.getTenantName())).count();
    }

    @Override
    public List<ObSession> listSession(SessionQueryCondition condition) {
        return sessions.stream().filter(session -> session.getTenant().equals(condition.getTenantName()))
                .skip(condition.getOffset()).limit(condition.getLimit()).toList();
    }

    public List<String> listSqlByTransHash(String transHash, int limit) {
        return sqlsByTransHash.getOrDefault(transHash, List.of()).stream().limit(limit).toList();
    }
}
