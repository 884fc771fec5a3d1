/*
 * Spring Boot tests that run session listing, big-transaction listing and partition naming through
 * injected beans. Before each call, the tests seed the ObAccessor kept for cluster 1. That
 * accessor lives in a static map, so the seeded data persists for the whole JVM and tests share
 * it.
 */
package com.veldevel.ocp;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.veldevel.ocp.common.time.Interval;
import com.veldevel.ocp.obops.tenant.ListTenantSessionService;
import com.veldevel.ocp.obops.tenant.param.QueryTenantSessionParam;
import com.veldevel.ocp.obsdk.accessor.ObAccessor;
import com.veldevel.ocp.obsdk.operator.session.model.ObSession;
import com.veldevel.ocp.perf.transaction.ObTransactionDiagDebugService;
import com.veldevel.ocp.service.partition.policy.NaturalTimePartitionRolloverPolicy;

import java.time.Instant;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.domain.PageRequest;

@SpringBootTest
class TransactionJobsTest {
    @SpringBootApplication
    static class Application {
    }

    @Autowired
    private ListTenantSessionService listTenantSessionService;

    @Autowired
    private ObTransactionDiagDebugService debugService;

    @Autowired
    private NaturalTimePartitionRolloverPolicy pdForObHistTransStat;

    @Test
    void listsTenantSessionPage() {
        // connect returns the same instance for cluster 1 every time, so any later connect(1L)
        // call sees these sessions. Three of the four belong to tenant t1.
        ObAccessor.connect(1L).sessions.addAll(List.of(new ObSession(1L, "other", null),
                new ObSession(2L, "t1", "{hash:1,}"), new ObSession(3L, "t1", "{hash:2,}"),
                new ObSession(4L, "t1", null)));
        QueryTenantSessionParam param = new QueryTenantSessionParam();
        param.setClusterId(1L);
        param.setTenantId(1L);
        // PageRequest.of(1, 1) is the second page of size one, which is offset 1. The first t1
        // session is skipped and only session 3 is returned.
        var page = listTenantSessionService.listTenantSession(param, PageRequest.of(1, 1));
        // The total counts every t1 session, not just the page, so it is 3.
        assertEquals(3, page.getTotalElements());
        // Session 3's trans id is expected to yield hash 2.
        assertEquals(List.of("2"), page.stream().map(session -> session.getTransHash()).toList());
    }

    @Test
    void listsBigTransactionsWithSqls() {
        // Registers one statement for hash 7. The assertions below expect it on the first returned
        // transaction, and no statements are registered for hash 8.
        ObAccessor.connect(1L).sqlsByTransHash.put("7", List.of("COMMIT"));
        // Asks for transactions of cluster 1, tenant 1 at collect time 2000000. The assertions
        // expect two big transactions, hashes 7 and 8, in that order.
        var transactions = debugService.listTransactionsByTime(1L, 1L, 2000000L);
        assertEquals(List.of("7", "8"), transactions.stream().map(transaction -> transaction.getTransHash()).toList());
        assertEquals(List.of("COMMIT"), transactions.get(0).getSqls());
    }

    @Test
    void namesDailyPartition() {
        Instant start = Instant.parse("2026-12-11T00:00:00Z");
        // 86400 seconds is one day, so the interval spans exactly one daily cycle from UTC
        // midnight. The name is expected to be P plus the start's year, month and day digits.
        assertEquals("P20261211",
                pdForObHistTransStat.getPartitionNameFormatter().apply(new Interval(start, start.plusSeconds(86400))));
    }
}
