/*
 * Checks the BelnovoInstallReferrer host module, called by function name through HostCall against
 * the Robolectric application. installedWith writes a small ZIP whose archive comment is the
 * referral JSON, points the application's sourceDir at that file and makes the package's
 * first-install and last-update times equal. After that, getReferralCode,
 * markReferralCodeDelivered and getAppInfo are called in the order each test needs, and their
 * resolved values are compared.
 */
package com.belnovo.agent.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** BelnovoInstallReferrer through the host: the installed package's referral payload. */
@RunWith(RobolectricTestRunner.class)
public final class InstallReferrerTest {
    private final MainApplication application = (MainApplication) RuntimeEnvironment.getApplication();

    /** The app as installed from a package whose ZIP comment is the payload, never updated. */
    private void installedWith(String payload) throws Exception {
        // Each call rewrites the same file, which lets onlyWellFormedCodesCount install three
        // payloads in turn within one test.
        File apk = new File(application.getFilesDir(), "installed.apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.closeEntry();
            // ZipOutputStream writes the archive comment when the stream is finished, so the
            // comment only lands in the file once the try block closes it.
            zip.setComment(payload);
        }
        application.getApplicationInfo().sourceDir = apk.getAbsolutePath();
        // Robolectric's mutable package info is changed in place, so the module reads these times
        // when it asks the package manager.
        PackageInfo info = shadowOf(application.getPackageManager()).getInternalMutablePackageInfo(application.getPackageName());
        info.firstInstallTime = 1_700_000_000_000L;
        info.lastUpdateTime = info.firstInstallTime;
    }

    private Object call(String function) throws InterruptedException {
        HostCall call = HostCall.run(application, "BelnovoInstallReferrer", function);
        // A non-null code means the promise was rejected. Every call in these tests must resolve,
        // so the helper returns only the resolved value.
        assertNull(call.code);
        return call.value;
    }

    @Test
    public void theReferralCodeIsReadUntilMarkedDelivered() throws Exception {
        installedWith("{\"schema\":1,\"referral_code\":\"AB12CD\"}");
        assertEquals("AB12CD", call("getReferralCode"));
        // Once the module has been told the code is delivered, the same installed payload yields
        // null.
        call("markReferralCodeDelivered");
        assertNull(call("getReferralCode"));
    }

    @Test
    public void onlyWellFormedCodesCount() throws Exception {
        installedWith("{\"schema\":1,\"referral_code\":\"AB12CDE\"}");
        assertNull(call("getReferralCode"));
        installedWith("{\"schema\":1,\"referral_code\":\"AB1ICD\"}");
        assertNull(call("getReferralCode"));
        installedWith("{\"schema\":2,\"referral_code\":\"AB12CD\"}");
        assertNull(call("getReferralCode"));
    }

    @Test
    public void appInfoReportsTheAppAndDevice() throws Exception {
        Map<?, ?> info = (Map<?, ?>) call("getAppInfo");
        assertEquals(application.getPackageName(), info.get("bundleId"));
        assertEquals("Android " + android.os.Build.VERSION.RELEASE, info.get("osVersion"));
        // The test expects the debug flag to be reported as false.
        assertEquals(false, info.get("debug"));
    }
}
