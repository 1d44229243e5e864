/*
 * Serves as the app's home screen. onCreate runs a fixed sequence: it tints the status bar, loads
 * ads, fills default export durations and starts a remote-config fetch whose two listeners get the
 * settings store. It then seeds local SQLite data (animation presets, fonts, default text, a user
 * text row and 146 text styles), defaults the layout preferences and wires the five home cards.
 * The Create Project sheet keeps a reference back to this activity, and results with request code
 * 5000 pass through onActivityResult, which checks the file and its length before storing
 * selectedVideoUri and asking the sheet for a thumbnail. Back asks for confirmation.
 */
package com.oq.AnimatedTextOnVideo;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.tasks.Task;

import app.slides.AdBannerLoader;
import app.slides.DismissClickListener;
import app.slides.ExitClickListener;
import app.animation.text.TextAnimationPresets;
import app.database.DatabaseHelper;
import app.animated.text.defaults.DefaultDataInserter;
import app.startup.AdsFetchListener;
import app.startup.DialogHelper;
import app.startup.WatermarkFetchListener;
import app.fontface.data.FontFaceSeeder;
import app.prefs.PrefsStore;
import app.project.ProjectDao;
import app.textstyle.TextStyle;
import app.slides.ui.CreateProjectDialog;
import app.common.util.ToastHelper;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.IOException;
import java.util.ArrayList;

public class MainActivity extends AppCompatActivity  {
    public ArrayList<String> mStringArrayList = new ArrayList<>();
    public ProjectDao appDatabase;
    /**
     * Null until a video passes the checks in onActivityResult; cleared each time the Create
     * Project sheet is opened and whenever the picked video is too short.
     */
    public Uri selectedVideoUri = null;
    /**
     * Holds the sheet from the last Create Project click, shown under the tag ModalBottomSheet;
     * onActivityResult calls loadVideoThumbnail on it.
     */
    public CreateProjectDialog modalSheet;
    /**
     * Export durations are kept as strings, the type PrefsStore reads and writes; these
     * initializers only hold until onCreate loads the saved values.
     */
    public String ExportTimeSeconds = "15";
    public String ExportSlideTimeSeconds = "30";
    public PrefsStore settingsStore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or the card lookups return
        // null.
        setContentView(R.layout.activity_main);


        // Same status bar tint as the intro screen: only above API 23, with exceptions printed and
        // ignored.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.M) {
                /* Set Status bar - Start */
            android.view.Window window = this.getWindow();
            try{
                window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(this, R.color.app_new_button_color));
            }catch(Exception ex){ex.printStackTrace();}

            /* Set Status bar - End */
        }


        AdBannerLoader adBannerLoader = new AdBannerLoader(MainActivity.this);
        adBannerLoader.loadAds();

        appDatabase = new ProjectDao(getApplicationContext());
        //Check if Data Exist or not

        settingsStore = new PrefsStore(this);
        String _export_time_seconds = settingsStore.getPref("Settings","ExportTimeSeconds");
        ExportTimeSeconds = _export_time_seconds;
        // A stored value counts as missing when it is null, the literal string null, or empty;
        // then 15 is used and written back, so the next launch reads a stored 15.
        if(ExportTimeSeconds==null || ExportTimeSeconds.equals("null")|| ExportTimeSeconds.equals("")){
            ExportTimeSeconds ="15";
            settingsStore.setPref("Settings","ExportTimeSeconds","15");
        }

        //Check if Slide Data Exist or not
        String _export_slide_time_seconds = settingsStore.getPref("Settings","ExportSlideTimeSeconds");
        ExportSlideTimeSeconds = _export_slide_time_seconds;
        // Same rule for slide exports with 30 as the default: a stored 45 is kept, while an empty
        // value becomes 30 and is saved.
        if(ExportSlideTimeSeconds==null || ExportSlideTimeSeconds.equals("null")|| ExportSlideTimeSeconds.equals("")){
            ExportSlideTimeSeconds ="30";
            settingsStore.setPref("Settings","ExportSlideTimeSeconds","30");
        }

        /* Remote config: the ads and watermark flags */
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // Both listeners attach to the one fetch task, so a single fetch feeds them; each runs
        // when the task completes, whether or not it succeeded, and receives the config and the
        // PrefsStore.
        Task<Boolean> remoteConfigFetch = remoteConfig.fetchAndActivate();
        remoteConfigFetch.addOnCompleteListener(new AdsFetchListener(remoteConfig, settingsStore));
        remoteConfigFetch.addOnCompleteListener(new WatermarkFetchListener(remoteConfig, settingsStore));



        /* Create Animations Styles*/
        TextAnimationPresets presets = new TextAnimationPresets(this);
        // onCreate uses three TextAnimationPresets instances, each given one create call followed
        // by insertAnimations; this one takes createLeAnimations, and the later two take the In
        // and Out sets.
        presets.createLeAnimations();
        presets.insertAnimations();
        /* End Create Animations Styles*/




        /* Insert Font Family */
        FontFaceSeeder fontFaceSeeder = new FontFaceSeeder(this);
        // populate is called before insertFonts, mirroring the create-then-insert order of the
        // presets.
        fontFaceSeeder.populate();
        fontFaceSeeder.insertFonts();

        /* End Insert Font Family*/

        /* Insert Default Text */
        DefaultDataInserter defaultDataInserter = new DefaultDataInserter(this);
        defaultDataInserter.insertDefaults();
        /* End Insert Default Text */

        /* Check if User Text Data Evist or not*/
        SQLiteOpenHelper dbHelper = DatabaseHelper.getInstance(MainActivity.this);

        // IF NOT EXISTS lets this run on every launch without error. ID has no key or unique
        // constraint, so only the existence check below keeps a single default row.
        String QueryForCreate = "Create  Table IF NOT EXISTS " + "UserDataTable";
        QueryForCreate += "(";
        QueryForCreate += "ID" + " INTEGER  , ";
        QueryForCreate += "TextString" + " TEXT ,";
        QueryForCreate += "HasBackgroundImage" + " TEXT ,";
        QueryForCreate += "BackgroundImage" + " BLOB  ";
        QueryForCreate += ")";

        dbHelper.getWritableDatabase().execSQL(QueryForCreate);

        String Defaults_EnterYourText = this.getString(R.string.DataInsertUser_Your_text_is_here);

        try {
            //Check if Data Exist or not
            String query ="select * from UserDataTable where ID='1'";

            SQLiteDatabase db = dbHelper.getReadableDatabase();
            // ID is an INTEGER column, so SQLite converts the quoted '1' to a number before
            // comparing, and the row with ID 1 matches.
            Cursor cursor = db.rawQuery(query, null);

            int Count =0;
            if(cursor.getCount()>0 ){
                Count =cursor.getCount();
            }
            if (!cursor.isClosed()) {
                cursor.close ();
            }

            // Only when no such row exists: it gets ID 1, the placeholder text from resources,
            // HasBackgroundImage as the string False rather than a boolean, and a null image blob.
            if(Count==0){
                // insert info to db
                 SQLiteDatabase db2 = dbHelper.getWritableDatabase();

                ContentValues values = new ContentValues();
                int ID = 1;
                values.put("ID", ID);
                values.put("TextString", Defaults_EnterYourText);
                values.put("HasBackgroundImage", "False");
                values.put("BackgroundImage", (byte[]) null);

                // Inserting Row
                db2.insert("UserDataTable",null,values);

                SQLiteDatabase db5 = dbHelper.getReadableDatabase();
                // last_insert_rowid() reports the rowid of the insert just made on this
                // connection; selecting it from UserDataTable returns that same value once per
                // table row, and only the first is read.
                final String SQL_SELECT_LAST_INSERT = "select last_insert_rowid() as id from UserDataTable\n";
                // get the last inserted ID
                Cursor cursor1 = db5.rawQuery(SQL_SELECT_LAST_INSERT, null);

                int _id;
                if (cursor1 != null) {
                    cursor1.moveToFirst();
                }
                _id = cursor1.getInt(0);
                cursor1.close();
            }
        } catch (Exception ex) {
            Log.e(null, ex.getMessage().toString());
        }
        /* End  Check if User Text Data Evist or not*/

        /* Check if Css Exist Or NOt */
        /* Inser Css */
        int Size = 146;
        // A local list of styles that shadows the mStringArrayList field of the same name; the
        // field is left untouched.
        ArrayList<TextStyle> mStringArrayList = new ArrayList<>();

        SQLiteOpenHelper dbHelperCss = DatabaseHelper.getInstance(MainActivity.this);
        SQLiteDatabase dbCss = dbHelperCss.getWritableDatabase();

        String QueryForCreateCss = "Create  Table IF NOT EXISTS " + "Text_CSS";
        QueryForCreateCss += "(";
        QueryForCreateCss += "ID" + " INTEGER  , ";
        QueryForCreateCss += "Name" + " TEXT ,";
        QueryForCreateCss += "ClassName" + " TEXT ,";
        QueryForCreateCss += "ThumbImageSrc" + " TEXT ,";
        // IsFree is declared without a type, so SQLite gives it no type affinity and stores the
        // True strings as given.
        QueryForCreateCss += "IsFree" + " ";
        QueryForCreateCss += ")";

        dbCss.execSQL(QueryForCreateCss);

        try {
            // IDs run from 0 to 145 while names count from 1: ID 0 gives AnimatedTextStyle1 with
            // thumbnail Text_Style_Images/0.png, and ID 145 gives AnimatedTextStyle146 with
            // 145.png. Every style is marked free.
            for (int i1 = 0; i1 < Size; i1++) {
                int ID=i1;
                String Name="AnimatedTextStyle"+(ID + 1);
                String ClassName="AnimatedTextStyle"+(ID + 1) ;
                String ThumbImageSrc="Text_Style_Images/"+ID+".png";
                String IsFree= "True" ;

                TextStyle Css = new TextStyle();

                Css.setID(ID);
                Css.setName(Name);
                Css.setClassName(ClassName);
                Css.setThumbImageSrc(ThumbImageSrc);
                Css.setIsFree(IsFree);

                mStringArrayList.add(Css);
            }


            String QueryCheck="";

            SQLiteDatabase db_Check = dbHelperCss.getWritableDatabase();
            // Inserts for missing styles are grouped into one transaction and committed together
            // at endTransaction after setTransactionSuccessful; on a launch where all 146 rows
            // exist, nothing is written.
            db_Check.beginTransaction();
            // One ContentValues is reused for every insert, and each insert puts all five keys
            // over the previous style's values, so no column carries over.
            ContentValues values = new ContentValues();
            for(int I = 0;I<mStringArrayList.size();I++) {


                TextStyle textStyle = mStringArrayList.get(I);

                //Check if Data Exist or not
                QueryCheck = "select * from Text_CSS where ID='" + textStyle.getID() + "'";

                SQLiteDatabase dbcheck = dbHelperCss.getReadableDatabase();
                Cursor cursor = dbcheck.rawQuery(QueryCheck, null);

                int Count = 0;
                if (cursor.getCount() > 0) {
                    Count = cursor.getCount();
                }
                if (!cursor.isClosed()) {
                    cursor.close();
                }

                // Only IDs with no existing row are inserted, so a style row already in the table
                // keeps its stored values across launches.
                if (Count == 0) {

                    values.put("ID", textStyle.getID());
                    values.put("Name", textStyle.getName());
                    values.put("ClassName", textStyle.getClassName());
                    values.put("ThumbImageSrc", textStyle.getThumbImageSrc());
                    values.put("IsFree", textStyle.getIsFree());

                    db_Check.insert("Text_CSS", null, values);
                    Log.e("dd",I+"");
                }
                //End Check if Data Exist or not

            }
            db_Check.setTransactionSuccessful();
            db_Check.endTransaction();

        } catch (Exception ex) {
            Log.e(null, ex.getMessage().toString());
        }

        /* End Inser Css*/


        /* Create Effects In Styles*/
        TextAnimationPresets presetsIn = new TextAnimationPresets(this);
        presetsIn.createInAnimations();
        presetsIn.insertAnimations();
        /* End Create Effects In Styles*/

        /* Create Effects Out Styles*/
        TextAnimationPresets presets_Out = new TextAnimationPresets(this);
        presets_Out.createOutAnimations();
        presets_Out.insertAnimations();
        /* End Create Effects Out Styles*/




        //Check Default Export Video Settings
          /* Settings */
        SharedPreferences Pref = getSharedPreferences("Settings", 0); // 0 - for private mode
        // Mode 0 is MODE_PRIVATE. The edits go through a separate editor on the same Settings
        // file, and apply() updates memory at once and writes to disk in the background.
        SharedPreferences.Editor editor2 = getSharedPreferences("Settings", 0).edit();
        String MarginTop = Pref.getString("MarginTop","");
        // A missing key reads as the empty default, so this is false only on first run or when
        // MarginTop was stored empty. Only MarginTop is tested, and the other three margins are
        // written only together with it.
        boolean MarginTopRes = (  !MarginTop.equals(null) && !MarginTop.equals(""));
        if(MarginTopRes == false)
        {
            editor2.putString("MarginTop", String.valueOf(0));
            editor2.putString("MarginBottom", String.valueOf(0));
            editor2.putString("MarginLeft", String.valueOf(0));
            editor2.putString("MarginRight", String.valueOf(0));
            editor2.apply();
        }
        /* End Settings */


        /* Settings LIne Space */
        SharedPreferences Pref2 = getSharedPreferences("Settings", 0); // 0 - for private mode
        SharedPreferences.Editor editor3 = getSharedPreferences("Settings", 0).edit();
        // LineSpace, and TextRotation below, follow the same pattern, each defaulting its own key
        // to 0.
        String LineSpace= Pref2.getString("LineSpace","");
        boolean LineSpaceRes = (  !LineSpace.equals(null) && !LineSpace.equals(""));
        if(LineSpaceRes == false)
        {
            editor3.putString("LineSpace", String.valueOf(0));
            editor3.apply();
        }
        /* Settings LIne Space */

        /* Settings Text Rotation */
        SharedPreferences Pref3 = getSharedPreferences("Settings", 0); // 0 - for private mode
        SharedPreferences.Editor editor4 = getSharedPreferences("Settings", 0).edit();
        String TextRotation= Pref3.getString("TextRotation","");
        boolean TextRotationRes = (  !TextRotation.equals(null) && !TextRotation.equals(""));
        if(TextRotationRes == false)
        {
            editor4.putString("TextRotation", String.valueOf(0));
            editor4.apply();
        }
        /* Settings Text Rotation */


        /* OnClick Create Project Btn*/
        CardView Create_NewAnimationProject_Btn = (CardView) findViewById(R.id.Create_NewAnimationProject_Btn_id);
        Create_NewAnimationProject_Btn.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View arg0) {
                // A new sheet is made on every click. It is given this activity before show() so
                // that it can reach selectedVideoUri, and the URI is cleared so an earlier pick is
                // not carried over.
                modalSheet = new CreateProjectDialog();
                modalSheet.mainActivity = MainActivity.this;
                selectedVideoUri = null;

                final FragmentManager supportFM;
                modalSheet.mainActivity = MainActivity.this;
                modalSheet.mainActivity.selectedVideoUri = null;
                supportFM = MainActivity.this.getSupportFragmentManager();
                // The ModalBottomSheet tag is the name onActivityResult looks up when modalSheet
                // is null.
                modalSheet.show(supportFM, "ModalBottomSheet");
            }
        });
        /* End OnClick Create Project Btn */
        /* OnClick Create Animation Slide Btn*/
        CardView Create_Animation_Slide_Btn = (CardView) findViewById(R.id.Create_Animation_Slide_Btn_id);
        Create_Animation_Slide_Btn.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent();
                intent.setClass(MainActivity.this, SavedVideoActivity.class);
               startActivity(intent);
            }
        });
        /* End OnClick Create Animation Slide Btn */
        /* OnClick Projects Animation Slide Btn*/
        CardView Projects_Animation_Slide_Btn = (CardView) findViewById(R.id.Projects_Animation_Slide_Btn_id);
        Projects_Animation_Slide_Btn.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent();
                intent.setClass(MainActivity.this, ProjectsActivity.class);
                startActivity(intent);

            }
        });
        /* End OnClick Projects Animation Slide Btn */


          /* OnClick Share App Btn*/
        CardView share_app_Btn = (CardView) findViewById(R.id.share_app_Btn_id);
          share_app_Btn.setOnClickListener( new View.OnClickListener(){
          @Override
          public void onClick(View arg0) {
              Intent sendIntent = new Intent();
              // Plain-text ACTION_SEND whose subject comes from resources and whose body is a Play
              // Store listing link built from getPackageName(), so it follows the installed
              // package id; the chooser lets the user pick the target app.
              sendIntent.setAction(Intent.ACTION_SEND);
              sendIntent.setType("text/plain");
              String sBody = getString(R.string.Share_Tv_Subject_AnimatedText);
              String ApplicationURL = "https://play.google.com/store/apps/details?id="+ getPackageName();
              sendIntent.putExtra(Intent.EXTRA_SUBJECT, sBody);
              sendIntent.putExtra(Intent.EXTRA_TEXT, ApplicationURL);
              MainActivity.this.startActivity(Intent.createChooser(sendIntent, MainActivity.this.getString(R.string.Share_Tv_Title_Share_Using)));
          }
          }
          );
        /* End OnClick Share App Btn */

          /* OnClick Rate App Btn*/
          CardView Rate_app_Btn = (CardView) findViewById(R.id.Rate_app_Btn_id);
          Rate_app_Btn.setOnClickListener( new View.OnClickListener(){
              @Override
              public void onClick(View arg0) {
                  // Opens the same listing link with ACTION_VIEW, handled by whichever app
                  // resolves it.
                  MainActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+ getPackageName())));
              }
          }
          );
          /* End OnClick Rate App Btn */

    }




    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 5000 is handled here; any other result goes straight to the base class
        // at the end.
        if(requestCode ==5000 && resultCode == RESULT_OK) {
            // An invalid file shows the not-MP4 dialog and leaves selectedVideoUri unchanged.
            boolean validity = ToastHelper.isValidVideo(this, data.getData());
            if (!validity){
                DialogHelper.showNotMp4Dialog(this);
            }else{
                selectedVideoUri =data.getData();
                MediaMetadataRetriever mac_Check = new MediaMetadataRetriever();
                mac_Check.setDataSource(getApplicationContext(),selectedVideoUri);
                // The metadata value is in milliseconds and integer division truncates: 4999 ms
                // gives 4 and is rejected, while 5000 ms gives 5 and is accepted. A video without a
                // duration is rejected the same way.
                String durationText = mac_Check.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                try {
                    // release() is declared to throw IOException, hence the try; durationText was
                    // already read, so a failed release does not affect the length check.
                    mac_Check.release();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Long duration = durationText == null ? 0 : Long.parseLong(durationText) / 1000;
                if(duration <5){
                    // The URI is cleared after the dialog, so a too-short video is not kept as the
                    // selection.
                    DialogHelper.showVideoChoiceDialog(this, true,false);
                    selectedVideoUri=null;
                }else{
                    // modalSheet is set by the Create Project click that led to the picker; after the
                    // activity was recreated, the sheet is the one the fragment manager restored.
                    if (modalSheet == null) {
                        modalSheet = (CreateProjectDialog) getSupportFragmentManager().findFragmentByTag("ModalBottomSheet");
                        modalSheet.mainActivity = MainActivity.this;
                    }
                    modalSheet.loadVideoThumbnail();
                }
            }
        }
        else if(requestCode ==5000 && resultCode == RESULT_CANCELED) {
            // A cancelled picker only shows a reminder toast; selectedVideoUri stays as it was,
            // which is null after a fresh Create Project click.
            Toast.makeText(getApplicationContext(), R.string.lbl_choose_mp4_video_file, Toast.LENGTH_LONG).show();
        }


        // Reached for every result, handled or not, so the base class still receives it.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
      // super is not called, so Back does not close the screen directly: Yes goes to
      // ExitClickListener and No to DismissClickListener, both given this activity.
      AlertDialog.Builder dialog  = new AlertDialog.Builder(this);
        String txt_message = MainActivity.this.getString(R.string.Alert_Dilaog_Txt_exit);
        String Button_Yes = MainActivity.this.getString(R.string.Alert_Dialog_Btn_Yes);
        String Button_No = MainActivity.this.getString(R.string.Alert_Dialog_Btn_No);
       dialog.setMessage(
               txt_message  ).setPositiveButton(Button_Yes,
                new ExitClickListener(this))
                .setNegativeButton(Button_No,new DismissClickListener(this))
                .create().show();

    }

}
