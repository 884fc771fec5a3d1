package com.veldevel.ocp.obsdk.operator.session.model;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class ObSession {
    private Long id;
    private String tenant;
    private String transId;
}
