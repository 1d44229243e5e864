/*
 * Runs when Glide delivers the video's bitmap. It stores a 100-pixel-high PNG thumbnail and the
 * video's file path on the project, then saves and selects the project. It then reads the video
 * length from the retriever given at construction, which must already be set to that video, and
 * releases it. Every slide of the project that would run past the video is moved earlier or
 * shortened, and only those slides are saved. Recreating the activity comes last, so it reloads
 * everything from the database.
 */
package app.slides;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;

import app.common.util.ToastHelper;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.animation.slides.Slide;
import app.project.Project;

import com.oq.AnimatedTextOnVideo.GenerationSlidesActivity;

import java.io.IOException;
import java.util.List;

/**
 * Called when the thumbnail bitmap of the video is ready.
 * Scales the thumbnail, stores the data in the database, then re-creates activity.
 */
public class NewVideoThumbnailTarget extends CustomTarget<Bitmap> {

    public final GenerationSlidesActivity activity;
    public final Project item;
    public final MediaMetadataRetriever retriever;

    public NewVideoThumbnailTarget(GenerationSlidesActivity activity, Project item, MediaMetadataRetriever retriever) {
        super();
        this.activity = activity;
        this.item = item;
        this.retriever = retriever;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) { }


    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        Bitmap bitmap = resource;

        //Generate low quality thumbnail
        Bitmap thumbnail;
        // A non-square bitmap keeps its aspect ratio at a height of 100, truncated. Example:
        // 1920x1080 becomes 177x100. A square bitmap becomes 100x100.
        if (bitmap.getWidth() > bitmap.getHeight() || bitmap.getWidth() < bitmap.getHeight())
            thumbnail = Bitmap.createScaledBitmap(bitmap,(int)((float)bitmap.getWidth()/bitmap.getHeight()*100),100, false);
        else
            thumbnail = Bitmap.createScaledBitmap(bitmap,100,100, false);


        //Store the thumbnail in the project
        item.thumbnail = ToastHelper.bitmapToBytes(thumbnail);
        //Store the video location in the project
        item.videoUri = ToastHelper.getPathFromUri(activity.getApplicationContext(),activity.videoUri);
        // The project is saved and selected before its slides are loaded and adjusted.
        activity.projectDao.updateProject(item);
        activity.projectDao.selectProject(item.id);

        //Arrange slide times IF it not fit in video
        long videoDuration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        try {
            // Released before the loop, since only the duration is needed from it; the retriever
            // cannot be used after this.
            retriever.release();
        } catch (IOException e) {
            e.printStackTrace();
        }

        List<Slide> slides = activity.slideDao.getSlidesByProject(item.id);

        for (int i = 0 ; i < slides.size() ; i++){
            // Example: duration 10000, in 2000, out 2000 and start 7000. The start is past 6000,
            // so it moves to 10000 - 4000 - 1000 = 5000, and the slide ends 1 s before the video
            // does.
            if (slides.get(i).startFromTime > videoDuration - slides.get(i).inAnimationDuration - slides.get(i).outAnimationDuration){
                //IF videoDuration is little and start time is large to arrange slide in video
                if (videoDuration - (slides.get(i).inAnimationDuration + slides.get(i).outAnimationDuration) - 1000 < 1000 ){
                    slides.get(i).startFromTime = 1000;

                    //IF animation duration still larger than videoDuration
                    if (slides.get(i).startFromTime + slides.get(i).inAnimationDuration + slides.get(i).outAnimationDuration > videoDuration) {

                        //Decrease in animation duration if it leaves no room for a 1 s out
                        //animation before the last second
                        if (slides.get(i).startFromTime + slides.get(i).inAnimationDuration + 2000 > videoDuration)
                            slides.get(i).inAnimationDuration = 1000;

                        //Then decrease out of animation too
                        slides.get(i).outAnimationDuration = (int) (videoDuration - (slides.get(i).startFromTime + slides.get(i).inAnimationDuration) - 1000);

                    }

                }
                else
                    slides.get(i).startFromTime = videoDuration - (slides.get(i).inAnimationDuration + slides.get(i).outAnimationDuration) - 1000;

                // Only slides whose times changed are written back.
                activity.slideDao.updateSlide(slides.get(i));
            }

            else if (slides.get(i).getEndTime() > videoDuration){
                // Trims the out part so the slide ends 1 s before the video. Example: duration
                // 10000, start 5000 and in 2000 give out 2000.
                slides.get(i).outAnimationDuration = (int) (videoDuration - (slides.get(i).startFromTime + slides.get(i).inAnimationDuration) - 1000);
                activity.slideDao.updateSlide(slides.get(i));
            }
        }

        // Recreates the activity so it reloads the stored project and slides.
        activity.recreate();
    }

}
