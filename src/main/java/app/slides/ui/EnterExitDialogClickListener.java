/*
 * Guards against rapid taps, then builds a non-cancelable dialog from the entrance/exit layout.
 * For each side it stores the radio group and four buttons on the shared InteractionDialogHolder.
 * The done button goes to InteractionDialogOkListener with that same holder, so the views stored
 * here are reachable from it, while cancel only closes the dialog. Every accepted tap inflates a
 * new layout, whose view references replace the holder's fields.
 */
package app.slides.ui;

import android.app.AlertDialog;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;

import app.common.util.ToastHelper;
import app.util.CommonUtils;
import com.oq.AnimatedTextOnVideo.R;

/**
 * Opens the entrance/exit dialog, with radio buttons preset from the current slide's in and out
 * interference values.
 */
public class EnterExitDialogClickListener implements View.OnClickListener {
    public final InteractionDialogHolder dialogController;
    public EnterExitDialogClickListener(InteractionDialogHolder dialogHolder1){
        this.dialogController = dialogHolder1;
    }

    @Override
    public void onClick(View v) {
        // A tap less than a second after the last one only records the time and shows the warning.
        if (CommonUtils.checkClickInterval(dialogController.activity.slideAnimator.lastClickTime) == 0) {
            dialogController.activity.slideAnimator.lastClickTime = SystemClock.elapsedRealtime();
            ToastHelper.showToast(dialogController.activity.getString(R.string.slide_generation_masseage_please_do_not_click_fast), dialogController.activity);
        }else {
            // Local alias of the shared holder. Every view field written below lands on that
            // object.
            InteractionDialogHolder interactionDialogHolder = dialogController;
            View dialogLayout = LayoutInflater.from(interactionDialogHolder.activity).inflate(R.layout.animation_enteraption_dialog, null);
            AlertDialog.Builder dialog = new AlertDialog.Builder(interactionDialogHolder.activity);
            dialog.setView(dialogLayout);
            // Entrance views go into the style* fields. Exit views go into the position* fields
            // further down.
            interactionDialogHolder.styleGroup = dialogLayout.findViewById(R.id.RBG_Entrance_Enterapt);
            interactionDialogHolder.styleOneButton = dialogLayout.findViewById(R.id.RB_1x_Entrance);
            interactionDialogHolder.styleTwoButton = dialogLayout.findViewById(R.id.RB_2x_Entrance);
            interactionDialogHolder.styleThreeButton = dialogLayout.findViewById(R.id.RB_3x_Entrance);
            interactionDialogHolder.styleFourButton = dialogLayout.findViewById(R.id.RB_4x_Entrance);
            // Values 1 to 4 check the matching button; for example, inAnimationInterference 3
            // checks RB_3x_Entrance. Any other value leaves the entrance group as the layout
            // defines it.
            if (interactionDialogHolder.activity.currentSlide.inAnimationInterference == 1) {
                interactionDialogHolder.styleOneButton.setChecked(true);
            } else if (interactionDialogHolder.activity.currentSlide.inAnimationInterference == 2) {
                interactionDialogHolder.styleTwoButton.setChecked(true);
            } else if (interactionDialogHolder.activity.currentSlide.inAnimationInterference == 3) {
                interactionDialogHolder.styleThreeButton.setChecked(true);
            } else if (interactionDialogHolder.activity.currentSlide.inAnimationInterference == 4) {
                interactionDialogHolder.styleFourButton.setChecked(true);
            }
            interactionDialogHolder.positionGroup = dialogLayout.findViewById(R.id.RBG_Exit_Enterapt);
            interactionDialogHolder.positionOneButton = dialogLayout.findViewById(R.id.RB_1x_Exit);
            interactionDialogHolder.positionTwoButton = dialogLayout.findViewById(R.id.RB_2x_Exit);
            interactionDialogHolder.positionThreeButton = dialogLayout.findViewById(R.id.RB_3x_Exit);
            interactionDialogHolder.positionFourButton = dialogLayout.findViewById(R.id.RB_4x_Exit);

            // Exit uses the same mapping: outAnimationInterference 1 to 4 checks RB_1x_Exit to
            // RB_4x_Exit, and other values change nothing.
            if (interactionDialogHolder.activity.currentSlide.outAnimationInterference == 1) {
                interactionDialogHolder.positionOneButton.setChecked(true);
            } else if (interactionDialogHolder.activity.currentSlide.outAnimationInterference == 2) {
                interactionDialogHolder.positionTwoButton.setChecked(true);
            } else if (interactionDialogHolder.activity.currentSlide.outAnimationInterference == 3) {
                interactionDialogHolder.positionThreeButton.setChecked(true);
            } else if (interactionDialogHolder.activity.currentSlide.outAnimationInterference == 4) {
                interactionDialogHolder.positionFourButton.setChecked(true);
            }
            // setCancelable(false) keeps the back key and outside touches from closing the dialog.
            dialog.setCancelable(false).setPositiveButton(R.string.Dialog_Btn_done,
                    new InteractionDialogOkListener(interactionDialogHolder)).setNegativeButton(R.string.Dialog_Btn_cancel,
                    new ExitCancelDialogListener(interactionDialogHolder));
            // The dialog is held only in this local; nothing here keeps it for later dismissal.
            AlertDialog dialog1 = dialog.create();
            dialog1.show();
        }
    }
}
