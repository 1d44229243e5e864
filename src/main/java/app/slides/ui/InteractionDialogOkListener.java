/*
 * Applies the dialog's choices when OK is pressed. The checked style and position buttons become
 * codes in the current slide's inAnimationInterference and outAnimationInterference. The slide is
 * then saved through the DAO, replayed with playSlide, and the dialog is dismissed.
 */
package app.slides.ui;

import android.content.DialogInterface;

public class InteractionDialogOkListener implements DialogInterface.OnClickListener {
    public final InteractionDialogHolder dialogHolder;

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Style codes 1 to 4 follow the button order. If no style button is checked, the old
        // inAnimationInterference stays.
        if (dialogHolder.styleOneButton.isChecked()) {
            dialogHolder.activity.currentSlide.inAnimationInterference = 1;
        } else if (dialogHolder.styleTwoButton.isChecked()) {
            dialogHolder.activity.currentSlide.inAnimationInterference = 2;
        } else if (dialogHolder.styleThreeButton.isChecked()) {
            dialogHolder.activity.currentSlide.inAnimationInterference = 3;
        } else if (dialogHolder.styleFourButton.isChecked()) {
            dialogHolder.activity.currentSlide.inAnimationInterference = 4;
        }
        // Positions are coded the same way. With nothing checked, the old outAnimationInterference stays.
        if (dialogHolder.positionOneButton.isChecked()) {
            dialogHolder.activity.currentSlide.outAnimationInterference = 1;
        } else if (dialogHolder.positionTwoButton.isChecked()) {
            dialogHolder.activity.currentSlide.outAnimationInterference = 2;
        } else if (dialogHolder.positionThreeButton.isChecked()) {
            dialogHolder.activity.currentSlide.outAnimationInterference = 3;
        } else if (dialogHolder.positionFourButton.isChecked()) {
            dialogHolder.activity.currentSlide.outAnimationInterference = 4;
        }
        // The save comes before the replay and before dismissal, so the stored slide already holds
        // the new codes when the dialog closes.
        dialogHolder.activity.slideDao.updateSlide(dialogHolder.activity.currentSlide);

        // Refresh animation
        dialogHolder.activity.slideAnimator.playSlide(
                dialogHolder.activity.currentSlide,
                false,
                false
        );

        // Dismissing last keeps the dialog open until the slide is saved and replayed.
        dialogInterface.dismiss();
    }

    public InteractionDialogOkListener(InteractionDialogHolder holder) {
        this.dialogHolder = holder;
    }
}
