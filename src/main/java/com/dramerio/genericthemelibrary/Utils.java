/*
 * Starts an installed app through its launch intent, doing nothing when the package has none.
 */
package com.dramerio.genericthemelibrary;

import android.content.Context;
import android.content.Intent;

public class Utils {

    public static void openApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            // Needed because the context may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

}
