/*
 * Re-runs one of four skeleton composables for a LessonContentItem.VideoSkeleton and a Modifier.
 * The constructor with the trailing byte accepts any variant, while the four-argument constructor
 * always builds variant 1. invoke casts the first argument to Composer, unboxes the second, and
 * dispatches on the variant.
 */
package com.prinelix.android.ui.screens.lesson.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.lesson.domain.dto.LessonContentItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VideoSkeletonLambda implements Function2 {
    public final Modifier modifier;
    public final LessonContentItem.VideoSkeleton skeleton;
    // Selects which composable this lambda restarts.
    public final int variant;
    /**
     * For variants 0, 2 and 3 this value is ORed into the mask given to updateChangedFlags. For
     * variant 1 it is passed instead as a separate last argument.
     */
    public final int flags;

    // The byte parameter only tells this overload apart from the other one.
    public VideoSkeletonLambda(LessonContentItem.VideoSkeleton skeleton, Modifier modifier, int flags, int variant, byte marker) {
        this.variant = variant;
        this.skeleton = skeleton;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * Always builds variant 1, and stores its last argument in flags for the trailing parameter of
     * VideoActionsKt.VideoSkeleton.
     */
    public VideoSkeletonLambda(LessonContentItem.VideoSkeleton skeleton, Modifier modifier, int changed, int flags) {
        this.variant = 1;
        this.skeleton = skeleton;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        switch (this.variant) {
            case 0:
                ((Integer) changedArg).intValue();
                VideoActionsKt.FullVideoSkeleton(this.skeleton, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // Variant 1 does not OR flags into the mask: updateChangedFlags always receives 1, and
            // flags follows unchanged. With flags 3, variant 0 passes 3 | 1 = 3 as the mask, while
            // variant 1 passes mask 1 plus a trailing 3.
            case 1:
                ((Integer) changedArg).intValue();
                VideoActionsKt.VideoSkeleton(this.skeleton, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
                return Unit.INSTANCE;
            case 2:
                ((Integer) changedArg).intValue();
                VideoActionsKt.VideoSkeletonContent(this.skeleton, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // Variant 3 and any other value call VideoActionsPracticeKt.VideoSkeleton, which is a
            // different function from the VideoActionsKt one in case 1.
            default:
                ((Integer) changedArg).intValue();
                VideoActionsPracticeKt.VideoSkeleton(this.skeleton, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
