/*
 * Robolectric tests that check each locker provider's applyTheme sends exactly one broadcast
 * naming the test application's package. The TME tests also check whether the locker app gets
 * launched, and a final test checks the status LockerUtils returns.
 */
package com.dramerio.genericthemelibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.dramerio.genericthemelibrary.models.ExternalProvider;
import com.dramerio.genericthemelibrary.objects.external_providers.GoLockerProvider;
import com.dramerio.genericthemelibrary.objects.external_providers.TmeLockerProvider;
import com.dramerio.genericthemelibrary.objects.utils.LockerUtils;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GenericThemeLibraryTest {

    private final Application application = RuntimeEnvironment.getApplication();

    /**
     * Calls applyTheme and lets delayed main-thread work run. It then asserts exactly one
     * broadcast with the given action whose packageExtra equals this application's package name,
     * and returns that broadcast for further checks.
     */
    private Intent onlyBroadcast(ExternalProvider provider, String action, String packageExtra) {
        provider.applyTheme();
        // Advancing the paused main looper by 1.2 s runs tasks posted with up to that delay, so a
        // delayed broadcast is still counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        List<Intent> sent = shadowOf(application).getBroadcastIntents();
        assertEquals(1, sent.size());
        assertEquals(action, sent.get(0).getAction());
        assertEquals(application.getPackageName(), sent.get(0).getStringExtra(packageExtra));
        return sent.get(0);
    }

    @Test
    public void goLockerGetsTheApplyBroadcast() {
        Intent intent = onlyBroadcast(new GoLockerProvider(application), "com.gau.go.locker.action.applyTheme", "theme_package_name");
        assertEquals(1, intent.getIntExtra("golocker_type", 0));
    }

    @Test
    public void installedTmeLockerIsOpenedThenGetsItsOwnAction() {
        ComponentName locker = new ComponentName("com.redraw.locker", "com.redraw.locker.Main");
        // An activity with a MAIN/LAUNCHER filter gives the package a launch intent, so
        // getLaunchIntentForPackage can resolve it.
        shadowOf(application.getPackageManager()).addActivityIfNotPresent(locker);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(application.getPackageManager()).addIntentFilterForActivity(locker, filter);
        onlyBroadcast(new TmeLockerProvider(application, "com.redraw.locker"), "com.redraw.locker.intent.action.APPLY_THEME", "package_name");
        // The provider must also have started the locker's launcher activity.
        assertEquals(locker, shadowOf(application).getNextStartedActivity().getComponent());
    }

    @Test
    public void missingDefaultLauncherGetsOnlyTheSharedAction() {
        // No launcher activity is registered here, so only the shared action is expected and
        // nothing should be started.
        onlyBroadcast(new TmeLockerProvider(application), "com.redraw.launcher_locker.intent.action.APPLY_THEME", "package_name");
        assertNull(shadowOf(application).getNextStartedActivity());
    }

    @Test
    public void everyLockerReportsTheThemeActive() {
        // Expects 2 for GoLockerProvider.PACKAGE_NAME with no package manager setup.
        assertEquals(2, new LockerUtils().getActivatedStatus(application, GoLockerProvider.PACKAGE_NAME));
    }

}
