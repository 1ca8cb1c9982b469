/*
 * Shares one Function2 class among fifteen functions that each take a Modifier, a String, a
 * Composer and flag ints, so a later invoke(composer, changed) repeats the chosen call with the
 * captured values. Constructors differ in parameter order and in which kind they fix: 0, 2, 12 and
 * 14 are set directly, while the two constructors that take a kind argument can produce any other
 * value. invoke() casts the composer, checks that the changed argument is an Integer, and
 * dispatches on kind. Every kind above 13 lands in the default branch.
 */
package com.prinelix.android.ui.common.widjets.asyncImage.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.common.widjets.compose.HorizontalActionBarKt;
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.videoSeeker.VideoSeekerViewKt;
import com.prinelix.android.ui.dialogs.questionInVideo.presentation.QuestionWithAnswersCardKt;
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.bottomSheet.BottomSheetPlayroomScreenKt;
import com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.presentation.components.CollegeRequirementsItemKt;
import com.prinelix.android.ui.screens.friend.presentation.components.VideosWatchedTileKt;
import com.prinelix.android.ui.screens.lesson.presentation.components.VideoDescriptionKt;
import com.prinelix.android.ui.screens.shop.presentation.components.ShopNotAvailableLayoutKt;
import com.prinelix.android.ui.screens.stories.presentation.components.StoryMediaDigestKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageComponentAdapter implements Function2 {
    public final String label;
    /**
     * Depending on kind, this is either ORed with 1 and passed through RecomposeScopeImplKt.a, or
     * passed unchanged as a separate argument next to a fixed constant.
     */
    public final int changedFlags;
    // Selects which composable is re-invoked on recomposition.
    public final int kind;
    public final Modifier modifier;

    public ImageComponentAdapter(int flags, int extraFlags, int kind, Modifier modifier, String label) {
        this.kind = kind;
        this.changedFlags = flags;
        this.label = label;
        this.modifier = modifier;
    }

    public ImageComponentAdapter(Modifier modifier, String label, int flags) {
        this.kind = 0;
        this.modifier = modifier;
        this.label = label;
        this.changedFlags = flags;
    }

    public ImageComponentAdapter(Modifier modifier, String label, int flags, int extraFlags) {
        this.kind = 2;
        this.modifier = modifier;
        this.label = label;
        this.changedFlags = flags;
    }

    /**
     * Kind 14 is served by the default branch of invoke(), which calls StoryMediaDigestKt.k with
     * changedFlags passed unchanged.
     */
    public ImageComponentAdapter(String label, int flags, Modifier modifier, int extraFlags) {
        this.kind = 14;
        this.label = label;
        this.changedFlags = flags;
        this.modifier = modifier;
    }

    /**
     * Kind 12 targets ShopNotAvailableLayoutKt.a. Here the fourth argument, not the third, is the
     * one stored as changedFlags.
     */
    public ImageComponentAdapter(String label, Modifier modifier, int extraFlags, int flags) {
        this.kind = 12;
        this.label = label;
        this.modifier = modifier;
        this.changedFlags = flags;
    }

    /**
     * The trailing byte gives this constructor a signature distinct from the (String, Modifier,
     * int, int) overload, so callers can pass an explicit kind. Its value is not stored.
     */
    public ImageComponentAdapter(String label, Modifier modifier, int flags, int kind, byte marker) {
        this.kind = kind;
        this.label = label;
        this.modifier = modifier;
        this.changedFlags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Integer changedValue = (Integer) changedArg;
        // Two calling conventions appear. Kinds 0, 1, 3, 4, 5, 8, 9 and 13 pass changedFlags | 1
        // through RecomposeScopeImplKt.a as the first argument. Kinds 2, 6, 7, 10, 11, 12 and the
        // default pass changedFlags raw and give RecomposeScopeImplKt.a a fixed constant (1, 55 or
        // 385) instead.
        switch (this.kind) {
            case 0: {
                changedValue.getClass();
                // For example, changedFlags 6 becomes 6 | 1 = 7 before being passed on, while
                // changedFlags 7 stays 7 because its low bit is already set.
                int changed = RecomposeScopeImplKt.a(this.changedFlags | 1);
                AsyncImageKt.b(changed, composer, this.modifier, this.label);
                return Unit.a;
            }
            case 1: {
                // Kind 1 unboxes the changed value instead of calling getClass(). Either way the
                // value is discarded, and only the Integer cast is checked.
                changedValue.intValue();
                int flags = this.changedFlags;
                int changed = RecomposeScopeImplKt.a(flags | 1);
                Modifier modifier = this.modifier;
                String label = this.label;
                HorizontalActionBarKt.c(changed, composer, modifier, label);
                return Unit.a;
            }
            case 2: {
                changedValue.getClass();
                int flags = this.changedFlags;
                // The constant here does not depend on changedFlags, which reaches
                // VideoSeekerViewKt.c separately as its fourth argument.
                int changed = RecomposeScopeImplKt.a(55);
                VideoSeekerViewKt.c(this.modifier, this.label, composer, flags, changed);
                return Unit.a;
            }
            case 3: {
                changedValue.getClass();
                int flags = this.changedFlags;
                int changed = RecomposeScopeImplKt.a(flags | 1);
                Modifier modifier = this.modifier;
                String label = this.label;
                QuestionWithAnswersCardKt.d(changed, composer, modifier, label);
                return Unit.a;
            }
            case 4: {
                changedValue.getClass();
                int flags = this.changedFlags;
                int changed = RecomposeScopeImplKt.a(flags | 1);
                Modifier modifier = this.modifier;
                String label = this.label;
                BottomSheetPlayroomScreenKt.e(changed, composer, modifier, label);
                return Unit.a;
            }
            case 5: {
                changedValue.getClass();
                int flags = this.changedFlags;
                int changed = RecomposeScopeImplKt.a(flags | 1);
                Modifier modifier = this.modifier;
                String label = this.label;
                CollegeRequirementsItemKt.a(changed, composer, modifier, label);
                return Unit.a;
            }
            case 6: {
                changedValue.getClass();
                int flags = this.changedFlags;
                // Kinds 6 and 7 call two different members of the imported VideosWatchedTileKt.
                // They also differ in the constant given to RecomposeScopeImplKt.a (1 versus 385).
                int changed = RecomposeScopeImplKt.a(1);
                Modifier modifier = this.modifier;
                String label = this.label;
                VideosWatchedTileKt.e(modifier, label, composer, flags, changed);
                return Unit.a;
            }
            case 7: {
                changedValue.getClass();
                int flags = this.changedFlags;
                int changed = RecomposeScopeImplKt.a(385);
                Modifier modifier = this.modifier;
                String label = this.label;
                VideosWatchedTileKt.c(modifier, label, composer, flags, changed);
                return Unit.a;
            }
            case 8: {
                changedValue.getClass();
                int flags = this.changedFlags;
                int changed = RecomposeScopeImplKt.a(flags | 1);
                Modifier modifier = this.modifier;
                String label = this.label;
                VideoDescriptionKt.b(changed, composer, modifier, label);
                return Unit.a;
            }
            case 9: {
                changedValue.getClass();
                int flags = this.changedFlags;
                int changed = RecomposeScopeImplKt.a(flags | 1);
                Modifier modifier = this.modifier;
                String label = this.label;
                VideoDescriptionKt.e(changed, composer, modifier, label);
                return Unit.a;
            }
            case 10: {
                changedValue.getClass();
                int flags = this.changedFlags;
                int changed = RecomposeScopeImplKt.a(385);
                Modifier modifier = this.modifier;
                String label = this.label;
                // Kinds 10 and 11 reach same-named VideosWatchedTileKt classes in other packages,
                // so fully qualified names are needed to keep them apart from the imported one.
                com.prinelix.android.ui.screens.profile.statistics.presentation.components.VideosWatchedTileKt.d(modifier, label, composer, flags, changed);
                return Unit.a;
            }
            case 11: {
                changedValue.getClass();
                int flags = this.changedFlags;
                int changed = RecomposeScopeImplKt.a(385);
                Modifier modifier = this.modifier;
                String label = this.label;
                com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.VideosWatchedTileKt.d(modifier, label, composer, flags, changed);
                return Unit.a;
            }
            case 12: {
                changedValue.getClass();
                int changed = RecomposeScopeImplKt.a(1);
                Modifier modifier = this.modifier;
                int flags = this.changedFlags;
                String label = this.label;
                // Kind 12 alone passes the RecomposeScopeImplKt.a result before changedFlags, so
                // the two ints swap positions compared with kinds 6, 7, 10 and 11.
                ShopNotAvailableLayoutKt.a(modifier, label, composer, changed, flags);
                return Unit.a;
            }
            case 13: {
                changedValue.getClass();
                int flags = this.changedFlags;
                int changed = RecomposeScopeImplKt.a(flags | 1);
                Modifier modifier = this.modifier;
                String label = this.label;
                StoryMediaDigestKt.b(changed, composer, modifier, label);
                return Unit.a;
            }
            // Reached by kind 14 and by any kind outside 0 to 13, so an unexpected kind silently
            // calls StoryMediaDigestKt.k rather than failing.
            default: {
                changedValue.getClass();
                int flags = this.changedFlags;
                int changed = RecomposeScopeImplKt.a(385);
                Modifier modifier = this.modifier;
                String label = this.label;
                StoryMediaDigestKt.k(modifier, label, composer, flags, changed);
                return Unit.a;
            }
        }
    }
}
