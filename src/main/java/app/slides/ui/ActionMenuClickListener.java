/*
 * Turns a tap on one item of the slide action popup into the matching slide operation, using the
 * slide, list position and anchor view captured when SlideListPanel.showActionPopup built the
 * popup. The dialog is dismissed first, then the item position picks editing, timing change or
 * delete confirmation.
 */
package app.slides.ui;

import android.content.DialogInterface;
import android.view.View;

import app.animation.slides.Slide;

/**
 * Routes the action-popup item clicks (Edit slide, Change duration,
 * Delete slide) to the corresponding slide operation.
 */
public class ActionMenuClickListener implements DialogInterface.OnClickListener {
    public final View anchor;
    public final Slide slide;
    public final int index;
    public final SlideListPanel owner;

    public ActionMenuClickListener(SlideListPanel owner, Slide slide, int index, View anchor) {
        this.owner = owner;
        this.slide = slide;
        this.index = index;
        this.anchor = anchor;
    }

    @Override
    public void onClick(DialogInterface dialog, int pos) {
        dialog.dismiss();

        // Positions follow the order of ActionMenuAdapter.actionIcons: 0 edit, 1 timer, 2 delete;
        // any other position does nothing after the dismissal.
        switch (pos) {
            case 0: // Edit slide
                owner.activity.editAnimatedText(String.valueOf(slide.id));
                break;
            case 1: // Change Duration
                owner.activity.changeTimingController.showChangeTimingDialog();
                break;
            case 2: // Delete
                owner.confirmDeleteSlide(slide.id, index, anchor);
                break;
        }
    }
}
