/*
 * Exercises the slide DAO against a real database. Slides built by SlideFactory are written for
 * two projects, read back, selected and updated, and lookups of missing ids come back null. Before
 * each test the retriever shadow is given a duration for the test video URI, which the factory
 * receives with each slide.
 */
package app.animation.slides;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import app.animation.text.AnimationTypeDao;
import app.database.DatabaseHelper;
import app.fontface.data.FontFaceDao;
import app.textstyle.TextStyleDao;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AnimatedTextSlideDaoTest {

    private Activity activity;
    private Uri video;

    @Before
    public void freshDatabaseAndVideo() {
        // Drops the cached helper so the test doesn't reuse one left from an earlier test.
        DatabaseHelper.instance = null;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        video = Uri.parse("content://media/external/video/media/7");
        // the host reports a 9.5 s video
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(activity, video),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "9500");
    }

    @Test
    public void factorySlidesRoundTripWithSelectionAndIds() {
        SlideFactory factory = new SlideFactory(activity);
        AnimatedTextSlideDao dao = new AnimatedTextSlideDao(activity);

        // Two slides for project 4 and one for project 5, so project-scoped queries can be told
        // apart from table-wide ones.
        dao.insertSlide(factory.createSlide(1, 4, video, activity));
        dao.insertSlide(factory.createSlide(2, 4, video, activity));
        dao.insertSlide(factory.createSlide(3, 5, video, activity));

        Slide slide = dao.getSlide(2, 4);
        // The text of a factory-made slide is the app's default string resource.
        assertEquals(activity.getString(com.oq.AnimatedTextOnVideo.R.string.SlidDataInsertUser_Your_text_is_here_1), slide.textString);
        assertEquals(3000, slide.outAnimationDelay);
        assertEquals(2000, slide.startFromTime);
        assertEquals(7, slide.fontFaceId);
        assertEquals(1, slide.textColorId);
        assertEquals(2, slide.backColorId);
        assertEquals("True", slide.getIsSelected());

        // Only the two slides of project 4 are returned, in any order.
        assertEquals(2, dao.getSlidesByProject(4).size());
        assertEquals(new HashSet<>(Arrays.asList(1, 2)), new HashSet<>(dao.getIdsByProject(4)));
        // getMaxId spans all projects and gives 3. getMinId works per project and gives 0 for a
        // project with no slides.
        assertEquals(3, dao.getMaxId());
        assertEquals(1, dao.getMinId(4));
        assertEquals(0, dao.getMinId(9));

        // After this call slide 1 reads True and every other slide False, including slide 3 of
        // project 5.
        dao.setSelectedSlide(1, 4);
        assertEquals("True", dao.getSlide(1, 4).getIsSelected());
        assertEquals("False", dao.getSlide(2, 4).getIsSelected());
        assertEquals("False", dao.getSlide(3, 5).getIsSelected());

        // The slide read earlier is changed and written back, then read again by its id and
        // project.
        slide.textString = "Hello";
        slide.startFromTime = 4500;
        dao.updateSlide(slide);
        assertEquals("Hello", dao.getSlide(2, 4).textString);
        assertEquals(4500, dao.getSlide(2, 4).startFromTime);
    }

    @Test
    public void anInsertKeepsTheSharedConnectionAndMissingRowsReadAsNull() {
        AnimatedTextSlideDao dao = new AnimatedTextSlideDao(activity);
        // Taken before the insert, so the test can show that insertSlide leaves this same
        // connection open.
        SQLiteDatabase shared = dao.dbHelper.getWritableDatabase();
        dao.insertSlide(new SlideFactory(activity).createSlide(1, 4, video, activity));
        assertTrue(shared.isOpen());

        // Slide 1 exists only under project 4, so asking for it under project 5 finds nothing.
        assertNull(dao.getSlide(1, 5));
        assertNull(new TextStyleDao(activity).getTextStyle(9999));
        assertNull(new FontFaceDao(activity).getFontFace(9999));
        assertNull(new AnimationTypeDao(activity).getById(9999));
    }
}
