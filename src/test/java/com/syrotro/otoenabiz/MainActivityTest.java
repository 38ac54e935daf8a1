/*
 * Robolectric check that the package's launcher intent resolves to MainActivity, which starts
 * under the splash theme and leaves it once created. The activity class is read from the launch
 * intent instead of being named directly, so the test follows whatever activity the manifest marks
 * as the launcher entry.
 */
package com.syrotro.otoenabiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherEntryStartsMainActivityOutOfTheSplashTheme() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage("com.syrotro.otoenabiz");
    Class<? extends Activity> target =
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    ActivityController<? extends Activity> controller = Robolectric.buildActivity(target, launch);
    TypedValue background = new TypedValue();
    // With resolveRefs false, data holds the referenced resource id rather than a color, so it can
    // be compared with R.color.splashscreen_background before any lifecycle call has run.
    controller.get().getTheme().resolveAttribute(android.R.attr.windowBackground, background, false);
    assertEquals(R.color.splashscreen_background, background.data);

    // setup drives the activity through create, start and resume, so onCreate has swapped in
    // AppTheme before the theme is read again.
    Activity activity = controller.setup().get();
    assertTrue(activity instanceof MainActivity);
    assertEquals(app.getString(R.string.app_name), activity.getTitle().toString());
    activity.getTheme().resolveAttribute(android.R.attr.windowBackground, background, false);
    assertNotEquals(R.color.splashscreen_background, background.data);
  }
}
