/*
 * Reads and writes project rows in a SQLite table through the shared DatabaseHelper, whose table
 * the constructor creates if absent. Selection is a string flag per row: selectProject clears it
 * everywhere and sets it on one id, and getSelectedProject reads the flagged row, falling back to
 * the highest id and flagging it when none is set.
 */
package app.project;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.database.DatabaseHelper;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ProjectDao {

    /**
     * ProjectsAdapter repeats the same table statement with these names as literals, so renaming a
     * table or column here must be matched there.
     */
    public String tableName = "ProjectAnimatedText";
    public String idColumn = "ID";
    public String nameColumn = "Name";
    public String videoUriColumn = "VideoUri";
    public String thumbnailColumn = "ProjectThumbScreenshot";
    public String selectedColumn = "IsSelected";

    public DatabaseHelper dbHelper;

    public int updateProject(Project contact) {

        // Returns the number of rows the update touched: 0 when no row has this id or when an
        // exception was caught and logged.
        int output = 0;
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();

            ContentValues values = new ContentValues();
            values.put(idColumn, contact.id);
            values.put(nameColumn, contact.name);
            values.put(videoUriColumn, contact.videoUri);
            values.put(thumbnailColumn, contact.thumbnail);
            values.put(selectedColumn, contact.selected.toUpperCase());

            // update row
            output = db.update(tableName, values, idColumn + "=?",
                    new String[]{String.valueOf(contact.id)});
        }catch (Exception e){
            Log.e("" , e.getMessage());
        }

        return output;
    }

    /**
     * Returns the row marked TRUE. If there is none, it takes the row with the highest id, marks
     * it selected in the database and returns it; with no rows at all it returns null.
     */
    public Project getSelectedProject(){
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query(tableName, new String[] { idColumn,
                        nameColumn, videoUriColumn, thumbnailColumn, selectedColumn }, CommonUtils.appendTo(new StringBuilder(), selectedColumn, "=?"),
                new String[] { "TRUE".toUpperCase() }, null, null, null);

        Project project ;
        if (cursor != null && cursor.moveToFirst()) {
            cursor.moveToFirst();

            project = new Project();
            project.id = cursor.getInt(cursor.getColumnIndex(idColumn));
            project.name = cursor.getString(cursor.getColumnIndex(nameColumn));
            project.videoUri = cursor.getString(cursor.getColumnIndex(videoUriColumn));
            project.thumbnail = cursor.getBlob(cursor.getColumnIndex(thumbnailColumn));
            project.setSelected(cursor.getString(cursor.getColumnIndex(selectedColumn)));
        }else{

            // No project is marked as selected: fall back to the one with the highest id
            int maxId = getMaxId();
            SQLiteDatabase db2 = dbHelper.getReadableDatabase();
            Cursor cursor2 = db2.query(tableName, new String[] { idColumn,
                            nameColumn, videoUriColumn, thumbnailColumn, selectedColumn }, CommonUtils.appendTo(new StringBuilder(), idColumn, "=?"),
                    new String[] { String.valueOf(maxId) }, null, null, null);

            // When moveToFirst succeeds the cursor rests on the first row, which the index reads
            // below rely on; indices 0 to 4 follow the projection order.
            if (cursor2 != null && !cursor2.moveToFirst()){
                // The table holds no project at all.
                cursor2.close();
                // The outer cursor is closed here because the early return skips the close at the
                // end.
                cursor.close();
                return null;
            }

            project = new Project(cursor2.getInt(0),
                    cursor2.getString(1), cursor2.getString(2), cursor2.getBlob(3),
                    cursor2.getString(4));
            cursor2.close();
            // Example: rows with ids 3 and 7, neither flagged, give maxId 7; row 7 is loaded,
            // flagged here in memory and by the next call in the database, then returned.
            project.setSelected("TRUE");

            selectProject(getMaxId());
            Log.d("aaaddd" , "FALSE");
        }
        cursor.close();
        return project;
    }

    public ProjectDao(Context context){
        dbHelper = DatabaseHelper.getInstance(context);
        // ID is a plain INTEGER with no key constraint, so nothing in the schema keeps ids unique.
        String CREATE_PROJECT_TABLE = CommonUtils.appendTo(CommonUtils.newBuilder("Create  Table IF NOT EXISTS ").append(tableName).append("(").append(idColumn + " INTEGER  , ").append(nameColumn + " TEXT ,").append(videoUriColumn + " TEXT ,").append(thumbnailColumn + " BLOB ,"), selectedColumn, " BLOB )");
        dbHelper.getWritableDatabase().execSQL(CREATE_PROJECT_TABLE);
    }

    public int getProjectCount() {

        // Counts by loading every row and reading the cursor's row count; an empty table gives 0.
        String countQuery = CommonUtils.newBuilder("select * from ").append(tableName).toString();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = 0;
        if(cursor.getCount() > 0){
            count = cursor.getCount();
        }else{
            count = 0;
        }
        cursor.close();

        return count;
    }

    public int selectProject(int projectId) {
        SQLiteDatabase myDB = dbHelper.getWritableDatabase();

        // Clearing every row before marking the target leaves only rows with projectId flagged;
        // swapping the two statements would erase the new mark. Every row sharing that id gets
        // TRUE.
        myDB.execSQL(CommonUtils.newBuilder("Update ").append(tableName).append(" set ").append(selectedColumn).append("='FALSE'").toString());

        myDB.execSQL("Update " + tableName + " set " + selectedColumn + "='TRUE' where " + idColumn + "=" + "'" + projectId + "'");

        // Returns 1 whatever the statements matched.
        return 1;
    }

    public int getMaxId() {

        List<Integer> myList = new ArrayList<Integer>();

        // MAX yields one row, so result stays 0 only if the cursor has no row.
        String countQuery = "select  MAX(" + idColumn + ")  from " + tableName;

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int result = 0;
        if (cursor.moveToFirst())
            result = cursor.getInt(0);

        cursor.close();

        return result;
    }

}
