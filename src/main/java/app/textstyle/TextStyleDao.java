/*
 * Looks up text styles by id in a SQLite table reached through the shared DatabaseHelper; the
 * constructor creates the table if it is absent, so lookups can follow construction directly.
 */
package app.textstyle;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.database.DatabaseHelper;
import app.util.CommonUtils;

public class TextStyleDao {

    public String tableName = "Text_CSS";
    public String idColumn = "ID";
    public String nameColumn = "Name";
    public String classNameColumn = "ClassName";
    public String thumbImageColumn= "ThumbImageSrc";
    public String freeColumn = "IsFree";

    public DatabaseHelper dbHelper;

    public TextStyleDao(Context context){
        dbHelper = DatabaseHelper.getInstance(context);
        // IsFree is declared with no type, so SQLite gives it no type affinity and keeps each
        // value as stored; ID has no key constraint, so one id may match several rows.
        String CREATE_PROJECT_TABLE = CommonUtils.appendTo(CommonUtils.newBuilder("Create  Table IF NOT EXISTS ").append(tableName).append("(").append(idColumn + " INTEGER  , ").append(nameColumn + " TEXT ,").append(classNameColumn + " TEXT ,").append(thumbImageColumn + " TEXT ,"),
                freeColumn, " )");
        dbHelper.getWritableDatabase().execSQL(CREATE_PROJECT_TABLE);
    }

    /**
     * Looks up a style by id and builds it from the first matching row. The columns are read by
     * index in the order of the projection above. Returns null when no row has this id.
     */
    public TextStyle getTextStyle(int id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query(tableName, new String[] { idColumn,
                        nameColumn, classNameColumn, thumbImageColumn, freeColumn }, CommonUtils.appendTo(new StringBuilder(), idColumn, "=?"),
                new String[] { String.valueOf(id) }, null, null, null);
        // The index reads below need the cursor moved onto a first row; when several rows share
        // the id, only the first is used.
        if (cursor != null && !cursor.moveToFirst()) {
            cursor.close();
            return null;
        }

        TextStyle textStyle = new TextStyle(cursor.getInt(0),
                cursor.getString(1), cursor.getString(2),
                cursor.getString(3), cursor.getString(4));
        cursor.close();
        return textStyle;
    }
}
