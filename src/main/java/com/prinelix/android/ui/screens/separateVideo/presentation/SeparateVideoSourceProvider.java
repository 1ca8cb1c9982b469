/*
 * Function0 whose reading of target depends on type: 0 treats it as a SeparateVideoFragment and
 * returns its view model, and any other value treats it as LessonContent.VideoContent and returns
 * video.source.
 */
package com.prinelix.android.ui.screens.separateVideo.presentation;

import com.prinelix.android.models.lesson.LessonContent;

import kotlin.jvm.functions.Function0;

public final class SeparateVideoSourceProvider implements Function0 {
    public final int type;
    public final Object target;

    public SeparateVideoSourceProvider(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // A target of the wrong class for its type throws ClassCastException when invoke
                // runs, not at construction.
                return (SeparateVideoViewModel) ((SeparateVideoFragment) this.target).getViewModel();
            default:
                return ((LessonContent.VideoContent) this.target).video.source;
        }
    }
}
