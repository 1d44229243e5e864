// Stand-in for AppIntro 6's SliderPage (com.github.appintro.model), which no registry serves:
// the title, description, image and background colour of one onboarding slide.
package com.github.appintro.model;

import android.os.Bundle;

public class SliderPage {
    private CharSequence title;
    private CharSequence description;
    private int imageDrawable;
    private int backgroundColor;

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setDescription(CharSequence description) {
        this.description = description;
    }

    public void setImageDrawable(int imageDrawable) {
        this.imageDrawable = imageDrawable;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /** The slide as fragment arguments, read back by AppIntroFragment. */
    public Bundle toBundle() {
        Bundle args = new Bundle();
        args.putCharSequence("title", title);
        args.putCharSequence("description", description);
        args.putInt("imageDrawable", imageDrawable);
        args.putInt("backgroundColor", backgroundColor);
        return args;
    }
}
