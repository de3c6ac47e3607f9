/*
 * Implements an install-referral module's functions, chosen by mode: mode 0 reads a referral code
 * embedded in the installed APK, mode 1 records that the code for the current install was
 * delivered, and any other mode returns a map describing the app and device. Modes 0 and 1 share a
 * private SharedPreferences entry holding the install time last delivered, so mode 0 yields a code
 * only until mode 1 has run for that install. Every mode needs the React context from the module's
 * app context, and anything thrown out of invoke passes through rethrow unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;

import java.io.File;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class InstallReferrerFunction implements Function1 {
    public final int mode;
    public final InstallReferrerModule module;

    /**
     * Builds a function in mode 0.
     */
    public InstallReferrerFunction(InstallReferrerModule module, ModuleSpecBuilder builder) {
        mode = 0;
        this.module = module;
    }
    public InstallReferrerFunction(InstallReferrerModule module, int mode) {
        this.mode = mode;
        this.module = module;
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final Object invoke(Object args) {
        try {
            int mode = this.mode;
            ExpoModuleBase module = this.module;
            Object result = null;
            switch (mode) {
                case 1: {
                    ((Object[]) args).getClass();
                    Context context = module.getAppContext().getReactContext();
                    if (context != null) {
                        // Storing firstInstallTime marks this install as delivered; mode 0
                        // compares against the same value, so a reinstall, which gets a new
                        // install time, makes a code available again.
                        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                        SharedPreferences prefs = context.getSharedPreferences("belnovo.install-referral.v1", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putLong("delivered-for-install", packageInfo.firstInstallTime);
                        // commit writes synchronously and reports success; on failure
                        // ErrorReporter.fail is called and, if it returns, null is returned.
                        if (editor.commit()) {
                            result = Unit.INSTANCE;
                        } else {
                            ErrorReporter.fail("Check failed.");
                        }
                    } else {
                        Warnings.fail("Required value was null.");
                    }

                    return result;
                }
                // Any mode other than 0 and 1 lands here, whatever the order of the cases.
                default: {
                    ((Object[]) args).getClass();
                    Context context = module.getAppContext().getReactContext();
                    if (context != null) {
                        PackageManager packageManager = context.getPackageManager();
                        PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                        Object installerName;
                        try {
                            // getInstallSourceInfo is used from API level 30, where
                            // getInstallerPackageName is deprecated; any failure from either call
                            // becomes a FailureResult.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                installerName = packageManager.getInstallSourceInfo(context.getPackageName()).getInstallingPackageName();
                            } else {
                                installerName = packageManager.getInstallerPackageName(context.getPackageName());
                            }
                        } catch (Throwable e) {
                            installerName = new FailureResult(e);
                        }

                        if (installerName instanceof FailureResult) {
                            // result is still null here, so a failed lookup reports a null
                            // installer name rather than throwing.
                            installerName = result;
                        }
                        String installer = (String) installerName;
                        Pair[] pairs = new Pair[7];
                        String bundleId = context.getPackageName();
                        Pair bundleIdPair = new Pair<String, String>("bundleId", bundleId);
                        pairs[0] = bundleIdPair;
                        String version = packageInfo.versionName;
                        if (version == null) {
                            version = "";
                        }

                        Pair versionPair = new Pair<String, String>("version", version);
                        pairs[1] = versionPair;
                        // The long version code combines versionCode and versionCodeMajor and is
                        // sent as a decimal string such as "42".
                        String buildNumber = String.valueOf(packageInfo.getLongVersionCode());
                        Pair buildNumberPair = new Pair<String, String>("build", buildNumber);
                        pairs[2] = buildNumberPair;
                        Pair installerPair = new Pair<String, String>("installerPackageName", installer);
                        pairs[3] = installerPair;
                        // Bit 2 of the application flags is ApplicationInfo.FLAG_DEBUGGABLE.
                        boolean debuggable = (context.getApplicationInfo().flags & 2) != 0;
                        Pair debuggablePair = new Pair<String, Boolean>("debug", debuggable);
                        pairs[4] = debuggablePair;
                        // elapsedRealtime counts milliseconds since boot, including deep sleep,
                        // and is sent as a double.
                        double uptimeMillis = (double) SystemClock.elapsedRealtime();
                        Pair uptimePair = new Pair<String, Double>("uptimeMs", uptimeMillis);
                        pairs[5] = uptimePair;
                        String osVersion = StringHelpers.concat("Android ", Build.VERSION.RELEASE);
                        Pair osVersionPair = new Pair<String, String>("osVersion", osVersion);
                        pairs[6] = osVersionPair;
                        // Seven entries in all; installerPackageName may map to null.
                        result = MapUtil.mapOf(pairs);
                    } else {
                        Warnings.fail("Required value was null.");
                    }

                    return result;
                }
                case 0: {
                    ((Object[]) args).getClass();
                    Context context = module.getAppContext().getReactContext();
                    if (context != null) {
                        Object referral;
                        try {
                            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                            SharedPreferences prefs = context.getSharedPreferences("belnovo.install-referral.v1", Context.MODE_PRIVATE);
                            // Equal install and update times mean the app has not been updated
                            // since install, so a code is offered only before the first update.
                            boolean firstInstall = packageInfo.firstInstallTime == packageInfo.lastUpdateTime;
                            // A missing preference reads as -1, which no install time matches, so
                            // a fresh install with nothing recorded passes.
                            if (firstInstall && prefs.getLong("delivered-for-install", -1L) != packageInfo.firstInstallTime) {
                                String apkPath = context.getApplicationInfo().sourceDir;
                                File apkFile = new File(apkPath);
                                String jsonString = ApkPayloadReader.read(apkFile);
                                if (jsonString != null) {
                                    JSONObject json = new JSONObject(jsonString);
                                    // The payload must hold exactly two keys with schema equal to
                                    // integer 1; any other JSON, extra keys included, gives null.
                                    if (json.length() == 2 && Objects2.areEqual(json.opt("schema"), 1)) {
                                        Object referralCode = json.opt("referral_code");
                                        String code = referralCode instanceof String ? (String) referralCode : null;
                                        referral = code;
                                        if (code != null) {
                                            // Six characters from digits and uppercase letters
                                            // other than I, L, O and U; "7K3M9Q" passes, while
                                            // "ABCDEI" and "abc123" do not.
                                            Pattern pattern = Pattern.compile("^[0-9A-HJKMNP-TV-Z]{6}$");
                                            pattern.getClass();
                                            if (!pattern.matcher(code).matches()) {
                                                referral = null;
                                            }
                                        }
                                    } else {
                                        referral = null;
                                    }
                                } else {
                                    referral = null;
                                }
                            } else {
                                referral = null;
                            }
                        } catch (Throwable e) {
                            // Any error while reading the APK or parsing the JSON becomes a
                            // FailureResult, which the check below turns into a null result
                            // instead of an exception.
                            referral = new FailureResult(e);
                        }

                        if (!(referral instanceof FailureResult)) {
                            result = referral;
                        }
                    }

                    // With no React context, or after a failure, result stays null.
                    return result;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
