/*
 * A single (Composer, Integer) callback class that dispatches to one of thirty parameterless
 * composables by switching_field. Cases 0 through 28 each name one function, and every other value
 * lands on ScoreHeader. Each call receives only the Composer and a freshly computed flags value,
 * so none of the targets needs captured state and an instance is fully described by its index.
 * Most branches pass updateChangedFlags(1). SkeletonList, EmptyState and
 * QuestionWithAnswerLayoutPreview pass 7, and TooltipConstraintLayoutPreview passes 9.
 */
package com.prinelix.android.ui.dialogs.avatarSelector.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.dialogs.devLogs.presentation.DevLogsDialogKt;
import com.prinelix.android.ui.dialogs.friendsFromContactsList.presentation.components.ContactsListKt;
import com.prinelix.android.ui.dialogs.myQR.presentation.MyQRBottomSheetKt;
import com.prinelix.android.ui.dialogs.questionInVideo.presentation.AnswerButtonsLayoutKt;
import com.prinelix.android.ui.dialogs.questionInVideo.presentation.QuestionWithAnswerLayoutKt;
import com.prinelix.android.ui.dialogs.tooltip.compose.TooltipConstraintLayoutKt;
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.buttons.ButtonsPlayroomScreenKt;
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.haptic.HapticPlayroomScreenKt;
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.inputs.InputsPlayroomScreenKt;
import com.prinelix.android.ui.screens.bookmarks.presentation.components.BookmarksLoadingStateKt;
import com.prinelix.android.ui.screens.calendar.daily.presentation.components.NoEventsKt;
import com.prinelix.android.ui.screens.calendar.eventDetails.presentation.components.CalendarEventDetailsLayoutKt;
import com.prinelix.android.ui.screens.calendar.eventDetails.presentation.components.MicrophoneBannerKt;
import com.prinelix.android.ui.screens.community.presentation.components.EmptyStateKt;
import com.prinelix.android.ui.screens.community.presentation.components.ItemsKt;
import com.prinelix.android.ui.screens.community.presentation.components.NotSubscribedStateKt;
import com.prinelix.android.ui.screens.community.presentation.components.SkeletonStateKt;
import com.prinelix.android.ui.screens.communityInformation.presentation.CommunityInformationScreenKt;
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.QuestionsScreenKt;
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components.QuestionsToolbarKt;
import com.prinelix.android.ui.screens.dreamUniversity.opportunities.presentation.OpportunitiesScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComponentsPreviewLambda implements Function2 {
    /**
     * The fixed branch selector. Out-of-range values, including negatives, are not rejected and
     * run the default ScoreHeader branch.
     */
    public final int switching_field;

    /**
     * switching_field comes from the second argument, so new ComponentsPreviewLambda(0, 14)
     * renders LoadingBookmarksList on every call.
     */
    public ComponentsPreviewLambda(int i, int i2) {
        switching_field = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only cast and checked for null, throwing for null or non-Integer
        // values. Its value never reaches any callee.
        int i = switching_field;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Cases are grouped by owning file. 0 and 1 are avatar selector titles, 2 is dev logs, 3
        // to 5 the contacts list, 6 the QR sheet, 7 and 8 question-in-video, 9 the tooltip, 10 to
        // 13 the playroom, 14 and 15 bookmarks, 16 to 19 the calendar, 20 to 24 community, 25 and
        // 26 community information, 27 and 28 questions.
        switch (i) {
            case 0:
                // Cases 0 and 1 are the only targets defined in this package, the avatar grid
                // title and the background selector title.
                AvatarsGridKt.avatarsGridTitle(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                BackgroundSelectorKt.backgroundTitle(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                DevLogsDialogKt.showScreenInfo(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                // Cases 3 and 4 pass 7, while case 5 from the same ContactsListKt file passes 1.
                // Keep each flag value with its case when reordering or moving branches.
                ContactsListKt.SkeletonList(composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 4:
                ContactsListKt.EmptyState(composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 5:
                ContactsListKt.ContactsListPreview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                MyQRBottomSheetKt.Description(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                AnswerButtonsLayoutKt.AnswerButtonsLayoutPreview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                QuestionWithAnswerLayoutKt.QuestionWithAnswerLayoutPreview(composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 9:
                // This is the only branch passing 9, so it must stay paired with
                // TooltipConstraintLayoutPreview.
                TooltipConstraintLayoutKt.TooltipConstraintLayoutPreview(composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            case 10:
                ButtonsPlayroomScreenKt.VideoPracticeButton(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 11:
                HapticPlayroomScreenKt.HapticsDropdownMenu(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 12:
                // Cases 12 and 13 are the trailing and leading icons from the same file. Swapping
                // their indices swaps the icon every existing instance shows.
                InputsPlayroomScreenKt.TrailingIcon(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 13:
                InputsPlayroomScreenKt.LeadingIcon(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 14:
                BookmarksLoadingStateKt.LoadingBookmarksList(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 15:
                BookmarksLoadingStateKt.LoadingBookmarkItem(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 16:
                NoEventsKt.NoEvents(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 17:
                // Cases 17 and 18 select the enabled and disabled video rows, so callers depend on
                // this exact index-to-row pairing.
                CalendarEventDetailsLayoutKt.videoEnabledRow(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 18:
                CalendarEventDetailsLayoutKt.videoDisabledRow(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 19:
                MicrophoneBannerKt.MicrophoneDisabledBanner(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 20:
                EmptyStateKt.EmptyStateAccordions(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 21:
                ItemsKt.previewItemSurface(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 22:
                NotSubscribedStateKt.NotSubscribedCaption(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 23:
                // Cases 23 and 24 both draw from SkeletonStateKt, the whole friends skeleton and a
                // single row.
                SkeletonStateKt.friendsSkeleton(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 24:
                SkeletonStateKt.skeletonRow(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 25:
                CommunityInformationScreenKt.Body(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 26:
                CommunityInformationScreenKt.Header(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 27:
                QuestionsScreenKt.QuestionsBackground(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 28:
                QuestionsToolbarKt.TitleToolbar(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // Reached for 29 and for any value above 28 or below 0. A new case has to go
                // before this default, at 29 or above, without taking 29 away from ScoreHeader.
                OpportunitiesScreenKt.ScoreHeader(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
