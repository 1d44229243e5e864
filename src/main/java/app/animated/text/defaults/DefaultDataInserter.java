/*
 * Builds a fixed list of six colours in memory, then writes them to the Font_Color table inside
 * one transaction, inserting a row only for IDs not already present. The table name, the column
 * names and the database helper all come from the FontColorStore made in the constructor, and that
 * store's constructor also creates the table.
 */
package app.animated.text.defaults;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import app.animatedtext.slides.fontcolor.ColorInfo;
import app.animatedtext.slides.fontcolor.FontColorStore;
import app.util.CommonUtils;

/**
 * Seeds the font colour table that the editor's colour list reads. A new slide takes colour 1 for
 * its text and colour 2 for its background. Codes are hex without '#', as TextColorUserColor.
 */
public class DefaultDataInserter {
    public FontColorStore colorStore;
    public ColorInfo current;
    public List<ColorInfo> colors = new ArrayList<>();

    public DefaultDataInserter(Context context) {
        colorStore = new FontColorStore(context);
    }

    /**
     * Inserts each colour whose id is not stored yet, so a second run adds nothing.
     */
    public void insertDefaults() {
        // colors is never cleared, so calling this twice on one object makes the list longer; the
        // ID check below still keeps each ID to one row.
        current = new ColorInfo();
        current.id = 1;current.name = "White";current.colorCode = "ffffff";
        current = CommonUtils.addAndCreate(colors, current);
        current.id = 2;current.name = "Black";current.colorCode = "000000";
        current = CommonUtils.addAndCreate(colors, current);
        current.id = 3;current.name = "Red";current.colorCode = "e53935";
        current = CommonUtils.addAndCreate(colors, current);
        current.id = 4;current.name = "Yellow";current.colorCode = "fdd835";
        current = CommonUtils.addAndCreate(colors, current);
        current.id = 5;current.name = "Green";current.colorCode = "43a047";
        current = CommonUtils.addAndCreate(colors, current);
        current.id = 6;current.name = "Blue";current.colorCode = "1e88e5";
        colors.add(current);

        // All six checks and inserts share one transaction: an exception skips
        // setTransactionSuccessful, so endTransaction rolls back every insert from this call.
        SQLiteDatabase db = colorStore.dbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            // One ContentValues is reused for every row; that works because all three keys are
            // overwritten before each insert.
            ContentValues values = new ContentValues();
            for (ColorInfo color : colors) {
                // Each check is a fresh query with this ID as a bound argument, and the cursor is
                // closed before any insert.
                Cursor cursor = db.rawQuery("select * from " + colorStore.tableName + " where " + colorStore.idColumn + "=?",
                        new String[]{String.valueOf(color.id)});
                int count = cursor.getCount();
                cursor.close();
                if (count == 0) {
                    values.put(colorStore.idColumn, color.id);
                    values.put(colorStore.nameColumn, color.name);
                    values.put(colorStore.colorCodeColumn, color.colorCode);
                    db.insert(colorStore.tableName, null, values);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
