/*
 * Precondition helper: a false expression throws IllegalArgumentException whose message is the
 * error code's constant name.
 */
package com.veldevel.ocp.core.util;

import com.veldevel.ocp.core.i18n.ErrorCodes;

public class ExceptionUtils {
    public static void require(boolean expression, ErrorCodes errorCode) {
        if (!expression) {
            throw new IllegalArgumentException(errorCode.name());
        }
    }
}
