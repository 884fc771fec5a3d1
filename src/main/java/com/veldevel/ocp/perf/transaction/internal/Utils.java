package com.veldevel.ocp.perf.transaction.internal;

public class Utils {
    // extracts the hash from a transaction id of the form "{hash:<hash>,...}", or null if it has another form
    public static String parseTransHashNullable(String transIdString) {
        if (!transIdString.startsWith("{hash:")) {
            return null;
        }
        if (!transIdString.contains(",")) {
            return null;
        }
        // 6 is the length of "{hash:", and the first comma ends the hash. Null input throws.
        return transIdString.substring(6, transIdString.indexOf(","));
    }
}
