package com.veldevel.ocp.obsdk.operator;

import com.veldevel.ocp.obsdk.accessor.SessionAccessor;

public interface SessionOperator extends SessionAccessor {
}
