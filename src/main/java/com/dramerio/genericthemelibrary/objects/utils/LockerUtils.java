/*
 * Reports a fixed activation status of 2 for every target package, ignoring both arguments.
 */
package com.dramerio.genericthemelibrary.objects.utils;

import android.content.Context;

public class LockerUtils extends ExternalProviderBaseUtils {

    @Override
    public int getActivatedStatus(Context context, String target_package_name) {
        return 2;
    }

}
