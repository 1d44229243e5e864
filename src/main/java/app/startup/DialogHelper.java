/*
 * Static helpers that build AlertDialogs on a given activity and open the system video chooser.
 * The choice dialog and the not-MP4 dialog share one OK path: they request storage write
 * permission, open the MP4 picker when it is granted and show a toast when it is denied. Their
 * negative button only cancels. Every picker launch goes through openVideoPicker, so the picked
 * video comes back to the activity's onActivityResult with request code 5000.
 */
package app.startup;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.Toast;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.PermissionRequest;
import com.yanzhenjie.permission.runtime.option.RuntimeOption;

import com.oq.AnimatedTextOnVideo.R;

import java.util.List;

public class DialogHelper {

    /**
     * The message comes from alert_lbl_converting_failed, and its single OK button only cancels
     * the dialog.
     */
    public static void showConversionFailedDialog(final Activity activity) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(R.string.alert_lbl_converting_failed);
        builder.setPositiveButton(R.string.alert_lbl_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.cancel();


            }
        });

        AlertDialog alert = builder.create();
        alert.show();

    }


    // SHOW Choose Video File DIALOG

    public static void showVideoChoiceDialog(final Activity activity , boolean isVideoToLong , boolean isVideoFileFormatNotMp4) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // The too-long flag wins when both flags are true; when both are false no message is set
        // and the dialog shows only its buttons.
        if (isVideoToLong){
            builder.setMessage(activity.getResources().getString(R.string.alert_lbl_please_choose_video_less_than_five_seconds));
        }else if(isVideoFileFormatNotMp4){
            builder.setMessage(R.string.lbl_choose_mp4_video_file);

        }

        // OK starts the permission flow instead of closing anything itself, since AlertDialog
        // buttons dismiss the dialog on their own after the click.
        builder.setPositiveButton(activity.getResources().getString(R.string.alert_lbl_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                RuntimeOption get = AndPermission.with(activity).runtime();
                PermissionRequest permission = get.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                PermissionRequest request = permission;
                request.onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        // open video chooser
                        openVideoPicker(activity);
                    }
                });
                request.onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        Toast.makeText(activity.getApplicationContext() , R.string.Toast_Alert_You_Must_Grant_Permission, Toast.LENGTH_LONG).show();

                    }
                });
                // Both callbacks are registered before start(), which begins the request.
                request.start();
            }
        });

        // No just cancels the dialog without asking for permission.
        builder.setNegativeButton(R.string.Alert_Dialog_Btn_No, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.cancel();

            }
        });



        AlertDialog alert = builder.create();
        alert.show();

    }



    // SHOW Not Mp4 DIALOG, its OK button opens the video chooser

    public static void showNotMp4Dialog(final Activity activity ) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        // Unlike showVideoChoiceDialog, the message here is fixed and takes no flags.
        builder.setMessage(R.string.lbl_the_file_is_not_mp4_video_file);


        // Same permission-then-picker path as the choice dialog.
        builder.setPositiveButton(activity.getResources().getString(R.string.alert_lbl_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                RuntimeOption get = AndPermission.with(activity).runtime();
                PermissionRequest permission = get.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                PermissionRequest request = permission;
                request.onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        // open video chooser
                        openVideoPicker(activity);
                    }
                });
                request.onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        Toast.makeText(activity.getApplicationContext() , R.string.Toast_Alert_You_Must_Grant_Permission, Toast.LENGTH_LONG).show();

                    }
                });
                request.start();
            }
        });

        builder.setNegativeButton(R.string.Alert_Dialog_Btn_No, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.cancel();

            }
        });



        AlertDialog alert = builder.create();
        alert.show();

    }


    /**
     * Builds an ACTION_PICK on external video media, sets the type to video/mp4 and wraps it in a
     * titled chooser.
     */
    public static void openVideoPicker(Activity activity) {

        Intent videoPicker = new Intent(Intent.ACTION_PICK,
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI);

        videoPicker.setType("video/mp4");

        // A caller's onActivityResult must match request code 5000 to receive the picked video.
        activity.startActivityForResult(Intent.createChooser(videoPicker, activity.getString(R.string.lbl_choose_mp4_video_file)), 5000);
    }


 }
