/*
 * Fills the slide chooser when tapped. It shows the label and loads the project's slides from the
 * DAO into a SlideAdapter on the panel's RecyclerView, laid out as a grid. It then refreshes the
 * activity's slideCount from the project's stored slide ids.
 */
package app.slides.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.slides.Slide;
import app.animation.slides.SlideAdapter;
import com.oq.AnimatedTextOnVideo.R;

import java.util.List;

public class ShowSlideListListener implements View.OnClickListener {
    public final SlideListPanel holder;
    public final TextView expandLabel;
    public final View panelView;

    @Override
    public void onClick(View view) {
        expandLabel.setVisibility(View.VISIBLE);
        RecyclerView chooseSlidRecycleView = (RecyclerView) panelView.findViewById(R.id.Add_New_Slide_Select_Slide_RecycleView_Id);

        // Turning nested scrolling off leaves scrolling to the enclosing view.
        chooseSlidRecycleView.setNestedScrollingEnabled(false);
        List<Slide> slidesList = holder.activity.slideDao.getSlidesByProject(holder.activity.projectSettings.id);

        chooseSlidRecycleView.setLayoutManager(
                new LinearLayoutManager(
                        holder.activity)
        );
        // Fixed size tells RecyclerView that changes in the adapter's content do not change its
        // own size.
        chooseSlidRecycleView.setHasFixedSize(true);
        SlideAdapter chooseSlideAdapter = new SlideAdapter(slidesList, holder.activity);
        chooseSlidRecycleView.setAdapter(chooseSlideAdapter);
        // Span count equals the slide count. An empty list gives a span of 1 and shows empty.
        chooseSlidRecycleView.setLayoutManager(new GridLayoutManager(holder.activity, Math.max(1, slidesList.size())));

        // slideCount is recounted from the stored ids on each tap, not taken from slidesList.
        holder.activity.slideCount = holder.activity.slideDao.getIdsByProject(holder.activity.projectSettings.id).size();
    }

    public ShowSlideListListener(SlideListPanel holder, TextView expandLabel, View panelView) {
        this.holder = holder;
        this.expandLabel = expandLabel;
        this.panelView = panelView;
    }
}
