/*
 * Base for helpers that report a target package's activation status as an int.
 */
package com.dramerio.genericthemelibrary.objects.utils;

import android.content.Context;

public abstract class ExternalProviderBaseUtils {

    public abstract int getActivatedStatus(Context context, String target_package_name);

}
