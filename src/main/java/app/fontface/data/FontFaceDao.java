/*
 * Creates the FontFace table when constructed, then reads it through three queries: a count by id,
 * one entry by id, and all entries for a language. Each query opens its own cursor and closes it
 * before returning. The Name column fills FontFace.fontFace and FontFaceType fills FontFace.name,
 * the same pairing the seeder uses when writing, so reads and writes have to change together.
 */
package app.fontface.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.database.DatabaseHelper;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class FontFaceDao {


    /**
     * Obtained from DatabaseHelper.getInstance; the seeder also reads this field directly to open
     * its write transaction.
     */
    public DatabaseHelper dbHelper;
    /**
     * Table and column names are public so the seeder builds its ContentValues from the same
     * strings that the CREATE statement below uses.
     */
    public String tableName = "FontFace";

    public String idColumn = "ID";

    public String nameColumn = "Name";
    public String typeColumn = "FontFaceType";
    public String thumbColumn = "ThumbImageSrc";
    public String languageColumn = "WhatLanguage";
    public String freeColumn = "IsFree";

    public FontFaceDao(Context context) {
        dbHelper = DatabaseHelper.getInstance(context);
        // IF NOT EXISTS makes repeated construction harmless, but a changed column here does not
        // alter a table that already exists. ID has no PRIMARY KEY or UNIQUE, so the table itself
        // accepts repeated ids; the seeder avoids them by checking countById first. The last
        // column is appended with no type.
        String sql = CommonUtils.appendTo(CommonUtils.newBuilder("Create  Table IF NOT EXISTS ").append(tableName).append("(")
                .append(idColumn).append(" INTEGER  , ")
                .append(nameColumn).append(" TEXT ,")
                .append(typeColumn).append(" TEXT ,")
                .append(thumbColumn).append(" TEXT ,")
                .append(languageColumn).append(" TEXT ,"), freeColumn, " )");
        // Runs each time a DAO is built, so constructing one opens a writable database on the
        // calling thread.
        dbHelper.getWritableDatabase().execSQL(sql);
    }

    /**
     * Returns how many rows carry this id, or 0 when none do, by fetching the matching rows and
     * taking the cursor's row count.
     */
    public int countById(int id) {
        // The id is written into the SQL as a quoted literal such as ID='7'; because ID has
        // INTEGER affinity, SQLite converts '7' to the number 7 before comparing.
        String sql = CommonUtils.newBuilder("select * from ")
                .append(tableName)
                .append(" where ")
                .append(idColumn)
                .append("='")
                .append(id)
                .append("'")
                .toString();
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery(sql, null);
        int count = 0;
        // getCount is never negative, so count stays 0 for an empty result and otherwise takes the
        // row count.
        if (cursor.getCount() > 0)
            count = cursor.getCount();
        if (!cursor.isClosed())
            cursor.close();
        return count;
    }

    public FontFace getFontFace(int id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Returns null when no row has this id. Values are read by projection position, so Name
        // fills fontFace and FontFaceType fills name.
        Cursor cursor = db.query(tableName, new String[]{
                        idColumn, nameColumn, typeColumn,thumbColumn,languageColumn , freeColumn}, CommonUtils.appendTo(new StringBuilder(),idColumn,"=?"),
                new String[]{String.valueOf(id)}, null, null, null);
        if (cursor != null && !cursor.moveToFirst()) {
            cursor.close();
            return null;
        }
        FontFace fontFace = new FontFace(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
                cursor.getString(3),cursor.getString(4),cursor.getString(5));
        cursor.close();
        return fontFace;
    }

    public List<FontFace> getFontFacesByLanguage(String language) {
        ArrayList<FontFace> list = new ArrayList<>();
        String sql = CommonUtils.newBuilder("select * from ").append(tableName).append(" where ").append(languageColumn).append("=?")
                .toString();
        // the language is bound as an argument; a null one matches the text "null"
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery(sql , new String[]{String.valueOf(language)});
        // select * returns columns in CREATE TABLE order, giving the same mapping as getFontFace. When
        // nothing matches, the list comes back empty.
        if (cursor.moveToFirst()){
            do {
                FontFace fontFace = new FontFace();
                fontFace.setId(cursor.getInt(0));
                fontFace.setFontFace(cursor.getString(1));
                fontFace.setName(cursor.getString(2));
                fontFace.setThumbImageSrc(cursor.getString(3));
                fontFace.setLanguage(cursor.getString(4));
                fontFace.setIsFree(cursor.getString(5));
                list.add(fontFace);
            }while (cursor.moveToNext());
        }
        // Reached on both the empty and non-empty path, because the loop never returns early.
        cursor.close();
        return list;

    }
}
