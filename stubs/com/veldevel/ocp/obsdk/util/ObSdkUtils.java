package com.veldevel.ocp.obsdk.util;

import org.springframework.data.util.Version;

public class ObSdkUtils {
    public static boolean versionBefore(String version, String than) {
        return Version.parse(version).isLessThan(Version.parse(than));
    }
}
