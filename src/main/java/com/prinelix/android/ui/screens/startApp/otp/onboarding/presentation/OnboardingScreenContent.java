/*
 * Wraps one call to a screen-level composable in a Function2 of Composer and change flags, so the
 * same object type can be handed to Compose as a restartable body for many unrelated screens. The
 * constructor captures an index and two callbacks. invoke switches on the index, computes fresh
 * change flags, forwards the composer and both callbacks to the chosen composable, and then
 * returns Unit. Nothing is shared between instances.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.screens.startApp.privacyPolicy.presentation.PrivacyPolicyScreenKt;
import com.prinelix.android.ui.screens.startApp.termsOfUse.presentation.TermsOfUseScreenKt;
import com.prinelix.android.ui.screens.stories.presentation.StoryDetailsScreenKt;
import com.prinelix.android.ui.screens.stories.presentation.components.StoryProgressBarKt;
import com.prinelix.android.ui.screens.studyGuides.presentation.StudyGuidesScreenKt;
import com.prinelix.android.ui.screens.subscriptionBilling.presentation.SubscriptionBillingScreenKt;
import com.prinelix.android.ui.screens.teacherProfile.presentation.components.TeacherProfileScreenKt;
import com.prinelix.android.ui.screens.videoReference.presentation.VideoReferenceScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable lambda shared by several screens; screenIndex selects the content to render.
public final class OnboardingScreenContent implements Function2<Composer, Integer, Unit> {

    /**
     * Fixed at construction and read on every invoke; the values 0 to 16 each pick a specific
     * composable, and any other value falls through to the video reference screen.
     */
    public final int screenIndex;

    /**
     * No-argument callback passed unchanged as the third argument to whichever composable is
     * chosen.
     */
    public final Function0 onDismiss;

    /**
     * One-argument callback passed unchanged as the last argument; its type is raw, so the
     * receiving composable decides what it is called with.
     */
    public final Function1 $onSelect;

    /**
     * Captures the index and both callbacks; all fields are final, so a different screen or
     * callback needs a new instance.
     */
    public OnboardingScreenContent(int changed, int screenIndex, Function0 onDismiss, Function1 onSelect) {
        this.screenIndex = screenIndex;
        this.onDismiss = onDismiss;
        this.$onSelect = onSelect;
    }

    /**
     * Every branch recomputes the flags from the constant 1 and calls its target with the same
     * argument order (flags, composer, onDismiss, onSelect), so any new target must accept that
     * shape.
     */
    @Override
    public final Unit invoke(Composer composer, Integer num) {
        int $dirty;
        switch (this.screenIndex) {
            // Flags are computed in each branch just before its call, so every target gets a value
            // derived only from the constant 1 and never from the Integer the composer passes in.
            case 0:
                $dirty = RecomposeScopeImplKt.updateChangedFlags(1);
                OnboardingScreenKt.OnboardingScreen($dirty, composer, this.onDismiss, this.$onSelect);
                return Unit.INSTANCE;
            case 1:
                $dirty = RecomposeScopeImplKt.updateChangedFlags(1);
                OnboardingScreenKt.renderSteps($dirty, composer, this.onDismiss, this.$onSelect);
                return Unit.INSTANCE;
            case 2:
                $dirty = RecomposeScopeImplKt.updateChangedFlags(1);
                PrivacyPolicyScreenKt.PrivacyPolicyScreen($dirty, composer, this.onDismiss, this.$onSelect);
                return Unit.INSTANCE;
            case 3:
                $dirty = RecomposeScopeImplKt.updateChangedFlags(1);
                TermsOfUseScreenKt.TermsOfUseContent($dirty, composer, this.onDismiss, this.$onSelect);
                return Unit.INSTANCE;
            case 4:
                $dirty = RecomposeScopeImplKt.updateChangedFlags(1);
                StoryDetailsScreenKt.LinkButton($dirty, composer, this.onDismiss, this.$onSelect);
                return Unit.INSTANCE;
            case 5:
                $dirty = RecomposeScopeImplKt.updateChangedFlags(1);
                StoryDetailsScreenKt.QuizButton($dirty, composer, this.onDismiss, this.$onSelect);
                return Unit.INSTANCE;
            case 6:
                $dirty = RecomposeScopeImplKt.updateChangedFlags(1);
                StoryDetailsScreenKt.StoryDetailsContent($dirty, composer, this.onDismiss, this.$onSelect);
                return Unit.INSTANCE;
            case 7:
                $dirty = RecomposeScopeImplKt.updateChangedFlags(1);
                StoryDetailsScreenKt.ActionButton($dirty, composer, this.onDismiss, this.$onSelect);
                return Unit.INSTANCE;
            case 8:
                $dirty = RecomposeScopeImplKt.updateChangedFlags(1);
                StoryDetailsScreenKt.StoryList($dirty, composer, this.onDismiss, this.$onSelect);
                return Unit.INSTANCE;
            case 9:
                $dirty = RecomposeScopeImplKt.updateChangedFlags(1);
                StoryDetailsScreenKt.DigestButton($dirty, composer, this.onDismiss, this.$onSelect);
                return Unit.INSTANCE;
            case 10:
                $dirty = RecomposeScopeImplKt.updateChangedFlags(1);
                StoryDetailsScreenKt.StoryDetailsScreen($dirty, composer, this.onDismiss, this.$onSelect);
                return Unit.INSTANCE;
            case 11:
                $dirty = RecomposeScopeImplKt.updateChangedFlags(1);
                StoryDetailsScreenKt.Toolbar($dirty, composer, this.onDismiss, this.$onSelect);
                return Unit.INSTANCE;
            // Indices 12 and 13 both reach the same StoryProgressBar call, so either value renders
            // identical content.
            case 12:
                $dirty = RecomposeScopeImplKt.updateChangedFlags(1);
                StoryProgressBarKt.StoryProgressBar($dirty, composer, this.onDismiss, this.$onSelect);
                return Unit.INSTANCE;
            case 13:
                $dirty = RecomposeScopeImplKt.updateChangedFlags(1);
                StoryProgressBarKt.StoryProgressBar($dirty, composer, this.onDismiss, this.$onSelect);
                return Unit.INSTANCE;
            case 14:
                $dirty = RecomposeScopeImplKt.updateChangedFlags(1);
                StudyGuidesScreenKt.StudyGuidesScreen($dirty, composer, this.onDismiss, this.$onSelect);
                return Unit.INSTANCE;
            case 15:
                $dirty = RecomposeScopeImplKt.updateChangedFlags(1);
                SubscriptionBillingScreenKt.SubscriptionBillingContainer($dirty, composer, this.onDismiss, this.$onSelect);
                return Unit.INSTANCE;
            case 16:
                $dirty = RecomposeScopeImplKt.updateChangedFlags(1);
                TeacherProfileScreenKt.TeacherProfileScreenContent($dirty, composer, this.onDismiss, this.$onSelect);
                return Unit.INSTANCE;
            // Any unmatched index, for example 17 or -1, lands here and renders
            // VideoReferenceScreen, so an out-of-range value still draws a screen instead of
            // failing.
            default:
                $dirty = RecomposeScopeImplKt.updateChangedFlags(1);
                VideoReferenceScreenKt.VideoReferenceScreen($dirty, composer, this.onDismiss, this.$onSelect);
                return Unit.INSTANCE;
        }
    }
}
