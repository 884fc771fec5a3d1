package com.veldevel.ocp.obsdk.operator.session.model;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class SessionQueryCondition {
    private String tenantName;
    private long offset;
    private int limit;
}
