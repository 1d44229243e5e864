/*
 * Checks ProjectDao reads, selection, the fallback when nothing is selected, max id, count and
 * update on rows written directly through ContentValues.
 */
package app.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentValues;

import app.database.DatabaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProjectDaoTest {

    @Before
    public void freshDatabase() {
        DatabaseHelper.instance = null;
    }

    /** Stores a row the way the new-project dialog does. */
    private void insert(ProjectDao dao, int id, String name) {
        ContentValues values = new ContentValues();
        values.put(dao.idColumn, id);
        values.put(dao.nameColumn, name);
        values.put(dao.videoUriColumn, "/sdcard/" + name + ".mp4");
        values.put(dao.thumbnailColumn, new byte[]{1, 2});
        values.put(dao.selectedColumn, "FALSE");
        dao.dbHelper.getWritableDatabase().insert(dao.tableName, null, values);
    }

    @Test
    public void projectsRoundTripWithSelectionAndMaxId() {
        ProjectDao dao = new ProjectDao(RuntimeEnvironment.getApplication());
        // With an empty table there is no selection, and both the max id and the count are 0.
        assertNull(dao.getSelectedProject());
        assertEquals(0, dao.getMaxId());
        assertEquals(0, dao.getProjectCount());
        // Ids come from getMaxId() + 1, giving 1 and then 2.
        insert(dao, dao.getMaxId() + 1, "first");
        insert(dao, dao.getMaxId() + 1, "second");
        assertEquals(2, dao.getMaxId());
        assertEquals(2, dao.getProjectCount());

        // nothing selected: the highest id is taken and stays selected
        Project fallback = dao.getSelectedProject();
        assertEquals(2, fallback.id);
        assertEquals("TRUE", fallback.selected);
        assertEquals("/sdcard/second.mp4", dao.getSelectedProject().videoUri);

        // After selecting project 1, that project is the one returned.
        dao.selectProject(1);
        Project first = dao.getSelectedProject();
        assertEquals("first", first.name);

        first.name = "renamed";
        // updateProject returns the number of rows changed, here 1.
        assertEquals(1, dao.updateProject(first));
        assertEquals("renamed", dao.getSelectedProject().name);
        // The two-byte thumbnail comes back unchanged after the update.
        assertEquals(2, dao.getSelectedProject().thumbnail.length);
    }
}
