/*
 * Hands out a session operator for a cluster id by connecting an ObAccessor, which implements
 * SessionOperator.
 */
package com.veldevel.ocp.service.ob.obsdk.factory;

import com.veldevel.ocp.obsdk.accessor.ObAccessor;
import com.veldevel.ocp.obsdk.operator.SessionOperator;

import org.springframework.stereotype.Component;

@Component
public class SystemObOperatorFactory {
    public SessionOperator createSessionOperator(Long clusterId) {
        return ObAccessor.connect(clusterId);
    }
}
