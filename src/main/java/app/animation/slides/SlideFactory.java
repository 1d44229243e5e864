/*
 * Creates the Animated_Text_Slide table when a factory is built, if it is not already there, and
 * builds in-memory Slide objects filled with default settings. The constructor gets the shared
 * DatabaseHelper, runs the CREATE TABLE and keeps the Context. createSlide later uses that Context
 * for localized strings. It reads the length of a video to time the slide's exit animation, then
 * sets each property through Slide's setters, whose names match the table's columns. The slide is
 * returned without being written to the table.
 */
package app.animation.slides;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.oq.AnimatedTextOnVideo.R;

import java.io.IOException;
import java.util.ArrayList;

import app.database.DatabaseHelper;
import app.common.util.ToastHelper;

/**
 * SlideFactory creates the slide table and builds default slides.
 */
public class SlideFactory {
    // Fields
    public Context context;

    /**
     * Needs a Context that DatabaseHelper.getInstance accepts. Because the statement uses IF NOT
     * EXISTS, building another factory leaves an existing table, its columns and its rows as they
     * are.
     */
    public SlideFactory(Context context) {
        new ArrayList<>();
        SQLiteOpenHelper databaseHelper = DatabaseHelper.getInstance(context);
        // ID is the only NOT NULL column, and no key or default is declared, so the table itself
        // does not enforce unique ids.
        String createTableQuery = "Create  Table IF NOT EXISTS " + "Animated_Text_Slide" + "("
                + "ID" + " INTEGER  NOT NULL   ,"
                + "Name" + " TEXT ,"
                + "ImageSrc" + " TEXT ,"
                + "ThumbImageSrc" + " TEXT ,"
                + "HtmlSrc" + " TEXT ,"
                + "IsTextStyle_CSSOrColorOrUserColor" + " TEXT ,"
                + "TextColor_ID" + " INTEGER ,"
                + "TextColorUserColor" + " TEXT ,"
                + "TextCSS_ID" + " INTEGER ,"
                + "FontFace_ID" + " INTEGER ,"
                + "IsBackgroundStyle_ImageOrCSSOrColorOrTransparentOrUserColor" + " TEXT ,"
                + "BackgroundImage_ID" + " INTEGER ,"
                + "BackgroundCSS_ID" + " INTEGER ,"
                + "BackColor_ID" + " INTEGER ,"
                + "BackColorUserColor" + " TEXT ,"
                + "TextSize" + " INTEGER ,"
                + "TextAlign" + " TEXT ,"
                + "TextPosition" + " TEXT ,"
                + "TextBold" + " TEXT ,"
                + "TextItalic" + " TEXT ,"
                + "TextTransform" + " TEXT ,"
                + "TextUnderLined" + " TEXT ,"
                + "TextPadding_Left" + " INTEGER ,"
                + "TextPadding_Right" + " INTEGER ,"
                + "TextPadding_Top" + " INTEGER ,"
                + "TextPadding_Bottom" + " INTEGER ,"
                + "HasIn_AnimationType" + " TEXT ,"
                + "In_AnimationType_ID" + " INTEGER ,"
                + "In_AnimateByLetterOrWordOrAll" + " TEXT ,"
                + "In_AnimationDelayFromStart" + " INTEGER ,"
                + "In_AnimationDurationLength" + " INTEGER ,"
                + "In_AnimationInterferenceBetweenAnimatedElements" + " INTEGER ,"
                + "HasEmphisize_AnimationType" + " TEXT ,"
                + "Emphisize_AnimationType_ID" + " INTEGER ,"
                + "Emphisize_AnimateByLetterOrWordOrAll" + " TEXT ,"
                + "Emphisize_AnimationDelayFromStart" + " INTEGER ,"
                + "Emphisize_AnimationDurationLength" + " INTEGER ,"
                + "Emphisize_AnimationInterferenceBetweenAnimatedElements" + " INTEGER ,"
                + "HasOut_AnimationType" + " TEXT ,"
                + "Out_AnimationType_ID" + " INTEGER ,"
                + "Out_AnimateByLetterOrWordOrAll" + " TEXT ,"
                + "Out_AnimationDelayFromStart" + " INTEGER ,"
                + "Out_AnimationDurationLength" + " INTEGER ,"
                + "Out_AnimationInterferenceBetweenAnimatedElements" + " INTEGER ,"
                + "TextString" + " TEXT ,"
                + "HasBackgroundImage" + " TEXT ,"
                + "BackgroundImage" + " BLOB ,"
                + "ProjectId" + " INTEGER ,"
                + "BackgroundImageSrcInChache" + " TEXT ,"
                + "BackgroundImageCssFilter_Id" + " INTEGER ,"
                + "SlideThumbScreenshot" + " BLOB ,"
                + "TextMargin_Left" + " INTEGER ,"
                + "TextMargin_Right" + " INTEGER ,"
                + "TextMargin_Top" + " INTEGER ,"
                + "TextMargin_Bottom" + " INTEGER ,"
                + "TextLineSpace" + " INTEGER ,"
                + "TextRotation" + " INTEGER ,"
                + "IsModified" + " TEXT ,"
                + "IsSelected" + " TEXT ,"
                + "IsFree" + " TEXT ,"
                + "IsFavorite" + " TEXT ,"
                + "StartFromTime" + " NUMERIC )";
        // getWritableDatabase may open or create the database file before the statement runs.
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        db.execSQL(createTableQuery);
        // Stored after the table exists; createSlide reads it for string resources, so a factory
        // gets its Context only through this constructor.
        this.context=context;
    }
    /**
     * Creates a default slide; its out animation starts at a third of the video's duration.
     */
    public Slide createSlide(int id, int projectId, Uri uri,Activity activity){
        // The retriever is used only to read the video's length in milliseconds.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(activity,uri);
        // If the duration key is missing, extractMetadata returns null and parseLong throws
        // NumberFormatException, so no slide is built.
        long time= Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        // release frees the retriever; the duration is already held in time, so a failure here is
        // only logged.
        try {
            retriever.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The cast applies before the multiply, giving a third of the length in whole seconds,
        // expressed in milliseconds. For example, 10,000 ms gives 10 / 3 = 3, so 3000; 7,500 ms
        // gives 7 / 3 = 2, so 2000; any length under 3,000 ms gives 0.
        int sec= (int) (time/1000/3)*1000;

        Slide slide = new Slide();
        slide.setID( id);
        // The name follows the id, so id 4 gives "Name 4".
        slide.setName( "Name "+String.valueOf(id) );
        slide.setImageSrc(  "Animated_Text_Images/test_image.gif");
        slide.setThumbImageSrc(  "Animated_Text_Images/test_image.gif");
        slide.setHtmlSrc( "HtmlSrc" );
        // Style choices are stored as strings: here the text is styled by CSS, and further down
        // the background by COLOR.
        slide.setIsTextStyle_CSSOrColorOrUserColor( "CSS" );
        slide.setTextColor_ID( 1 );
        slide.setTextColorUserColor( "456fff" );
        slide.setTextCSS_ID( 32 );
        // Checks whether the localized placeholder text is Arabic and picks font 110 if it is, 7
        // otherwise; the text size below repeats the same check, 18 against 14.
        slide.setFontFace_ID( ToastHelper.isArabic( context.getString( R.string.DataInsertUser_Your_text_is_here ) ) ? 110 : 7 );
        slide.setIsBackgroundStyle_ImageOrCSSOrColorOrTransparentOrUserColor( "COLOR" );
        slide.setBackgroundImage_ID( 1 );
        slide.setBackgroundCSS_ID( 1 );
        slide.setBackColor_ID( 2 );
        slide.setBackColorUserColor( "555fff" );
        slide.setTextSize( ToastHelper.isArabic( context.getString( R.string.DataInsertUser_Your_text_is_here ) ) ? 18 : 14 );
        slide.setTextAlign( "Center" );
        slide.setTextPosition( "LeftTop" );
        slide.setTextBold( "Bold" );
        slide.setTextItalic( "normal" );
        slide.setTextTransform( "normal" );
        slide.setTextUnderLined( "none" );
        slide.setTextPadding_Left( 1 );
        slide.setTextPadding_Right( 1 );
        slide.setTextPadding_Top( 1 );
        slide.setTextPadding_Bottom( 1 );
        // Each animation phase (in, emphasize, out) has a "True"/"False" flag, a type id, a
        // by-letter split, and delay, duration and spacing values; all three phases are switched
        // on here.
        slide.setHasIn_AnimationType( "True" );
        slide.setIn_AnimationType_ID( 61 );
        slide.setIn_AnimateByLetterOrWordOrAll( "Letter" );
        slide.setIn_AnimationDelayFromStart(1);
        slide.setIn_AnimationDurationLength( 2000 );
        slide.setIn_AnimationInterferenceBetweenAnimatedElements( 1 );
        slide.setHasEmphisize_AnimationType( "True" );
        slide.setEmphisize_AnimationType_ID( 3 );
        slide.setEmphisize_AnimateByLetterOrWordOrAll( "Letter" );
        slide.setEmphisize_AnimationDelayFromStart( 1 );
        slide.setEmphisize_AnimationDurationLength( 1 );
        slide.setEmphisize_AnimationInterferenceBetweenAnimatedElements( 1 );
        slide.setHasOut_AnimationType( "True" );
        slide.setOut_AnimationType_ID( 3017 );
        slide.setOut_AnimateByLetterOrWordOrAll( "Letter" );
        // The exit animation waits sec milliseconds, the third of the video computed above, and
        // then runs for 2000 ms.
        slide.setOut_AnimationDelayFromStart( sec );
        slide.setOut_AnimationDurationLength( 2000 );
        slide.setOut_AnimationInterferenceBetweenAnimatedElements( 1 );
        // The visible text comes from the app's string resources, so it follows the device
        // language.
        slide.setTextString(  context.getString( R.string.SlidDataInsertUser_Your_text_is_here_1 )  );
        slide.setHasBackgroundImage( "False" );
        // No background image bytes and no thumbnail screenshot yet, matching HasBackgroundImage
        // "False"; the cache path is the literal text "null", not a null reference.
        slide.setBackgroundImage(null);
        slide.setProjectId(projectId);
        slide.setBackgroundImageSrcInChache( "null" );
        slide.setBackgroundImageCssFilter_Id(0);
        slide.setSlideThumbScreenshot(null);
        slide.setTextMargin_Left(0);
        slide.setTextMargin_Right(0);
        slide.setTextMargin_Top(0);
        slide.setTextMargin_Bottom(0);
        slide.setTextLineSpace(0);
        slide.setTextRotation(0);
        // A new slide starts unmodified, selected, free and marked favorite.
        slide.setIsModified("False");
        slide.setIsSelected("True");
        slide.setIsFree("True");
        slide.setIsFavorite("True");
        // StartFromTime is 2000 whatever the video length, while the exit delay grows with it.
        slide.setStartFromTime(2000);

        // Nothing is saved here; storing the slide is left to the caller.
        return slide;

    }

}
