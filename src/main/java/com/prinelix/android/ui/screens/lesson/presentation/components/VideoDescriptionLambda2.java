/*
 * Captures the arguments of one VideoInfoSection call so it can be repeated: title, subtitle,
 * position, bookmark, modifier, a one-argument click callback, the changed mask and a second mask.
 * Given a Composer, invoke replays them in the same order and returns Unit.
 */
package com.prinelix.android.ui.screens.lesson.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.lesson.domain.dto.LessonContentItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VideoDescriptionLambda2 implements Function2 {
    public final String subtitle;
    public final int changed;
    public final Function1 onClick;
    /**
     * Handed to VideoInfoSection as its last argument, after the Composer, and never ORed or
     * otherwise adjusted here.
     */
    public final int defaults;
    public final int position;
    public final Modifier modifier;
    public final String title;
    public final LessonContentItem.Video.Bookmark bookmark;

    public VideoDescriptionLambda2(String title, String subtitle, int position, LessonContentItem.Video.Bookmark bookmark, Modifier modifier, Function1 onClick, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.position = position;
        this.bookmark = bookmark;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // Only changed gets bit 0 set and goes through updateChangedFlags. With changed 0 and
        // defaults 16, the call receives updateChangedFlags(1) followed by 16.
        VideoDescriptionKt.VideoInfoSection(this.title, this.subtitle, this.position, this.bookmark, this.modifier, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
