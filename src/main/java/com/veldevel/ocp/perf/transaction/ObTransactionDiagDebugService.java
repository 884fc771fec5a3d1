/*
 * Contract for listing one tenant's transactions from the rows collected at a given time.
 */
package com.veldevel.ocp.perf.transaction;

import com.veldevel.ocp.perf.transaction.model.TransactionBase;

import java.util.List;

public interface ObTransactionDiagDebugService {
    List<TransactionBase> listTransactionsByTime(Long clusterId, Long tenantId, Long collectTimeUs);
}
