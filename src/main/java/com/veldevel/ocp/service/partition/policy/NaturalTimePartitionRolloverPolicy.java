/*
 * Immutable, builder-made description of a table partitioned by calendar period. It gives the
 * table and column, the cycle and zone offset, the pre-create and retention durations, and the
 * preserved partition names.
 */
package com.veldevel.ocp.service.partition.policy;

import com.veldevel.ocp.common.time.Interval;
import com.veldevel.ocp.service.partition.model.DatabaseScope;

import java.time.Duration;
import java.time.ZoneOffset;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class NaturalTimePartitionRolloverPolicy {
    private final DatabaseScope scope;
    private final Cycle cycle;
    private final ZoneOffset zoneOffset;
    private final String tableName;
    private final String partitionColumn;
    /**
     * These are held as suppliers, so their values are computed on each get call, not when the
     * policy is built.
     */
    private final Supplier<Duration> preCreate;
    private final Supplier<Duration> retention;
    private final Supplier<List<String>> preserves;
    /**
     * Turns a partition's time range into its name. The test expects a one-day range from UTC
     * midnight to give P plus the year, month and day digits.
     */
    private final Function<Interval, String> partitionNameFormatter;

    public enum Cycle {
        DAILY
    }
}
