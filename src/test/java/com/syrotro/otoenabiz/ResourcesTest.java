/*
 * Walks every nested class of R by reflection and checks that each field's id names the same
 * package, type and field, then loads resources of the handled kinds so broken ones fail by
 * throwing.
 */
package com.syrotro.otoenabiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  @Test
  public void everyIdOfRNamesAndLoadsItsResource() throws Exception {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      String kind = type.getSimpleName();
      for (Field field : type.getDeclaredFields()) {
        int id = field.getInt(null);
        // Style fields replace dots with underscores, so the name is restored, e.g. field
        // Theme_App is expected as Theme.App.
        String name = kind.equals("style") ? field.getName().replace('_', '.') : field.getName();
        assertEquals("com.syrotro.otoenabiz:" + kind + "/" + name, res.getResourceName(id));
        // Kinds without a case get only the name check; the load calls assert nothing themselves
        // and fail by throwing.
        switch (kind) {
          case "color" -> res.getColor(id, null);
          case "string" -> res.getString(id);
          case "integer" -> res.getInteger(id);
          case "drawable", "mipmap" -> assertNotNull(res.getDrawable(id, null));
          // Opening the raw stream is the check, and it is closed at once.
          case "raw" -> res.openRawResource(id).close();
        }
      }
    }
  }
}
