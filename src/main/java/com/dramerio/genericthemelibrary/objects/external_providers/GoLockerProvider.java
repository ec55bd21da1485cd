/*
 * Applies this app as a Go Locker theme through one broadcast naming the calling package; the
 * constructors differ only in the package handed to the base class.
 */
package com.dramerio.genericthemelibrary.objects.external_providers;

import android.content.Context;
import android.content.Intent;

import com.dramerio.genericthemelibrary.models.ExternalProvider;

public class GoLockerProvider extends ExternalProvider {

    public static final String PACKAGE_NAME = "com.jiubang.goscreenlock";
    public static final String NAME = "Go Locker";

    public GoLockerProvider(Context context) {
        super(context, NAME, PACKAGE_NAME);
    }

    public GoLockerProvider(Context context, String packageNameOverride) {
        super(context, NAME, packageNameOverride);
    }

    @Override
    public void applyTheme() {
        Intent intent = new Intent("com.gau.go.locker.action.applyTheme");
        intent.putExtra("golocker_type", 1);
        intent.putExtra("theme_package_name", context.getPackageName());
        // Lets the broadcast reach receivers in installed apps that are in the stopped state.
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        context.sendBroadcast(intent);
    }

}
