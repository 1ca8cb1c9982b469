/*
 * Stores a kind code, a no-argument callback and a flags value. When called with a Composer and an
 * Integer, it passes that callback and the composer to one of eight single-callback composables
 * and returns Unit.INSTANCE. The flags come from the stored changedFlags with the low bit forced
 * on by OR-ing 1, and then go through RecomposeScopeImplKt.updateChangedFlags. The Integer is
 * dereferenced only to reject null and is otherwise ignored. Kinds 0 to 6 pick named composables,
 * and every other value goes to the default branch.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.blurredRadialGradient;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.screens.communityInformation.presentation.CommunityInformationScreenKt;
import com.prinelix.android.ui.screens.contentQuestions.discussion.presentation.components.DiscussionTeacherLabelsKt;
import com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.components.ResultKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.result.PracticeCenterResultKt;
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.presentation.EnterVerificationScreenKt;
import com.prinelix.android.ui.screens.stories.presentation.components.StoryMediaVideoKt;
import com.prinelix.android.ui.screens.tablet.inboxExpiredSubscription.presentation.TabletInboxExpiredSubscriptionScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition lambda that re-invokes one of several single-callback composables, chosen by kind
public final class ComposeLambdaWrapper implements Function2 {
    /**
     * Branch selector for invoke; any value outside 0 to 6 reaches the default branch.
     */
    public final int kind;
    /**
     * Callback handed unchanged to the selected composable as its first argument in every branch.
     */
    public final Function0 $content;
    /**
     * Base flags captured at construction; invoke ORs in 1, so 0 becomes 1 and 6 becomes 7, while
     * an odd value such as 5 stays 5.
     */
    public final int changedFlags;

    /**
     * The parameters come in the order flags, kind, callback, which differs from the field order.
     */
    public ComposeLambdaWrapper(int changedFlags, int kind, Function0 content) {
        this.kind = kind;
        this.$content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        // A non-Integer obj2 throws ClassCastException here; a null gets through the cast but
        // fails at the later getClass or intValue call.
        Integer num = (Integer) obj2;
        switch (kind) {
            case 0: {
                Function0 content = this.$content;
                int flags = this.changedFlags;
                // getClass, like intValue in kinds 3 to 6, serves only to throw on a null Integer,
                // and its result is discarded.
                num.getClass();
                // Example: changedFlags 2 gives 2 | 1 = 3, which is then passed to
                // updateChangedFlags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                BlurredRadialGradientPlayroomScreenKt.BlurredRadialGradientPlayroomScreen(content, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 content = this.$content;
                int flags = this.changedFlags;
                num.getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                CommunityInformationScreenKt.Toolbar(content, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Function0 content = this.$content;
                int flags = this.changedFlags;
                num.getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                DiscussionTeacherLabelsKt.DiscussionLabelsEmpty(content, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Function0 content = this.$content;
                int flags = this.changedFlags;
                // Unboxing with intValue throws NullPointerException on null, just as getClass
                // does in the other branches.
                num.intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ResultKt.FinishButton(content, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                Function0 content = this.$content;
                int flags = this.changedFlags;
                num.intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                PracticeCenterResultKt.Toolbar(content, composer, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                Function0 content = this.$content;
                int flags = this.changedFlags;
                num.intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                EnterVerificationScreenKt.PhoneNumberLabel(content, composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                Function0 content = this.$content;
                int flags = this.changedFlags;
                num.intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                StoryMediaVideoKt.storyMediaVideoComposable(content, composer, changed);
                return Unit.INSTANCE;
            }
            // Kind 7 and above, as well as negative kinds, run InboxExpiredSubscriptionContent
            // with the callback.
            default: {
                Function0 content = this.$content;
                int flags = this.changedFlags;
                num.getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                TabletInboxExpiredSubscriptionScreenKt.InboxExpiredSubscriptionContent(content, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
