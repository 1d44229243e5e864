/*
 * Creates the Font_Color table if it is missing and reads one row by ID. The name fields are
 * public so DefaultDataInserter can build its own SQL from them, and both classes reach the
 * database through DatabaseHelper.getInstance.
 */
package app.animatedtext.slides.fontcolor;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.database.DatabaseHelper;
import app.util.CommonUtils;

/**
 * Data access for the Font_Color table. Its columns are read by position: id, name, colour code.
 */
public class FontColorStore {

    public String tableName = "Font_Color";
    public String idColumn = "ID";
    public String nameColumn = "Name";
    public String colorCodeColumn = "ColorCode";

    public DatabaseHelper dbHelper;

    public FontColorStore(Context context) {
        dbHelper = DatabaseHelper.getInstance(context);
        // ID has no PRIMARY KEY or UNIQUE constraint, so the table itself accepts duplicate IDs;
        // DefaultDataInserter checks before inserting.
        String sql = CommonUtils.newBuilder("Create  Table IF NOT EXISTS ").append(tableName).append("(")
                .append(idColumn).append(" INTEGER  , ")
                .append(nameColumn).append(" TEXT ,")
                .append(colorCodeColumn).append(" TEXT )").toString();
        dbHelper.getWritableDatabase().execSQL(sql);
    }

    /**
     * Returns null when no row has this id, as the other DAOs' getById do.
     */
    public ColorInfo getColor(int id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query(tableName, new String[]{idColumn, nameColumn, colorCodeColumn},
                CommonUtils.appendTo(new StringBuilder(), idColumn, "=?"), new String[]{String.valueOf(id)}, null, null, null);
        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }
        ColorInfo colorInfo = new ColorInfo();
        // Indexes 0, 1 and 2 follow the projection order given in the query above. When several
        // rows share one ID, only the first one returned is read.
        colorInfo.id = cursor.getInt(0);
        colorInfo.name = cursor.getString(1);
        colorInfo.colorCode = cursor.getString(2);
        cursor.close();
        return colorInfo;
    }
}
