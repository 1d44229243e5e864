/*
 * Stores the slides of animated-text projects as rows of one SQLite table and turns each row back
 * into a Slide object. The constructor creates the table if it is absent. insertSlide and
 * updateSlide copy every Slide field into ContentValues, and getSlidesByProject and getSlide copy
 * each cursor column back into a new Slide. The remaining methods read or change ID values and the
 * selected flag. Every method shares the dbHelper instance and the column-name fields, so the
 * column lists in the CREATE statement, the two writers and the two readers must stay in step
 * whenever one of them changes.
 */
package app.animation.slides;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.database.DatabaseHelper;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Each method opens its database through dbHelper and reads table and column names from the public
 * String fields. Those fields are not final, so reassigning one after construction changes the SQL
 * that later calls build, but not the table already created.
 */
public class AnimatedTextSlideDao{

    /**
     * Table name
     */
	public String tableName = "Animated_Text_Slide";

    /**
     * Table columns names
     */
	public String idColumn = "ID";
	/**
	 * Each column field holds the exact SQL column name as it exists in the table. Changing a
	 * value here changes every query built from it, and the new name will not match a table
	 * already created under the old one.
	 */
	public String nameColumn = "Name";
	public String imageSrcColumn = "ImageSrc";
	public String thumbImageSrcColumn = "ThumbImageSrc";
	public String htmlSrcColumn = "HtmlSrc";
	/**
	 * This column is declared TEXT and is read and written as a String. The meaning of its values
	 * is set by Slide and the rendering code, not here.
	 */
	public String isTextStyleColumn = "IsTextStyle_CSSOrColorOrUserColor";
	public String textColorIdColumn = "TextColor_ID";
	public String textColorUserColorColumn = "TextColorUserColor";
	public String textCssIdColumn = "TextCSS_ID";
	public String fontFaceIdColumn = "FontFace_ID";
	/**
	 * Like the text-style column, this is a TEXT column passed through as a String with no checks
	 * in this class.
	 */
	public String isBackgroundStyleColumn = "IsBackgroundStyle_ImageOrCSSOrColorOrTransparentOrUserColor";
	public String backgroundImageIdColumn = "BackgroundImage_ID";
	public String backgroundCssIdColumn = "BackgroundCSS_ID";
	public String backColorIdColumn = "BackColor_ID";
	public String backColorUserColorColumn = "BackColorUserColor";
	public String textSizeColumn = "TextSize";
    public String textAlignColumn = "TextAlign";
	public String textPositionColumn = "TextPosition";
	public String textBoldColumn = "TextBold";
	public String textItalicColumn = "TextItalic";
	public String textTransformColumn = "TextTransform";
	public String textUnderLinedColumn = "TextUnderLined";
	public String textPaddingLeftColumn = "TextPadding_Left";
	public String textPaddingRightColumn = "TextPadding_Right";
	public String textPaddingTopColumn = "TextPadding_Top";
	public String textPaddingBottomColumn = "TextPadding_Bottom";
	/**
	 * The entry ("In"), emphasis and exit ("Out") animations each use the same six-column shape: a
	 * TEXT has-flag, an INTEGER type ID, a TEXT animate-by value, and INTEGER delay, duration and
	 * interference values. Keep the three groups parallel when adding a column to one of them.
	 */
	public String hasInAnimationTypeColumn = "HasIn_AnimationType";
	public String inAnimationTypeIdColumn = "In_AnimationType_ID";
	public String inAnimateByColumn = "In_AnimateByLetterOrWordOrAll";
	public String inAnimationDelayColumn = "In_AnimationDelayFromStart";
	public String inAnimationDurationColumn = "In_AnimationDurationLength";
	public String inAnimationInterferenceColumn = "In_AnimationInterferenceBetweenAnimatedElements";
	/**
	 * The column names spell "Emphisize" as shown. The SQL uses these strings exactly, so they
	 * must match the stored schema character for character.
	 */
	public String hasEmphasizeAnimationTypeColumn = "HasEmphisize_AnimationType";
	public String emphasizeAnimationTypeIdColumn = "Emphisize_AnimationType_ID";
	public String emphasizeAnimateByColumn = "Emphisize_AnimateByLetterOrWordOrAll";
	public String emphasizeAnimationDelayColumn = "Emphisize_AnimationDelayFromStart";
	public String emphasizeAnimationDurationColumn = "Emphisize_AnimationDurationLength";
	public String emphasizeAnimationInterferenceColumn = "Emphisize_AnimationInterferenceBetweenAnimatedElements";
	public String hasOutAnimationTypeColumn = "HasOut_AnimationType";
	public String outAnimationTypeIdColumn = "Out_AnimationType_ID";
	public String outAnimateByColumn = "Out_AnimateByLetterOrWordOrAll";
	public String outAnimationDelayColumn = "Out_AnimationDelayFromStart";
	public String outAnimationDurationColumn = "Out_AnimationDurationLength";
	public String outAnimationInterferenceColumn = "Out_AnimationInterferenceBetweenAnimatedElements";
	public String textStringColumn = "TextString";
	public String hasBackgroundImageColumn = "HasBackgroundImage";
	/**
	 * BackgroundImage is one of two BLOB columns, the other being SlideThumbScreenshot. Their byte
	 * arrays go through ContentValues and cursor.getBlob unchanged.
	 */
	public String backgroundImageColumn = "BackgroundImage";
	public String projectIdColumn = "ProjectId";
	/**
	 * The stored name is spelled "Chache". Any raw SQL written elsewhere must use that spelling to
	 * reach this column.
	 */
	public String backgroundImageSrcInCacheColumn = "BackgroundImageSrcInChache";
	public String backgroundImageCssFilterIdColumn = "BackgroundImageCssFilter_Id";
	public String slideThumbScreenshotColumn = "SlideThumbScreenshot";
	public String textMarginLeftColumn = "TextMargin_Left";
	public String textMarginRightColumn = "TextMargin_Right";
	public String textMarginTopColumn = "TextMargin_Top";
	public String textMarginBottomColumn = "TextMargin_Bottom";
	public String textLineSpaceColumn = "TextLineSpace";
	public String textRotationColumn = "TextRotation";
	public String isModifiedColumn = "IsModified";
	public String isSelectedColumn = "IsSelected";
	public String isFreeColumn = "IsFree";
	public String isFavoriteColumn = "IsFavorite";
    /**
     * StartFromTime is the only NUMERIC column. Both readers fetch it with getLong, so values
     * wider than an int survive a round trip.
     */
    public String startFromTimeColumn = "StartFromTime";

    /**
     * Database object
     */
	public DatabaseHelper dbHelper;


    /**
     * Initiate database by creating table
     */
	public AnimatedTextSlideDao(Context context) {
		// The helper comes from DatabaseHelper.getInstance. Every later method takes its readable
		// or writable database from this one helper.
		dbHelper= DatabaseHelper.getInstance(context);

		/*
		 * Create Animated_Text_Slide table if not exist
		 */
		String sql =
				CommonUtils.newBuilder("Create  Table IF NOT EXISTS ").append(tableName)
				.append("("+idColumn+" INTEGER  NOT NULL   ,")
				.append(nameColumn+" TEXT ,")
				.append(imageSrcColumn+" TEXT ,")
				.append(thumbImageSrcColumn+" TEXT ,")
				.append(htmlSrcColumn+" TEXT ,")
				.append(isTextStyleColumn+" TEXT ,")
				.append(textColorIdColumn+" INTEGER ,")
				.append(textColorUserColorColumn+" TEXT ,")
				.append(textCssIdColumn+" INTEGER ,")
				.append(fontFaceIdColumn+" INTEGER ,")
				.append(isBackgroundStyleColumn+" TEXT ,")
				.append(backgroundImageIdColumn+" INTEGER ,")
				.append(backgroundCssIdColumn+" INTEGER ,")
				.append(backColorIdColumn+" INTEGER ,")
				.append(backColorUserColorColumn+" TEXT ,")
				.append(textSizeColumn+" INTEGER ,")
				.append(textAlignColumn+" TEXT ,")
				.append(textPositionColumn+" TEXT ,")
				.append(textBoldColumn+" TEXT ,")
				.append(textItalicColumn+" TEXT ,")
				.append(textTransformColumn+" TEXT ,")
				.append(textUnderLinedColumn+" TEXT ,")
				.append(textPaddingLeftColumn+" INTEGER ,")
				.append(textPaddingRightColumn+" INTEGER ,")
				.append(textPaddingTopColumn+" INTEGER ,")
				.append(textPaddingBottomColumn+" INTEGER ,")
				.append(hasInAnimationTypeColumn+" TEXT ,")
				.append(inAnimationTypeIdColumn+" INTEGER ,")
				.append(inAnimateByColumn+" TEXT ,")
				.append(inAnimationDelayColumn+" INTEGER ,")
				.append(inAnimationDurationColumn+" INTEGER ,")
				.append(inAnimationInterferenceColumn+" INTEGER ,")
				.append(hasEmphasizeAnimationTypeColumn+" TEXT ,")
				.append(emphasizeAnimationTypeIdColumn+" INTEGER ,")
				.append(emphasizeAnimateByColumn+" TEXT ,")
				.append(emphasizeAnimationDelayColumn+" INTEGER ,")
				.append(emphasizeAnimationDurationColumn+" INTEGER ,")
				.append(emphasizeAnimationInterferenceColumn+" INTEGER ,")
				.append(hasOutAnimationTypeColumn+" TEXT ,")
				.append(outAnimationTypeIdColumn+" INTEGER ,")
				.append(outAnimateByColumn+" TEXT ,")
				.append(outAnimationDelayColumn+" INTEGER ,")
				.append(outAnimationDurationColumn+" INTEGER ,")
				.append(outAnimationInterferenceColumn+" INTEGER ,")
				.append(textStringColumn+" TEXT ,")
				.append(hasBackgroundImageColumn+" TEXT ,")
				.append(backgroundImageColumn+" BLOB ,")
				.append(projectIdColumn+" INTEGER ,")
				.append(backgroundImageSrcInCacheColumn+" TEXT ,")
				.append(backgroundImageCssFilterIdColumn+" INTEGER ,")
				.append(slideThumbScreenshotColumn+" BLOB ,")
				.append(textMarginLeftColumn+" INTEGER ,")
				.append(textMarginRightColumn+" INTEGER ,")
				.append(textMarginTopColumn+" INTEGER ,")
				.append(textMarginBottomColumn+" INTEGER ,")
				.append(textLineSpaceColumn+" INTEGER ,")
				.append(textRotationColumn+" INTEGER ,")
				.append(isModifiedColumn+" TEXT ,")
				.append(isSelectedColumn+" TEXT ,")
				.append(isFreeColumn+" TEXT ,")
				.append(isFavoriteColumn+" TEXT ,")
				.append(startFromTimeColumn+" NUMERIC )").toString();
		// Asking for the writable database here opens, and if needed creates, the database file
		// before the DDL runs.
		SQLiteDatabase database = dbHelper.getWritableDatabase();
		// Because of IF NOT EXISTS, running the constructor again is harmless, but an existing
		// table is left exactly as it was. A column added to this list will not appear in a table
		// that was already created on a device. ID is declared INTEGER NOT NULL without PRIMARY
		// KEY or UNIQUE, so SQLite keeps its own rowid apart from this column, and two rows may
		// share an ID.
		database.execSQL(sql); //Create table if not exist
	}

    /**
     * Insert new slide in database
     * @param slide slide object
     * @return id of new inserted slide
     */
	public int insertSlide(Slide slide ){
        // The method returns -1 when an exception is caught before the result is assigned.
        int result=-1;
		try{

			// All 62 columns are filled from the Slide fields, including ID, so the caller picks
			// the ID stored in the ID column.
			SQLiteDatabase db = dbHelper.getWritableDatabase();
		    ContentValues values = new ContentValues();

		    values.put(idColumn, slide.id);
		    values.put(nameColumn, slide.name);
		    values.put(imageSrcColumn, slide.imageSrc);
		    values.put(thumbImageSrcColumn, slide.thumbImageSrc);
		    values.put(htmlSrcColumn, slide.htmlSrc);
		    values.put(isTextStyleColumn, slide.isTextStyle);
		    values.put(textColorIdColumn, slide.textColorId);
		    values.put(textColorUserColorColumn, slide.textColorUserColor);
		    values.put(textCssIdColumn, slide.textCssId);
		    values.put(fontFaceIdColumn, slide.fontFaceId);
		    values.put(isBackgroundStyleColumn, slide.isBackgroundStyle);
		    values.put(backgroundImageIdColumn, slide.backgroundImageId);
		    values.put(backgroundCssIdColumn, slide.backgroundCssId);
		    values.put(backColorIdColumn, slide.backColorId);
		    values.put(backColorUserColorColumn, slide.backColorUserColor);
		    values.put(textSizeColumn, slide.textSize);
            values.put(textAlignColumn, slide.textAlign);
		    values.put(textPositionColumn, slide.textPosition);
            values.put(textBoldColumn, slide.textBold);
            values.put(textItalicColumn, slide.textItalic);
            values.put(textTransformColumn, slide.textTransform);
            values.put(textUnderLinedColumn, slide.textUnderLined);
            values.put(textPaddingLeftColumn, slide.textPaddingLeft);
            values.put(textPaddingRightColumn, slide.textPaddingRight);
            values.put(textPaddingTopColumn, slide.textPaddingTop);
            values.put(textPaddingBottomColumn, slide.textPaddingBottom);
            values.put(hasInAnimationTypeColumn, slide.hasInAnimationType);
            values.put(inAnimationTypeIdColumn, slide.inAnimationTypeId);
            values.put(inAnimateByColumn, slide.inAnimateBy);
            values.put(inAnimationDelayColumn, slide.inAnimationDelay);
            values.put(inAnimationDurationColumn, slide.inAnimationDuration);
            values.put(inAnimationInterferenceColumn, slide.inAnimationInterference);
            values.put(hasEmphasizeAnimationTypeColumn, slide.hasEmphasizeAnimationType);
            values.put(emphasizeAnimationTypeIdColumn, slide.emphasizeAnimationTypeId);
            values.put(emphasizeAnimateByColumn, slide.emphasizeAnimateBy);
            values.put(emphasizeAnimationDelayColumn, slide.emphasizeAnimationDelay);
            values.put(emphasizeAnimationDurationColumn, slide.emphasizeAnimationDuration);
            values.put(emphasizeAnimationInterferenceColumn, slide.emphasizeAnimationInterference);
            values.put(hasOutAnimationTypeColumn, slide.hasOutAnimationType);
            values.put(outAnimationTypeIdColumn, slide.outAnimationTypeId);
            values.put(outAnimateByColumn, slide.outAnimateBy);
            values.put(outAnimationDelayColumn, slide.outAnimationDelay);
            values.put(outAnimationDurationColumn, slide.outAnimationDuration);
            values.put(outAnimationInterferenceColumn, slide.outAnimationInterference);
            values.put(textStringColumn, slide.textString);
            values.put(hasBackgroundImageColumn, slide.hasBackgroundImage);
            // The byte array is stored as a BLOB. A null array puts SQL NULL into the column.
            values.put(backgroundImageColumn, slide.backgroundImage);
            values.put(projectIdColumn, slide.projectId);
            values.put(backgroundImageSrcInCacheColumn, slide.backgroundImageSrcInCache);
            values.put(backgroundImageCssFilterIdColumn, slide.backgroundImageCssFilterId);
            values.put(slideThumbScreenshotColumn, slide.slideThumbScreenshot);
            values.put(textMarginLeftColumn, slide.textMarginLeft);
            values.put(textMarginRightColumn, slide.textMarginRight);
            values.put(textMarginTopColumn, slide.textMarginTop);
            values.put(textMarginBottomColumn, slide.textMarginBottom);
            values.put(textLineSpaceColumn, slide.textLineSpace);
            values.put(textRotationColumn, slide.textRotation);
            values.put(isModifiedColumn, slide.isModified);
            // IsSelected is written through the getter rather than a field. setSelectedSlide later
            // overwrites this column with the literal strings 'True' and 'False'.
            values.put(isSelectedColumn, slide.getIsSelected());
            values.put(isFreeColumn, slide.isFree);
            values.put(isFavoriteColumn, slide.isFavorite);
            // ContentValues has typed put overloads, so each value keeps its Java type until
            // SQLite applies the column's declared affinity.
            values.put(startFromTimeColumn, slide.startFromTime);


			// The row id that insert returns is discarded. The id is fetched by the query below
			// instead.
			db.insert(tableName, null, values);

            // With SQLiteOpenHelper, getReadableDatabase normally returns the same connection the
            // insert used. That matters because last_insert_rowid() is tracked per connection.
            SQLiteDatabase db2 = dbHelper.getReadableDatabase();
            // last_insert_rowid() yields SQLite's internal rowid, not the ID column, because ID is
            // not the primary key. Selecting it "from" the table returns one identical row per
            // table row. For example, with three rows the cursor holds three copies of the same
            // rowid, and only the first one is read.
            Cursor cursor = db2.rawQuery("select last_insert_rowid() as id from "+tableName+"\n", null);

            // moveToFirst positions the cursor on the first of those identical rows before the
            // value is read.
            if(cursor!=null)
                cursor.moveToFirst();
            // Column 0 is the aliased "id" value, the rowid of the row just inserted.
            result= cursor.getInt(0);
            cursor.close();

		}catch(Exception ex){
			// Any exception is only logged, and the method falls through to return -1.
			Log.e(null,ex.getMessage().toString());
        }

        // Callers get the SQLite rowid here. It equals slide.id only when the two happen to
        // coincide.
        return result;
	}


    /**
     * Update slide information in database
     * @param slide modified slide object, contains all information
     * @return  number of affected rows
     */
	public int updateSlide(Slide slide) {
        // Stays 0 when an exception is caught, so 0 covers both "no matching row" and "update
        // failed".
        int affectedRowsNumber=0;
		try{
			SQLiteDatabase db = dbHelper.getWritableDatabase();

			// The mapping mirrors insertSlide column for column, so the whole row is overwritten
			// rather than only the changed fields.
			ContentValues data=new ContentValues();

		    // ID is rewritten with the same value used in the WHERE clause, so the key itself
		    // never changes through this method.
		    data.put(idColumn, slide.id);
            data.put(nameColumn, slide.name);
            data.put(imageSrcColumn, slide.imageSrc);
            data.put(thumbImageSrcColumn, slide.thumbImageSrc);
            data.put(htmlSrcColumn, slide.htmlSrc);
            data.put(isTextStyleColumn, slide.isTextStyle);
            data.put(textColorIdColumn, slide.textColorId);
            data.put(textColorUserColorColumn, slide.textColorUserColor);
            data.put(textCssIdColumn, slide.textCssId);
            data.put(fontFaceIdColumn, slide.fontFaceId);
            data.put(isBackgroundStyleColumn, slide.isBackgroundStyle);
            data.put(backgroundImageIdColumn, slide.backgroundImageId);
            data.put(backgroundCssIdColumn, slide.backgroundCssId);
            data.put(backColorIdColumn, slide.backColorId);
            data.put(backColorUserColorColumn, slide.backColorUserColor);
            data.put(textSizeColumn, slide.textSize);
            data.put(textAlignColumn, slide.textAlign);
            data.put(textPositionColumn, slide.textPosition);
            data.put(textBoldColumn, slide.textBold);
            data.put(textItalicColumn, slide.textItalic);
            data.put(textTransformColumn, slide.textTransform);
            data.put(textUnderLinedColumn, slide.textUnderLined);
            data.put(textPaddingLeftColumn, slide.textPaddingLeft);
            data.put(textPaddingRightColumn, slide.textPaddingRight);
            data.put(textPaddingTopColumn, slide.textPaddingTop);
            data.put(textPaddingBottomColumn, slide.textPaddingBottom);
            data.put(hasInAnimationTypeColumn, slide.hasInAnimationType);
            data.put(inAnimationTypeIdColumn, slide.inAnimationTypeId);
            data.put(inAnimateByColumn, slide.inAnimateBy);
            data.put(inAnimationDelayColumn, slide.inAnimationDelay);
            data.put(inAnimationDurationColumn, slide.inAnimationDuration);
            data.put(inAnimationInterferenceColumn, slide.inAnimationInterference);
            data.put(hasEmphasizeAnimationTypeColumn, slide.hasEmphasizeAnimationType);
            data.put(emphasizeAnimationTypeIdColumn, slide.emphasizeAnimationTypeId);
            data.put(emphasizeAnimateByColumn, slide.emphasizeAnimateBy);
            data.put(emphasizeAnimationDelayColumn, slide.emphasizeAnimationDelay);
            data.put(emphasizeAnimationDurationColumn, slide.emphasizeAnimationDuration);
            data.put(emphasizeAnimationInterferenceColumn, slide.emphasizeAnimationInterference);
            data.put(hasOutAnimationTypeColumn, slide.hasOutAnimationType);
            data.put(outAnimationTypeIdColumn, slide.outAnimationTypeId);
            data.put(outAnimateByColumn, slide.outAnimateBy);
            data.put(outAnimationDelayColumn, slide.outAnimationDelay);
            data.put(outAnimationDurationColumn, slide.outAnimationDuration);
            data.put(outAnimationInterferenceColumn, slide.outAnimationInterference);
            data.put(textStringColumn, slide.textString);
            data.put(hasBackgroundImageColumn, slide.hasBackgroundImage);
            data.put(backgroundImageColumn, slide.backgroundImage);
            data.put(projectIdColumn, slide.projectId);
            data.put(backgroundImageSrcInCacheColumn, slide.backgroundImageSrcInCache);
            data.put(backgroundImageCssFilterIdColumn, slide.backgroundImageCssFilterId);
            data.put(slideThumbScreenshotColumn, slide.slideThumbScreenshot);
            data.put(textMarginLeftColumn, slide.textMarginLeft);
            data.put(textMarginRightColumn, slide.textMarginRight);
            data.put(textMarginTopColumn, slide.textMarginTop);
            data.put(textMarginBottomColumn, slide.textMarginBottom);
            data.put(textLineSpaceColumn, slide.textLineSpace);
            data.put(textRotationColumn, slide.textRotation);
            data.put(isModifiedColumn, slide.isModified);
            // As in insertSlide, the selected state is taken from the getter.
            data.put(isSelectedColumn, slide.getIsSelected());
            data.put(isFreeColumn, slide.isFree);
            data.put(isFavoriteColumn, slide.isFavorite);
            data.put(startFromTimeColumn, slide.startFromTime);


            // The filter uses ID alone, with no ProjectId condition, so every row carrying this ID
            // in any project receives these values.
            String whereClause=idColumn+"=?";
			// The ID goes in as a bound argument. update returns the count of matched rows, for
			// example 1 for a unique ID and 0 when no row has it.
			affectedRowsNumber =db.update(tableName, data, whereClause, new String[] { String.valueOf(slide.id) });
			return affectedRowsNumber;

		}catch(Exception ex){
			// Exceptions are logged with an empty tag, and the count stays 0.
			Log.e("", ex.getMessage());
		}
		// This return is reached only through the catch block, because the try block returns
		// directly.
		return affectedRowsNumber;
	}


    /**
     * Select all slide information by project id
     * @param projectId unique identifier of project
     * @return list of all slide in this project
     */
	public List<Slide> getSlidesByProject(int projectId) {
        Slide row;
        // The list stays empty, not null, when the project has no slides.
        List<Slide> slides = new ArrayList<Slide>();

		// projectId is written into the SQL as a quoted literal such as '7'. SQLite applies
		// numeric affinity to that text before comparing it with the INTEGER column, so it matches
		// the stored 7. There is no ORDER BY, so the order of the returned list is whatever SQLite
		// produces.
		String query =CommonUtils.newBuilder("select * from ").append(tableName).append(" where ")
                .append(this.projectIdColumn).append("=\'").append(projectId).append("'").toString();
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
		// With no selection arguments, the whole WHERE clause comes from the string built above.
		Cursor cursor = db.rawQuery(query, null);

		// moveToFirst returns false on an empty result, which skips the loop and leaves the list
		// empty.
		if (cursor.moveToFirst()) {
			do {
                row = new Slide();
			    // Each column is found by name with getColumnIndex, so the position of the column
			    // in "select *" does not matter.
			    row.id=cursor.getInt(cursor.getColumnIndex(idColumn));
                row.name=cursor.getString(cursor.getColumnIndex(nameColumn));
                row.imageSrc=cursor.getString(cursor.getColumnIndex(imageSrcColumn));
                row.thumbImageSrc=cursor.getString(cursor.getColumnIndex(thumbImageSrcColumn));
                row.htmlSrc=cursor.getString(cursor.getColumnIndex(htmlSrcColumn));
                row.isTextStyle=cursor.getString(cursor.getColumnIndex(isTextStyleColumn));
                // getInt on a NULL cell yields 0 on Android cursors, so an unset INTEGER column
                // comes back as 0, while getString on a NULL cell gives null.
                row.textColorId=cursor.getInt(cursor.getColumnIndex(textColorIdColumn));
                row.textColorUserColor=cursor.getString(cursor.getColumnIndex(textColorUserColorColumn));
                row.textCssId=cursor.getInt(cursor.getColumnIndex(textCssIdColumn));
                row.fontFaceId=cursor.getInt(cursor.getColumnIndex(fontFaceIdColumn));
                row.isBackgroundStyle=cursor.getString(cursor.getColumnIndex(isBackgroundStyleColumn));
                row.backgroundImageId=cursor.getInt(cursor.getColumnIndex(backgroundImageIdColumn));
                row.backgroundCssId=cursor.getInt(cursor.getColumnIndex(backgroundCssIdColumn));
                row.backColorId=cursor.getInt(cursor.getColumnIndex(backColorIdColumn));
                row.backColorUserColor=cursor.getString(cursor.getColumnIndex(backColorUserColorColumn));
                row.textSize=cursor.getInt(cursor.getColumnIndex(textSizeColumn));
                row.textAlign=cursor.getString(cursor.getColumnIndex(textAlignColumn));
                row.textPosition=cursor.getString(cursor.getColumnIndex(textPositionColumn));
                row.textBold=cursor.getString(cursor.getColumnIndex(textBoldColumn));
                row.textItalic=cursor.getString(cursor.getColumnIndex(textItalicColumn));
                row.textTransform=cursor.getString(cursor.getColumnIndex(textTransformColumn));
                row.textUnderLined=cursor.getString(cursor.getColumnIndex(textUnderLinedColumn));
                row.textPaddingLeft=cursor.getInt(cursor.getColumnIndex(textPaddingLeftColumn));
                row.textPaddingRight=cursor.getInt(cursor.getColumnIndex(textPaddingRightColumn));
                row.textPaddingTop=cursor.getInt(cursor.getColumnIndex(textPaddingTopColumn));
                row.textPaddingBottom=cursor.getInt(cursor.getColumnIndex(textPaddingBottomColumn));
                row.hasInAnimationType=cursor.getString(cursor.getColumnIndex(hasInAnimationTypeColumn));
                row.inAnimationTypeId=cursor.getInt(cursor.getColumnIndex(inAnimationTypeIdColumn));
                row.inAnimateBy=cursor.getString(cursor.getColumnIndex(inAnimateByColumn));
                row.inAnimationDelay=cursor.getInt(cursor.getColumnIndex(inAnimationDelayColumn));
                row.inAnimationDuration=cursor.getInt(cursor.getColumnIndex(inAnimationDurationColumn));
                row.inAnimationInterference=cursor.getInt(cursor.getColumnIndex(inAnimationInterferenceColumn));
                row.hasEmphasizeAnimationType=cursor.getString(cursor.getColumnIndex(hasEmphasizeAnimationTypeColumn));
                row.emphasizeAnimationTypeId=cursor.getInt(cursor.getColumnIndex(emphasizeAnimationTypeIdColumn));
                row.emphasizeAnimateBy=cursor.getString(cursor.getColumnIndex(emphasizeAnimateByColumn));
                row.emphasizeAnimationDelay=cursor.getInt(cursor.getColumnIndex(emphasizeAnimationDelayColumn));
                row.emphasizeAnimationDuration=cursor.getInt(cursor.getColumnIndex(emphasizeAnimationDurationColumn));
                row.emphasizeAnimationInterference=cursor.getInt(cursor.getColumnIndex(emphasizeAnimationInterferenceColumn));
                row.hasOutAnimationType=cursor.getString(cursor.getColumnIndex(hasOutAnimationTypeColumn));
                row.outAnimationTypeId=cursor.getInt(cursor.getColumnIndex(outAnimationTypeIdColumn));
                row.outAnimateBy=cursor.getString(cursor.getColumnIndex(outAnimateByColumn));
                row.outAnimationDelay=cursor.getInt(cursor.getColumnIndex(outAnimationDelayColumn));
                row.outAnimationDuration=cursor.getInt(cursor.getColumnIndex(outAnimationDurationColumn));
                row.outAnimationInterference=cursor.getInt(cursor.getColumnIndex(outAnimationInterferenceColumn));
                row.textString=cursor.getString(cursor.getColumnIndex(textStringColumn));
                row.hasBackgroundImage=cursor.getString(cursor.getColumnIndex(hasBackgroundImageColumn));
                // getBlob returns the stored bytes, or null when the column is NULL.
                row.backgroundImage=cursor.getBlob(cursor.getColumnIndex(backgroundImageColumn));
                row.projectId=cursor.getInt(cursor.getColumnIndex(projectIdColumn));
                row.backgroundImageSrcInCache=cursor.getString(cursor.getColumnIndex(backgroundImageSrcInCacheColumn));
                row.backgroundImageCssFilterId=cursor.getInt(cursor.getColumnIndex(backgroundImageCssFilterIdColumn));
                row.slideThumbScreenshot=cursor.getBlob(cursor.getColumnIndex(slideThumbScreenshotColumn));
                row.textMarginLeft=cursor.getInt(cursor.getColumnIndex(textMarginLeftColumn));
                row.textMarginRight=cursor.getInt(cursor.getColumnIndex(textMarginRightColumn));
                row.textMarginTop=cursor.getInt(cursor.getColumnIndex(textMarginTopColumn));
                row.textMarginBottom=cursor.getInt(cursor.getColumnIndex(textMarginBottomColumn));
                row.textLineSpace=cursor.getInt(cursor.getColumnIndex(textLineSpaceColumn));
                row.textRotation=cursor.getInt(cursor.getColumnIndex(textRotationColumn));
                row.isModified=cursor.getString(cursor.getColumnIndex(isModifiedColumn));
                // The selected flag goes through the setter, matching the getter that insertSlide
                // and updateSlide use.
                row.setIsSelected(cursor.getString(cursor.getColumnIndex(isSelectedColumn)));
                row.isFree=cursor.getString(cursor.getColumnIndex(isFreeColumn));
                row.isFavorite=cursor.getString(cursor.getColumnIndex(isFavoriteColumn));
                // The NUMERIC StartFromTime is read as a long to match the Java field.
                row.startFromTime=cursor.getLong(cursor.getColumnIndex(startFromTimeColumn));

                // A fresh Slide is created for each row, so the list never holds the same object
                // twice.
                slides.add(row);

			} while (cursor.moveToNext());
		}
        // The cursor is closed only after the loop has copied every row into objects.
        cursor.close();
        return slides;
	}


    /**
     * Select slide information by slide id and project id,
     * @param slideId unique identifier of slide
     * @param projectId unique identifier of project
     * @return slide information with this id, or null when there is no such row
     */
	public Slide getSlide(int slideId, int projectId) {
		// Unlike getSlidesByProject, this lookup binds both IDs as arguments instead of
		// concatenating them into the SQL.
		SQLiteDatabase db = this.dbHelper.getReadableDatabase();
		// The projection names every column explicitly, and the selection's two placeholders take
		// slideId and then projectId, in the order of the argument array.
		Cursor cursor = db.query(tableName, new String[] { idColumn,
                        nameColumn, imageSrcColumn, thumbImageSrcColumn, htmlSrcColumn,
                        isTextStyleColumn, textColorIdColumn, textColorUserColorColumn,
                        textCssIdColumn, fontFaceIdColumn, isBackgroundStyleColumn,
                        backgroundImageIdColumn, backgroundCssIdColumn, backColorIdColumn,
                        backColorUserColorColumn, textSizeColumn, textAlignColumn,
                        textPositionColumn, textBoldColumn, textItalicColumn,
                        textTransformColumn, textUnderLinedColumn, textPaddingLeftColumn,
                        textPaddingRightColumn, textPaddingTopColumn, textPaddingBottomColumn,
                        hasInAnimationTypeColumn, inAnimationTypeIdColumn, inAnimateByColumn,
                        inAnimationDelayColumn, inAnimationDurationColumn, inAnimationInterferenceColumn,
                        hasEmphasizeAnimationTypeColumn, emphasizeAnimationTypeIdColumn, emphasizeAnimateByColumn,
                        emphasizeAnimationDelayColumn, emphasizeAnimationDurationColumn, emphasizeAnimationInterferenceColumn,
                        hasOutAnimationTypeColumn, outAnimationTypeIdColumn, outAnimateByColumn,
                        outAnimationDelayColumn, outAnimationDurationColumn, outAnimationInterferenceColumn,
                        textStringColumn, hasBackgroundImageColumn, backgroundImageColumn, projectIdColumn,
                        backgroundImageSrcInCacheColumn, backgroundImageCssFilterIdColumn, slideThumbScreenshotColumn,
                        textMarginLeftColumn, textMarginRightColumn, textMarginTopColumn, textMarginBottomColumn,
                        textLineSpaceColumn, textRotationColumn, isModifiedColumn, isSelectedColumn, isFreeColumn,
                        isFavoriteColumn, startFromTimeColumn }, CommonUtils.appendTo(new StringBuilder()
                        .append(idColumn).append("=? AND "), projectIdColumn, "=?"),
                        new String[] { String.valueOf(slideId), String.valueOf(projectId) }, null, null, null);
		// An empty result closes the cursor and returns null. If several rows match the ID and
		// project, only the first is used.
		if (cursor != null && !cursor.moveToFirst()) {
			cursor.close();
			return null;
		}

		// This mapping is the same as the loop body in getSlidesByProject. A column added there
		// must be added here too.
		Slide row = new Slide();
        // The cursor is already on its first row after the check above, so the values are read
        // directly without a loop.
        row.id=cursor.getInt(cursor.getColumnIndex(idColumn));
        row.name=cursor.getString(cursor.getColumnIndex(nameColumn));
        row.imageSrc=cursor.getString(cursor.getColumnIndex(imageSrcColumn));
        row.thumbImageSrc=cursor.getString(cursor.getColumnIndex(thumbImageSrcColumn));
        row.htmlSrc=cursor.getString(cursor.getColumnIndex(htmlSrcColumn));
        row.isTextStyle=cursor.getString(cursor.getColumnIndex(isTextStyleColumn));
        row.textColorId=cursor.getInt(cursor.getColumnIndex(textColorIdColumn));
        row.textColorUserColor=cursor.getString(cursor.getColumnIndex(textColorUserColorColumn));
        row.textCssId=cursor.getInt(cursor.getColumnIndex(textCssIdColumn));
        row.fontFaceId=cursor.getInt(cursor.getColumnIndex(fontFaceIdColumn));
        row.isBackgroundStyle=cursor.getString(cursor.getColumnIndex(isBackgroundStyleColumn));
        row.backgroundImageId=cursor.getInt(cursor.getColumnIndex(backgroundImageIdColumn));
        row.backgroundCssId=cursor.getInt(cursor.getColumnIndex(backgroundCssIdColumn));
        row.backColorId=cursor.getInt(cursor.getColumnIndex(backColorIdColumn));
        row.backColorUserColor=cursor.getString(cursor.getColumnIndex(backColorUserColorColumn));
        row.textSize=cursor.getInt(cursor.getColumnIndex(textSizeColumn));
        row.textAlign=cursor.getString(cursor.getColumnIndex(textAlignColumn));
        row.textPosition=cursor.getString(cursor.getColumnIndex(textPositionColumn));
        row.textBold=cursor.getString(cursor.getColumnIndex(textBoldColumn));
        row.textItalic=cursor.getString(cursor.getColumnIndex(textItalicColumn));
        row.textTransform=cursor.getString(cursor.getColumnIndex(textTransformColumn));
        row.textUnderLined=cursor.getString(cursor.getColumnIndex(textUnderLinedColumn));
        row.textPaddingLeft=cursor.getInt(cursor.getColumnIndex(textPaddingLeftColumn));
        row.textPaddingRight=cursor.getInt(cursor.getColumnIndex(textPaddingRightColumn));
        row.textPaddingTop=cursor.getInt(cursor.getColumnIndex(textPaddingTopColumn));
        row.textPaddingBottom=cursor.getInt(cursor.getColumnIndex(textPaddingBottomColumn));
        row.hasInAnimationType=cursor.getString(cursor.getColumnIndex(hasInAnimationTypeColumn));
        row.inAnimationTypeId=cursor.getInt(cursor.getColumnIndex(inAnimationTypeIdColumn));
        row.inAnimateBy=cursor.getString(cursor.getColumnIndex(inAnimateByColumn));
        row.inAnimationDelay=cursor.getInt(cursor.getColumnIndex(inAnimationDelayColumn));
        row.inAnimationDuration=cursor.getInt(cursor.getColumnIndex(inAnimationDurationColumn));
        row.inAnimationInterference=cursor.getInt(cursor.getColumnIndex(inAnimationInterferenceColumn));
        row.hasEmphasizeAnimationType=cursor.getString(cursor.getColumnIndex(hasEmphasizeAnimationTypeColumn));
        row.emphasizeAnimationTypeId=cursor.getInt(cursor.getColumnIndex(emphasizeAnimationTypeIdColumn));
        row.emphasizeAnimateBy=cursor.getString(cursor.getColumnIndex(emphasizeAnimateByColumn));
        row.emphasizeAnimationDelay=cursor.getInt(cursor.getColumnIndex(emphasizeAnimationDelayColumn));
        row.emphasizeAnimationDuration=cursor.getInt(cursor.getColumnIndex(emphasizeAnimationDurationColumn));
        row.emphasizeAnimationInterference=cursor.getInt(cursor.getColumnIndex(emphasizeAnimationInterferenceColumn));
        row.hasOutAnimationType=cursor.getString(cursor.getColumnIndex(hasOutAnimationTypeColumn));
        row.outAnimationTypeId=cursor.getInt(cursor.getColumnIndex(outAnimationTypeIdColumn));
        row.outAnimateBy=cursor.getString(cursor.getColumnIndex(outAnimateByColumn));
        row.outAnimationDelay=cursor.getInt(cursor.getColumnIndex(outAnimationDelayColumn));
        row.outAnimationDuration=cursor.getInt(cursor.getColumnIndex(outAnimationDurationColumn));
        row.outAnimationInterference=cursor.getInt(cursor.getColumnIndex(outAnimationInterferenceColumn));
        row.textString=cursor.getString(cursor.getColumnIndex(textStringColumn));
        row.hasBackgroundImage=cursor.getString(cursor.getColumnIndex(hasBackgroundImageColumn));
        row.backgroundImage=cursor.getBlob(cursor.getColumnIndex(backgroundImageColumn));
        row.projectId=cursor.getInt(cursor.getColumnIndex(projectIdColumn));
        row.backgroundImageSrcInCache=cursor.getString(cursor.getColumnIndex(backgroundImageSrcInCacheColumn));
        row.backgroundImageCssFilterId=cursor.getInt(cursor.getColumnIndex(backgroundImageCssFilterIdColumn));
        row.slideThumbScreenshot=cursor.getBlob(cursor.getColumnIndex(slideThumbScreenshotColumn));
        row.textMarginLeft=cursor.getInt(cursor.getColumnIndex(textMarginLeftColumn));
        row.textMarginRight=cursor.getInt(cursor.getColumnIndex(textMarginRightColumn));
        row.textMarginTop=cursor.getInt(cursor.getColumnIndex(textMarginTopColumn));
        row.textMarginBottom=cursor.getInt(cursor.getColumnIndex(textMarginBottomColumn));
        row.textLineSpace=cursor.getInt(cursor.getColumnIndex(textLineSpaceColumn));
        row.textRotation=cursor.getInt(cursor.getColumnIndex(textRotationColumn));
        row.isModified=cursor.getString(cursor.getColumnIndex(isModifiedColumn));
        row.setIsSelected(cursor.getString(cursor.getColumnIndex(isSelectedColumn)));
        row.isFree=cursor.getString(cursor.getColumnIndex(isFreeColumn));
        row.isFavorite=cursor.getString(cursor.getColumnIndex(isFavoriteColumn));
        // StartFromTime is read with getLong, as in the list reader.
        row.startFromTime=cursor.getLong(cursor.getColumnIndex(startFromTimeColumn));

        // The cursor is closed after all 62 columns have been copied into the Slide.
        cursor.close();
        return row;
    }

    /**
     *  get max slide id from database (last slide id)
     * @return last slide id
     */
    public int getMaxId(){
        // Stays 0 for an empty table: MAX over no rows is NULL, and getInt turns NULL into 0.
        int maxId=0;

        List<Slide> list = new ArrayList<Slide>();
        // There is no ProjectId filter, so the maximum is taken over the whole table. For example,
        // with IDs 4 and 9 in different projects it returns 9.
        String query = "select  MAX("+idColumn+")  from "+tableName;

        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        // An aggregate without GROUP BY always returns exactly one row, so this loop body runs
        // once.
        if (cursor.moveToFirst()) {
            do {
                maxId=cursor.getInt(0);
            } while (cursor.moveToNext());
        }
        cursor.close();

        // A result of 0 cannot tell an empty table apart from a table whose largest ID is 0.
        return maxId;
    }

    /**
     * Select slide to be selected, change its selected state to True
     *  set selected state to False for others
     * @param id id of slide to be selected
     * @param projectId project id of the slide
     * @return always 1
     */
    public int setSelectedSlide(int id, int projectId) {
        // Two UPDATE statements run one after the other with no transaction around them.
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();

        // The first statement stores the text 'False' in IsSelected on every row of the table,
        // across all projects.
        String query= CommonUtils.newBuilder("Update ").append(tableName).append
                        (" set ").append(isSelectedColumn).append("=\'False\'").toString();
                // This clear must run before the next statement. If the order were swapped, the
                // slide just marked 'True' would be reset as well.
                db.execSQL(query);

        // Only rows matching both the ID and the project are marked 'True'. For example, with
        // slides 1 and 2 in project 3 and slide 2 selected, calling (1, 3) sets both to 'False'
        // and then sets slide 1 to 'True'. If no row matches, no slide in the table stays
        // selected.
        String query1= "Update "+tableName+" set "+isSelectedColumn+"=\'True\' where "+idColumn+"=\'"+id+"' " +
                "AND "+projectIdColumn+"=\'"+projectId+"'";
        db.execSQL(query1);

        // The value is fixed and reports nothing about how many rows changed.
        return 1;
    }


    /**
     * Select all slide ids in project.
     * @param projectId project id
     * @return list of slides ids
     */
    public List<Integer> getIdsByProject(int projectId) {
        int row;
        // The list is empty when the project has no rows.
        List<Integer> ids= new ArrayList<Integer>();

        // The project ID is a quoted literal, compared against the column in the same way as in
        // getSlidesByProject. Only the ID column is selected.
        String query = CommonUtils.newBuilder("select ").append(idColumn).append(" from ")
                .append(tableName).append(" where ").append(projectIdColumn).append("=\'")
                .append(projectId).append("'").toString();
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        // Rows come back without ORDER BY, so the list order is not sorted by ID.
        if (cursor.moveToFirst()) {
            do {
                // The ID column is looked up by name, and a NULL value would come back as 0.
                row = (cursor.getInt(cursor.getColumnIndex(idColumn)));
                ids.add(row);
            } while (cursor.moveToNext());
        }
        cursor.close();

        // ID is not unique in the schema, so the same value can appear more than once in this
        // list.
        return ids;

    }

    /**
     * Select the first(minimum) slide id in the project
     * @return id
     */
    public int getMinId(int projectId) {
        // Stays 0 when the project has no slides: MIN over no rows is NULL, which getInt reads as
        // 0.
        int minId=0;

        List<Slide> list = new ArrayList<Slide>();
        // Unlike getMaxId, this query is limited to one project, so the two methods do not form a
        // range over the same set of rows.
        String query = "select  MIN("+idColumn+")  from "+tableName+" where "+projectIdColumn+"=\'"+projectId+"\'";

        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        // The aggregate returns a single row, so the loop assigns minId once.
        if (cursor.moveToFirst()) {
            do {
                minId=cursor.getInt(0);
            } while (cursor.moveToNext());
        }
        cursor.close();

        // A project with no slides and a project whose smallest ID is 0 both return 0.
        return minId;
    }


}
