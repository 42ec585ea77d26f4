/*
 * Registers a package with a fixed signature in Robolectric's package manager, so code that looks
 * the package up and compares its signature finds it installed. install is the only entry point
 * and must run before the app checks. The class holds no state beyond the constant.
 */
package com.zalravo.cargo_owner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

/**
 * Stand-in for the WeChat app on the device of the start session (WeChat is a sign-in service that is not here):
 * installs the package com.tencent.mm with WeChat's signing certificate, the one the WeChat SDK checks, so the app
 * sees WeChat installed; its entry screen is com.tencent.mm.plugin.base.stub.WXEntryActivity (test sources), which
 * answers an authorisation request with a one-time code. The platform's answer to that code decides the login.
 */
public final class WeChatStandIn {

    /**
     * Hex text of the certificate bytes, which Signature(String) parses into the signature the
     * package reports; signature checks compare these bytes, so any changed character makes the
     * package look signed by a different key.
     */
    private static final String CERTIFICATE =
            "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b3009060355040613023836" +
            "31123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c" +
            "54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a30380603" +
            "55040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e74204365" +
            "6e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d343130313131313433" +
            "3933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713" +
            "085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e292043" +
            "6f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f752052657365617263" +
            "6820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a" +
            "864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d6" +
            "0cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8ba" +
            "d12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e9302" +
            "03010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce5458" +
            "42d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9" +
            "d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b8914" +
            "99";

    /**
     * No instances: install is static.
     */
    private WeChatStandIn() {
    }

    /**
     * Works only under the Robolectric runner, because shadowOf needs the package manager shadow;
     * calling it again installs the package again under the same name.
     */
    public static void install(Application app) {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // A single-entry array, in the form read by lookups that use PackageInfo.signatures.
        weChat.signatures = new Signature[]{new Signature(CERTIFICATE)};
        shadowOf(app.getPackageManager()).installPackage(weChat);
    }
}
