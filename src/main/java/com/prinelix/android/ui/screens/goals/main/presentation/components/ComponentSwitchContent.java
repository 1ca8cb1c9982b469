/*
 * Bundles one int with a selector so a single Function2 can redraw any of thirty composables that
 * take that int plus a composer. Cases 0 to 4 target app screens: they check that the changed
 * argument is an Integer, build fresh flags from a per-case constant, call the composable and
 * return Unit. Cases 5 to 29 target Intercom SDK components: they hand the raw changed Integer
 * straight through and return whatever the helper returns. The selector never changes after
 * construction, so one instance always redraws the same composable.
 */
package com.prinelix.android.ui.screens.goals.main.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.screens.lesson.presentation.components.VideoActionsQnAKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.QuizProgressKt;
import com.prinelix.android.ui.screens.teacherProfile.presentation.components.SkeletonKt;

import io.intercom.android.sdk.helpcenter.articles.ReactionsComponentKt;
import io.intercom.android.sdk.m5.components.AvatarGroupKt;
import io.intercom.android.sdk.m5.components.AvatarTriangleGroupKt;
import io.intercom.android.sdk.m5.components.BotAndHumansFacePileKt;
import io.intercom.android.sdk.m5.components.ConversationEndedCardKt;
import io.intercom.android.sdk.m5.components.ConversationHistoryCardKt;
import io.intercom.android.sdk.m5.components.ConversationItemKt;
import io.intercom.android.sdk.m5.components.EmptyStateKt;
import io.intercom.android.sdk.m5.components.FooterNoticeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recompose callback shared by many composables taking one int; the selector picks which one runs.
public final class ComponentSwitchContent implements Function2 {

    /**
     * Index into the switch in invoke. Values 0 to 28 pick a named case, and every other value,
     * including 29 and anything out of range, reaches the default FooterNoticeKt.i branch.
     */
    public final int selector;
    public final int value;

    /**
     * Argument order is value first and selector second; swapping them redraws the wrong
     * composable with a wrong value, and nothing here would fail.
     */
    public ComponentSwitchContent(int value, int selector) {
        this.selector = selector;
        this.value = value;
    }

    public ComponentSwitchContent(int value, int unused, int selector) {
        this.selector = selector;
        this.value = value;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Assigned only in cases 0 to 4; the Intercom branches never touch it.
        int flags;
        switch (this.selector) {
            // Like cases 1 to 4, this branch only checks that changed is an Integer and then
            // ignores it. A null throws NullPointerException and a non-Integer throws
            // ClassCastException. The flags come from the constant 1 instead.
            case 0:
                ((Integer) changed).getClass();
                flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ActiveRaffleKt.ActiveRaffleItem(this.value, (Composer) composer, flags);
                return Unit.INSTANCE;
            // Cases 1 and 4 derive flags from 7 rather than 1; keep each constant paired with its
            // composable when reordering cases.
            case 1:
                ((Integer) changed).getClass();
                flags = RecomposeScopeImplKt.updateChangedFlags(7);
                RaffleHistoryBannerKt.RaffleHistoryBannerItem(this.value, (Composer) composer, flags);
                return Unit.INSTANCE;
            case 2:
                ((Integer) changed).getClass();
                flags = RecomposeScopeImplKt.updateChangedFlags(1);
                VideoActionsQnAKt.VideoActionsQnAItem(this.value, (Composer) composer, flags);
                return Unit.INSTANCE;
            case 3:
                ((Integer) changed).getClass();
                flags = RecomposeScopeImplKt.updateChangedFlags(1);
                QuizProgressKt.QuizProgress(this.value, (Composer) composer, flags);
                return Unit.INSTANCE;
            case 4:
                ((Integer) changed).getClass();
                flags = RecomposeScopeImplKt.updateChangedFlags(7);
                SkeletonKt.TeacherProfileSkeleton(this.value, (Composer) composer, flags);
                return Unit.INSTANCE;
            // From here on, changed is cast to Integer and passed unmodified, so no
            // updateChangedFlags call happens in this class. The returned object comes from the
            // helper, not from Unit.INSTANCE.
            case 5:
                return ReactionsComponentKt.d(this.value, (Composer) composer, (Integer) changed);
            case 6:
                return ReactionsComponentKt.c(this.value, (Composer) composer, (Integer) changed);
            case 7:
                return ReactionsComponentKt.f(this.value, (Composer) composer, (Integer) changed);
            case 8:
                return AvatarGroupKt.c(this.value, (Composer) composer, (Integer) changed);
            case 9:
                return AvatarGroupKt.b(this.value, (Composer) composer, (Integer) changed);
            case 10:
                return AvatarTriangleGroupKt.c(this.value, (Composer) composer, (Integer) changed);
            case 11:
                return AvatarTriangleGroupKt.a(this.value, (Composer) composer, (Integer) changed);
            case 12:
                return AvatarTriangleGroupKt.d(this.value, (Composer) composer, (Integer) changed);
            case 13:
                return BotAndHumansFacePileKt.e(this.value, (Composer) composer, (Integer) changed);
            case 14:
                return BotAndHumansFacePileKt.b(this.value, (Composer) composer, (Integer) changed);
            case 15:
                return ConversationEndedCardKt.e(this.value, (Composer) composer, (Integer) changed);
            case 16:
                return ConversationEndedCardKt.a(this.value, (Composer) composer, (Integer) changed);
            case 17:
                return ConversationEndedCardKt.d(this.value, (Composer) composer, (Integer) changed);
            case 18:
                return ConversationEndedCardKt.b(this.value, (Composer) composer, (Integer) changed);
            case 19:
                return ConversationHistoryCardKt.b(this.value, (Composer) composer, (Integer) changed);
            case 20:
                return ConversationHistoryCardKt.c(this.value, (Composer) composer, (Integer) changed);
            case 21:
                return ConversationItemKt.e(this.value, (Composer) composer, (Integer) changed);
            case 22:
                return ConversationItemKt.f(this.value, (Composer) composer, (Integer) changed);
            case 23:
                return ConversationItemKt.a(this.value, (Composer) composer, (Integer) changed);
            case 24:
                return ConversationItemKt.h(this.value, (Composer) composer, (Integer) changed);
            case 25:
                return EmptyStateKt.c(this.value, (Composer) composer, (Integer) changed);
            case 26:
                return EmptyStateKt.a(this.value, (Composer) composer, (Integer) changed);
            case 27:
                return FooterNoticeKt.d(this.value, (Composer) composer, (Integer) changed);
            case 28:
                return FooterNoticeKt.e(this.value, (Composer) composer, (Integer) changed);
            // Reached for selector 29 and for every value outside 0 to 28.
            default:
                return FooterNoticeKt.i(this.value, (Composer) composer, (Integer) changed);
        }
    }
}
