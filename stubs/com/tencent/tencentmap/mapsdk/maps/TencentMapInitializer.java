// Stand-in for TencentMapInitializer of the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps):
// the served map SDK version has no such class; it records that the user agreed to the map's
// privacy terms.
package com.tencent.tencentmap.mapsdk.maps;

public class TencentMapInitializer {
    private static boolean agreePrivacy;

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }
}
