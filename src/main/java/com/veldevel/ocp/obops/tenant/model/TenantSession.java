/*
 * Session model built by copying from ObSession, with transHash filled in separately.
 */
package com.veldevel.ocp.obops.tenant.model;

import lombok.Data;

@Data
public class TenantSession {
    private Long id;
    private String transId;
    private String transHash;
}
