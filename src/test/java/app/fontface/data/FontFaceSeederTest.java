/*
 * Checks that seeding fonts twice stores each font once and that the fonts can be found by
 * language and by id.
 */
package app.fontface.data;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.database.DatabaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FontFaceSeederTest {

    @Before
    public void freshDatabase() {
        DatabaseHelper.instance = null;
    }

    @Test
    public void seedsEachFontOnceAndFindsThemByLanguageAndId() {
        Context context = RuntimeEnvironment.getApplication();
        // Each run uses a new seeder and calls populate before insertFonts.
        for (int run = 0; run < 2; run++) {
            FontFaceSeeder seeder = new FontFaceSeeder(context);
            seeder.populate();
            seeder.insertFonts();
        }
        FontFaceDao dao = new FontFaceDao(context);
        // Per-language counts stay the same after two runs, so no font is duplicated.
        assertEquals(26, dao.getFontFacesByLanguage("En").size());
        assertEquals(25, dao.getFontFacesByLanguage("Ar").size());
        assertEquals(12, dao.getFontFacesByLanguage("Tamil").size());
        assertEquals(9, dao.getFontFacesByLanguage("Devanagari").size());
        assertEquals(10, dao.getFontFacesByLanguage("Korean").size());
        // One id looked up directly is present exactly once.
        assertEquals(1, dao.countById(510));

        // Font 2 reads back with its name, its thumbnail path and its language.
        FontFace font = dao.getFontFace(2);
        assertEquals("Bungee Inline", font.fontFace);
        assertEquals("FontFace_Images/Bungee Inline.png", font.thumbImageSrc);
        assertEquals("En", font.language);
    }
}
