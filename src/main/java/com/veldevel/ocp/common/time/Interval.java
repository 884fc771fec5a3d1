/*
 * Holds a time range as two final instants, set once through the constructor.
 */
package com.veldevel.ocp.common.time;

import java.time.Instant;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class Interval {
    public final Instant start;
    public final Instant end;
}
