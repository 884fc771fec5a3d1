/*
 * Statistics row type that adds nothing to TransactionBase, so rows can be returned as
 * transactions directly.
 */
package com.veldevel.ocp.perf.transaction.entity;

import com.veldevel.ocp.perf.transaction.model.TransactionBase;

public class ObHistTransStatEntity extends TransactionBase {
}
