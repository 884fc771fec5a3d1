/*
 * Transaction snapshot fields: the age is collectTime minus ctxCreateTime, and sqls holds the
 * statements fetched by hash.
 */
package com.veldevel.ocp.perf.transaction.model;

import java.util.List;

import lombok.Data;

@Data
public class TransactionBase {
    private String transId;
    private String transHash;
    private Long collectTime;
    private Long ctxCreateTime;
    private Long logSize;
    private List<String> sqls;
}
