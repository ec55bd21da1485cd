/*
 * Base for providers that apply a theme through another app: subclasses receive context, name and
 * package name from the constructor and implement applyTheme.
 */
package com.dramerio.genericthemelibrary.models;

import android.content.Context;

public abstract class ExternalProvider {

    protected Context context;
    protected String name;
    protected String packageName;

    public ExternalProvider(Context context, String name, String packageName) {
        this.context = context;
        this.name = name;
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }

    public abstract void applyTheme();

}
