/*
 * Creates a new slide when the add button is tapped. It takes the next id, copies the current
 * slide's background, font and text size onto the new slide, stores it and marks it selected for
 * the project. It then plays the slide, appends it to the strip and closes the add dialog.
 */
package app.slides.ui;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.animation.slides.Slide;
import app.animation.slides.SlideFactory;

import java.util.Timer;

public class AddSlideListener implements View.OnClickListener {
    public final SlideListPanel holder;

    @Override
    public void onClick(View view) {
        SlideFactory factory = new SlideFactory(holder.activity);
        // The next id is one above the largest stored id, so a max of 7 gives 8.
        int nextId = holder.activity.slideDao.getMaxId() + 1;
        Slide s1 = factory.createSlide(nextId, holder.activity.projectSettings.id, holder.activity.videoUri, holder.activity);
        // The id is set again so the insert, the selection and the strip all use nextId, whatever
        // createSlide assigned.
        s1.id = nextId;
        s1.isBackgroundStyle = holder.activity.currentSlide.isBackgroundStyle;
        s1.fontFaceId = holder.activity.currentSlide.fontFaceId;
        s1.backColorId = holder.activity.currentSlide.backColorId;
        s1.backgroundImage = holder.activity.currentSlide.backgroundImage;
        s1.textSize = holder.activity.currentSlide.textSize;

        holder.activity.slideDao.insertSlide(s1);
        holder.activity.slideDao.setSelectedSlide(s1.id, holder.activity.projectSettings.id);
        holder.activity.slideDao.getIdsByProject(holder.activity.projectSettings.id).size();
        holder.activity.slideAnimator.playSlide(s1, false, false);
        holder.slideManager.addSlide(s1);
        // With the default vertical grid, one span per item puts every slide in a single row.
        holder.slideRecycler.setLayoutManager(new GridLayoutManager(holder.activity, holder.slideManager.getItemCount()));
        // Scroll the slide strip to the newly added slide
        new Timer().schedule(new ScrollToEndTask(holder), 200L, 500L);

        holder.addSlideDialog.cancel();
    }

    public AddSlideListener(SlideListPanel holder) {
        this.holder = holder;
    }
}
