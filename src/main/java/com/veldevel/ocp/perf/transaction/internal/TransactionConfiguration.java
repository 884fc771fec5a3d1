/*
 * Defines the daily partition rollover policy for the transaction stat history table in the
 * monitor database. A private builder fixes the UTC cycle, the naming scheme and the pre-create
 * window, and the bean method applies it to one table.
 */
package com.veldevel.ocp.perf.transaction.internal;

import com.google.common.collect.Lists;
import com.veldevel.ocp.common.time.Interval;
import com.veldevel.ocp.service.partition.model.DatabaseScope;
import com.veldevel.ocp.service.partition.policy.NaturalTimePartitionRolloverPolicy;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.function.Function;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class TransactionConfiguration {

    @Autowired
    TransProperties transProperties;

    private NaturalTimePartitionRolloverPolicy build(String table) {
        ZoneOffset zoneOffset = ZoneOffset.UTC;
        // The partition name is formed from the interval start, moved to UTC and formatted as P
        // followed by the four-digit year, two-digit month and two-digit day.
        Function<Interval, String> nameFormatter = ((Function<Interval, Instant>) (interval) ->
                interval.start)
                        .andThen(instant -> instant.atOffset(zoneOffset))
                        .andThen(offsetDateTime -> offsetDateTime.format(DateTimeFormatter.ofPattern("'P'yyyyMMdd")));
        // Partitions on collect_time are created eight days ahead. Retention is read through a
        // supplier from TransProperties each time the policy asks, so it is not fixed when the
        // bean is built. DUMMY is listed as a partition to preserve.
        return NaturalTimePartitionRolloverPolicy.builder().scope(DatabaseScope.Monitordb)
                .cycle(NaturalTimePartitionRolloverPolicy.Cycle.DAILY)
                .zoneOffset(zoneOffset)
                .tableName(table)
                .partitionColumn("collect_time")
                .preCreate(() -> Duration.ofDays(8))
                .retention(() -> Duration.ofDays(transProperties.getPartitionRetentionDays()))
                .preserves(() -> Lists.newArrayList("DUMMY"))
                .partitionNameFormatter(nameFormatter)
                .build();
    }

    @Bean(name = "pdForObHistTransStat")
    public NaturalTimePartitionRolloverPolicy pdForObHistTransStat() {
        // The target table is ob_hist_trans_stat_v2, under the bean name pdForObHistTransStat.
        return build("ob_hist_trans_stat_v2");
    }
}
