/*
 * Checks that building and inserting the three animation preset sets, each from its own
 * TextAnimationPresets instance, stores every preset exactly once even when run twice. It also
 * checks one preset read back through the DAO.
 */
package app.animation.text;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;

import app.database.DatabaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextAnimationPresetsTest {

    @Before
    public void freshDatabase() {
        DatabaseHelper.instance = null;
    }

    @Test
    public void seedsEachPresetOnceAndReadsItBack() {
        Context context = RuntimeEnvironment.getApplication();
        // Two full runs: the second must add no rows.
        for (int run = 0; run < 2; run++) {
            // the three sets, each from its own instance, as the start-up does
            TextAnimationPresets le = new TextAnimationPresets(context);
            le.createLeAnimations();
            le.insertAnimations();
            TextAnimationPresets in = new TextAnimationPresets(context);
            in.createInAnimations();
            in.insertAnimations();
            TextAnimationPresets out = new TextAnimationPresets(context);
            out.createOutAnimations();
            out.insertAnimations();
        }
        Cursor cursor = DatabaseHelper.getInstance(context).getReadableDatabase()
                .rawQuery("select count(*), count(distinct ID) from Animation_Type", null);
        cursor.moveToFirst();
        // 322 rows with 322 distinct ids, so no preset is stored twice across both runs.
        assertEquals(322, cursor.getInt(0));
        assertEquals(322, cursor.getInt(1));
        cursor.close();
        // the le set's emphasis moves share one spelling
        cursor = DatabaseHelper.getInstance(context).getReadableDatabase()
                .rawQuery("select count(*) from Animation_Type where AnimationTypeMove=?", new String[]{"Emphisize"});
        cursor.moveToFirst();
        // 38 rows carry the move "Emphisize", spelled exactly as stored.
        assertEquals(38, cursor.getInt(0));
        cursor.close();

        // An id from the out set, read back through AnimationTypeDao with its name and move.
        AnimationType type = new AnimationTypeDao(context).getById(3121);
        assertEquals("flicker-out-2", type.name);
        assertEquals("Out", type.animationTypeMove);
    }
}
