/*
 * Checks that running the default data insert twice leaves the font colour table with exactly six
 * rows, each with its own id. It also checks that colour 1 is white and differs from colour 2.
 */
package app.animated.text.defaults;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.database.Cursor;

import app.animatedtext.slides.fontcolor.FontColorStore;
import app.database.DatabaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DefaultDataInserterTest {

    @Before
    public void freshDatabase() {
        // Drops the cached helper so the test doesn't reuse one left from an earlier test.
        DatabaseHelper.instance = null;
    }

    @Test
    public void seedsEachColourOnceIncludingTheNewSlideColours() {
        Context context = RuntimeEnvironment.getApplication();
        new DefaultDataInserter(context).insertDefaults();
        // A second run from a new instance, to show that a repeat adds nothing.
        new DefaultDataInserter(context).insertDefaults();

        FontColorStore store = new FontColorStore(context);
        Cursor cursor = store.dbHelper.getReadableDatabase().rawQuery("select count(*), count(distinct ID) from " + store.tableName, null);
        cursor.moveToFirst();
        // count(*) equals count(distinct ID), so no id appears twice.
        assertEquals(6, cursor.getInt(0));
        assertEquals(6, cursor.getInt(1));
        cursor.close();

        // a new slide's text colour (1) and background colour (2) both exist and differ
        assertEquals("ffffff", store.getColor(1).colorCode);
        assertNotEquals(store.getColor(1).colorCode, store.getColor(2).colorCode);
    }
}
