/*
 * Holds the tunable settings for transaction collection and diagnosis, each bound from a property
 * with a default. Refresh scope lets the values be reloaded without a restart. Units are carried
 * in each property name.
 */
package com.veldevel.ocp.perf.transaction.internal;

import lombok.Data;
import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Component;

@Data
@Slf4j
@RefreshScope
@Component
public class TransProperties {

    @Value("${ocp.perf.transaction.interval.count:3}")
    private Integer collectionIntervalCount;

    @Value("${ocp.perf.transaction.interval.second:5}")
    private Integer collectionIntervalSecond;

    @Value("${ocp.perf.transaction.long.transaction.threshold.second:60}")
    private Integer longTransactionThresholdSecond;

    @Value("${ocp.perf.transaction.pending.transaction.threshold.second:60}")
    private Integer pendingTransactionThresholdSecond;

    @Value("${ocp.perf.transaction.query.sql.sample.timeout.second:60}")
    private Integer querySqlSampleTimeoutSecond;

    @Value("${ocp.perf.transaction.partition.retention.days:7}")
    private Integer partitionRetentionDays;

    @Value("${ocp.perf.transaction.detail.query.range.minute:30}")
    private Integer transactionDetailQueryRangeMinute;

    @Value("${ocp.perf.big.transaction.time.threshold.ms:500}")
    private Long bigTransactionTimeThresholdMs;

    /**
     * The default of 524288 bytes is 512 KiB. The field is a Double even though the default is a
     * whole number.
     */
    @Value("${ocp.perf.big.transaction.log.threshold.byte:524288}")
    private Double bigTransactionLogThresholdByte;

    @Value("${ocp.perf.transaction.query.sql.additional.time.range.minute:30}")
    private Integer querySqlTimeAdditionalTimeRangeMinute;

    /**
     * The default caps the SQL count at 10000.
     */
    @Value("${ocp.perf.transaction.sql.count.limit:10000}")
    private Integer sqlCountLimit;

    /**
     * The result stays within int range only for timeouts up to 2147 seconds. The default of 60
     * gives 60 × 1000000 = 60000000.
     */
    public int getQuerySqlSampleTimeoutUs() {
        return this.getQuerySqlSampleTimeoutSecond() * 1000000;
    }
}
