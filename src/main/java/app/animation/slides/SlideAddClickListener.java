/*
 * Tapping a card duplicates that slide into the open project. The stored copy gets an id one past
 * the largest, becomes the selected slide and is played. It then joins the slide list panel, the
 * panel scrolls toward its end and the add dialog closes.
 */
package app.animation.slides;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.slides.ui.ScrollToEndTask;
import app.slides.ui.SlideListPanel;

import com.oq.AnimatedTextOnVideo.GenerationSlidesActivity;

import java.util.Timer;

public class SlideAddClickListener implements View.OnClickListener {
    public final Slide slide;
    @Override
    public void onClick(View v) {
        SlideListPanel slideListPanel=((GenerationSlidesActivity)v.getContext()).slideListPanel;
        int sourceSlideId=slide.id;
        int lastSlideId=slideListPanel.activity.slideDao.getMaxId();
        // The new id is one past the largest stored id, so a maximum of 7 gives 8.
        int newSlideId=lastSlideId+1;
        // Copies the chosen slide under a new id
        Slide copiedSlide=slideListPanel.activity.slideDao.getSlide(sourceSlideId,slideListPanel.activity.projectSettings.id);
        copiedSlide.id=newSlideId;
         slideListPanel.activity.slideDao.insertSlide(copiedSlide);
        slideListPanel.activity.slideDao.setSelectedSlide(copiedSlide.id,slideListPanel.activity.projectSettings.id);
        slideListPanel.activity.slideAnimator.playSlide(copiedSlide,false,false);
        slideListPanel.slideManager.addSlide(copiedSlide);
        // The span count equals the panel's item count, so the grid gets one span per slide; for
        // example, 5 slides give 5 spans.
        slideListPanel.slideRecycler.setLayoutManager(new GridLayoutManager(slideListPanel.activity, slideListPanel.slideManager.getItemCount()));

        // Runs ScrollToEndTask after 200 ms and then every 500 ms, on the Timer's own background
        // thread.
        new Timer().schedule(new ScrollToEndTask(slideListPanel), 200,500);
        slideListPanel.addSlideDialog.cancel();
    }

    public SlideAddClickListener(SlideAdapter handler, Slide slide) {
        this.slide = slide;
    }
}
