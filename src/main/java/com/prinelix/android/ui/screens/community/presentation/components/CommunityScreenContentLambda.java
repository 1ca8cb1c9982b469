/*
 * Re-invokes one of thirteen composables that take only a Modifier.Companion, acting as a shared
 * Compose restart lambda. invoke casts its first argument to Composer and picks the target by
 * classId. It passes the stored modifier with changed flags from updateChangedFlags(1), then
 * returns Unit. The targets cover empty-state and not-subscribed parts, community information
 * sections, question list pieces, a video section skeleton, the scrollable header and footer, the
 * landing header and the streaks subtitle.
 */
package com.prinelix.android.ui.screens.community.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.communityInformation.presentation.CommunityInformationScreenKt;
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components.QuestionListItemKt;
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components.QuestionListItemSkeletonKt;
import com.prinelix.android.ui.screens.lesson.presentation.components.VideoActionsKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent.ScrollableContentKt;
import com.prinelix.android.ui.screens.startApp.landing.presentation.LandingScreenKt;
import com.prinelix.android.ui.screens.streaks.main.presentation.StreaksScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CommunityScreenContentLambda implements Function2 {
    public final int classId;
    public final Modifier.Companion modifier;

    public CommunityScreenContentLambda(int i, int i2, Modifier.Companion companion) {
        // classId is taken from the second constructor argument; the first int is not stored, so
        // two instances that differ only in it behave the same.
        this.classId = i2;
        this.modifier = companion;
    }

    // classId selects which composable this shared restart lambda re-invokes.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Cases 0 to 2 render the empty-state title, image and subtitle; the second invoke
        // argument, obj2, plays no part in any call.
        switch (this.classId) {
            case 0:
                EmptyStateKt.EmptyStateTitle(this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                EmptyStateKt.EmptyStateImage(this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                EmptyStateKt.EmptyStateSubtitle(this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Cases 3 to 5 reach the not-subscribed image and the community information Sections
            // and Illustration composables.
            case 3:
                NotSubscribedStateKt.NotSubscribedImage(this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                CommunityInformationScreenKt.Sections(this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                CommunityInformationScreenKt.Illustration(this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Cases 6 to 8 draw end-of-list spacing and skeleton placeholders for question items
            // and video sections.
            case 6:
                QuestionListItemKt.EndOfListSpacer(this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                QuestionListItemSkeletonKt.QuestionItemSkeleton(this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                VideoActionsKt.SectionSkeleton(this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Cases 9 to 11 cover the scrollable header, the scrollable footer and the landing
            // header.
            case 9:
                ScrollableContentKt.ScrollableHeaderContent(this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10:
                ScrollableContentKt.ScrollableFooterContent(this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 11:
                LandingScreenKt.LandingHeader(this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Default takes classId 12 and every value not matched above, for example -1 or 20, so
            // an id outside 0 to 11 always renders StreaksSubtitle.
            default:
                StreaksScreenKt.StreaksSubtitle(this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
