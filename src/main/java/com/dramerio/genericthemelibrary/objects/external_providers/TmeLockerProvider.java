/*
 * Applies the calling app's theme to a locker app: it chooses the broadcast action from the target
 * package, then schedules Utils.openApp for that package after 200 ms and the apply-theme
 * broadcast after 1200 ms, on Handlers bound to the calling thread's Looper.
 */
package com.dramerio.genericthemelibrary.objects.external_providers;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.dramerio.genericthemelibrary.Utils;
import com.dramerio.genericthemelibrary.models.ExternalProvider;

public class TmeLockerProvider extends ExternalProvider {

    protected static final String DEFAULT_PACKAGE_NAME = "com.gau.go.launcherex.theme.newlauncher2017";
    protected static final String DEFAULT_NAME = "New Launcher 2017";
    protected static final String INTENT_PREFIX = "com.redraw.launcher_locker",
            INTENT = INTENT_PREFIX + ".intent.action.APPLY_THEME";
    protected static final String[] LOCKER_PACKAGES = {"com.redraw.locker",  "com.jiubang.goscreenlock.theme.ultralocktheme"};
    protected static final String TAG = "TmeLockerProvider";

    public TmeLockerProvider(Context context) {
        super(context, DEFAULT_NAME, DEFAULT_PACKAGE_NAME);
    }

    public TmeLockerProvider(Context context, String packageNameOverride) {
        super(context, DEFAULT_NAME, packageNameOverride);
    }

    @Override
    public void applyTheme() {
        try {
            String intentString = INTENT;
            // Lowercased only for the match; the replacement below uses the original spelling. For
            // "com.redraw.locker" the action becomes
            // "com.redraw.locker.intent.action.APPLY_THEME", while any package not in the list
            // keeps the default action.
            String thisNameLowerCase = getPackageName().toLowerCase();
            for (String item : LOCKER_PACKAGES) {
                if (item.equals(thisNameLowerCase)) {
                    intentString = intentString.replace(INTENT_PREFIX, getPackageName());
                    break;
                }
            }

            // Copied into a final local so the anonymous Runnable below can capture it.
            final String finalIntentString = intentString;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Utils.openApp(context, packageName);
                }
            }, 200);
            // Runs one second after the openApp step; it needs its own catch because the outer try
            // does not cover code the Handler runs later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        Intent intent = new Intent(finalIntentString);
                        intent.putExtra("package_name", context.getPackageName());
                        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                        context.sendBroadcast(intent);
                    } catch (Throwable th) {
                        Log.e(TAG, "Unable to apply theme " + th.toString());
                    }
                }
            }, 1200);
        } catch (Throwable th) {
            Log.e(TAG, "Unable to apply theme " + th.toString());
        }
    }

}
