/*
 * Stores and reads AnimationType records in the Animation_Type table through the shared
 * DatabaseHelper. The constructor creates the table if needed. insertAll adds a list inside one
 * transaction and uses countById to skip ids already stored. getById maps one row back into an
 * AnimationType. Column names are kept in public fields that each query uses.
 */
package app.animation.text;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.List;

import app.database.DatabaseHelper;
import app.util.CommonUtils;

public class AnimationTypeDao
{
    public String tableName = "Animation_Type";
    public String idColumn = "ID";
    public String nameColumn = "Name";
    public String classNameColumn="ClassName";
    public String thumbColumn = "ThumbImageSrc";
    public String moveColumn = "AnimationTypeMove";
    public String isFreeColumn = "IsFree";

    public DatabaseHelper dbHelper;

    public AnimationTypeDao(Context context)
    {
        dbHelper = DatabaseHelper.getInstance(context);
        // The same definition as in AnimationTypeAdapter. Both must stay identical, since the first one
        // to run fixes the table.
        String createTableQuery =  CommonUtils.newBuilder("Create  Table IF NOT EXISTS ").append(tableName).append("(")
                .append(idColumn).append(" INTEGER  , " )
                .append(nameColumn).append(" TEXT ,")
                .append(classNameColumn).append(" TEXT ,")
                .append(thumbColumn).append(" TEXT,")
                .append(moveColumn).append(" TEXT,")
                .append(isFreeColumn).append( " )" ).toString();
        // IF NOT EXISTS keeps an existing Animation_Type table and its rows as they are.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.execSQL(createTableQuery);
    }

    /**
     * Adds each type whose id is not yet stored, inside one transaction so the rows are committed
     * together; calling it again with the same list adds nothing new. Returns -1 on every path.
     */
    public int insertAll(List<AnimationType> list){

        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            db.beginTransaction();

            // One ContentValues is reused; each inserted row puts all six columns again,
            // overwriting the previous row's values.
            ContentValues values = new ContentValues();
            for (int i = 0; i < list.size(); i++) {
                AnimationType type = list.get(i);
                // countById runs its own query on the same helper while the transaction is open;
                // an id already in the table is skipped.
                if(countById(type.id)==0) {

                    values.put(idColumn, type.id);
                    values.put(nameColumn, type.name);
                    values.put(classNameColumn, type.className);
                    values.put(thumbColumn, type.thumbImageSrc);
                    values.put(moveColumn, type.animationTypeMove);
                    values.put(isFreeColumn, type.isFree);

                    db.insert(tableName, null, values);
                }
            }
            // Marking success before endTransaction commits the inserts; an exception thrown
            // earlier goes to the catch below, which logs its message.
            db.setTransactionSuccessful();
            db.endTransaction();
        }
        catch (Exception e)
        {
            Log.e(null,e.getMessage().toString());
        }
        return -1;
    }
    /**
     * Returns how many rows carry the given id, 0 when none; insertAll uses it only as an
     * existence check.
     */
    public int countById(int id)
    {
        // The id is written into the SQL as a quoted literal, so id 5 gives: select * from
        // Animation_Type where ID='5'.
        String query =  CommonUtils.newBuilder("select * from ")
                .append(tableName).append(" where ").append(idColumn).append("='").append(id).append("'").toString();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        // The cursor is closed right after counting, so each call leaves no cursor open.
        int count = cursor.getCount() > 0 ? cursor.getCount() : 0;
        if(!cursor.isClosed()){
            cursor.close();
        }
        return  count;
    }

    /**
     * Returns the row with this id as an AnimationType, or null when no row matches.
     */
    public AnimationType getById(int id)
    {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // The projection lists the six columns in the order of the AnimationType constructor's
        // parameters, and the id is bound to the placeholder as a string.
        Cursor cursor = db.query(tableName, new String[]{this.idColumn, this.nameColumn, this.classNameColumn, this.thumbColumn, this.moveColumn, this.isFreeColumn},
                CommonUtils.appendTo(new StringBuilder(), this.idColumn, "=?"), new String[]{String.valueOf(id)}, null, null, null);
        if (cursor != null && !cursor.moveToFirst()){
            // No row has this id.
            cursor.close();
            return null;
        }

        // Indexes 0 to 5 follow the projection above; if several rows share the id, only the first
        // one returned is read.
        AnimationType type = new AnimationType(cursor.getInt(0),cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5));
        cursor.close();
        return type;
    }
}
