/*
 * Static helpers that bring the editor to a known state. openEditor goes through the home screen
 * with a 6000 ms clip and starts the editor from the intent home queued. pageFinished and
 * scanCompleted then deliver the callbacks a device would, and pass moves the main looper's clock.
 * scanCompleted reads the project's video path and the editor's scheduler, so it needs an open
 * editor; openEditorWithVideo chains the two steps in that order.
 */
package com.oq.AnimatedTextOnVideo;

import static com.oq.AnimatedTextOnVideo.HomeFlow.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import app.schedule.ClassScheduler;
import app.slides.GenerationScanListener;

import java.io.File;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Opens the editor on a project made the way the user makes one (home screen, 6 s clip, Create),
 * and plays the host's part there: the page load, the media scanner's callback, time passing.
 */
final class EditorTestSupport {
    /** The editor as Create starts it, through onCreate/onStart/onResume. */
    static ActivityController<GenerationSlidesActivity> openEditor() throws Exception {
        // A phone's screen: on Robolectric's default 320x470 the panels leave the preview no height.
        RuntimeEnvironment.setQualifiers("w411dp-h891dp");
        MainActivity home = launchHome();
        createProject(home, "Clip", video("clip.mp4", 6000));
        ActivityController<GenerationSlidesActivity> controller =
                Robolectric.buildActivity(GenerationSlidesActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        // 100 ms lets the work the editor posts while opening run before tests read its state.
        pass(100);
        return controller;
    }

    /** The main page has loaded (a device's WebView reports it; Robolectric's does not). */
    static void pageFinished(GenerationSlidesActivity editor) {
        WebView page = editor.webView;
        shadowOf(page).getWebViewClient().onPageFinished(page, "file:///android_asset/Pages/");
    }

    /** The media scanner reports the project's video, as its callback does on a device. */
    static void scanCompleted(GenerationSlidesActivity editor) {
        File video = new File(editor.projectSettings.videoUri);
        ClassScheduler before = editor.scheduler;
        new GenerationScanListener(editor).onScanCompleted(video.getPath(), Uri.fromFile(video));
        // A second later the editor pauses the preview at the slide (a new scheduler is its mark).
        waitFor(() -> editor.scheduler != before);
    }

    /** Opens the editor and reports the scanned video: the preview, timeline and counters are set up. */
    static GenerationSlidesActivity openEditorWithVideo() throws Exception {
        GenerationSlidesActivity editor = openEditor().get();
        scanCompleted(editor);
        return editor;
    }

    /** Lets time pass on the main looper (timers, posted runnables, the double-tap guard). */
    static void pass(long ms) {
        // idleFor moves the paused looper's clock forward and runs every task that falls due
        // within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
