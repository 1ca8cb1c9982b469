/*
 * One Function0 class backs argument-free click and dismiss callbacks for several screens: story
 * quiz result, streaks, stream preparation, student by QR, study guides, subscription billing,
 * teacher profile and video reference. kind, fixed at construction, selects a singleton event
 * object, which invoke passes to the captured onEvent before returning Unit. onEvent is a raw
 * Function1, so nothing here checks that the event's type belongs to the screen whose handler was
 * captured; the code that builds the lambda must pair kind with the matching handler.
 */
package com.prinelix.android.ui.screens.storyQuiz.presentation.components;

import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizResultUIEvent;
import com.prinelix.android.ui.screens.streaks.main.domain.entity.StreaksScreenUIEvent;
import com.prinelix.android.ui.screens.streamPreparation.data.dto.StreamPreparationUIEvent;
import com.prinelix.android.ui.screens.studentByQr.domain.dto.StudentByQrUIEvent;
import com.prinelix.android.ui.screens.studyGuides.domain.dto.StudyGuidesUIEvent;
import com.prinelix.android.ui.screens.subscriptionBilling.domain.dto.SubscriptionBillingUIEvent;
import com.prinelix.android.ui.screens.teacherProfile.domain.dto.TeacherProfileUIEvent;
import com.prinelix.android.ui.screens.videoReference.domain.dto.VideoReferenceUIEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResultEventLambda implements Function0{
    /**
     * kind is never validated; values outside 0 to 17 fall through to the default branch.
     */
    public ResultEventLambda(Function1 onEvent, int kind) {
        this.kind = kind;
        this.onEvent = onEvent;
    }
    public final Unit invoke() {
        // The handler is read once into a local, and exactly one event is delivered per invoke.
        Function1 onEvent = this.onEvent;
        switch (kind) {
            // Cases 0 and 1 are the only ones that send StoryQuizResultUIEvent values: the result
            // animation finishing and the action button.
            case 0: {
                StoryQuizResultUIEvent.SetResultAnimationFinished setResultAnimationFinished = StoryQuizResultUIEvent.SetResultAnimationFinished.instance;
                onEvent.invoke(setResultAnimationFinished);
                return Unit.a;
            }
            case 1: {
                StoryQuizResultUIEvent.ActionButtonClicked actionButtonClicked = StoryQuizResultUIEvent.ActionButtonClicked.instance;
                onEvent.invoke(actionButtonClicked);
                return Unit.a;
            }
            // Cases 2 and 3 send streaks screen events: the freeze used bottom sheet dismissal and
            // navigating back.
            case 2: {
                StreaksScreenUIEvent.FreezeUsedBottomSheetDismissed freezeUsedBottomSheetDismissed = StreaksScreenUIEvent.FreezeUsedBottomSheetDismissed.instance;
                onEvent.invoke(freezeUsedBottomSheetDismissed);
                return Unit.a;
            }
            case 3: {
                StreaksScreenUIEvent.NavigateBack navigateBack = StreaksScreenUIEvent.NavigateBack.instance;
                onEvent.invoke(navigateBack);
                return Unit.a;
            }
            // The stream preparation and student by QR events read a field named INSTANCE, while
            // most other events here read a field named instance.
            case 4: {
                StreamPreparationUIEvent.JoinNativeStream joinNativeStream = StreamPreparationUIEvent.JoinNativeStream.INSTANCE;
                onEvent.invoke(joinNativeStream);
                return Unit.a;
            }
            // Cases 5 and 6 cover the two student by QR actions, cancel and send request.
            case 5: {
                StudentByQrUIEvent.CancelClicked cancelClicked = StudentByQrUIEvent.CancelClicked.INSTANCE;
                onEvent.invoke(cancelClicked);
                return Unit.a;
            }
            case 6: {
                StudentByQrUIEvent.SendRequestClicked sendRequestClicked = StudentByQrUIEvent.SendRequestClicked.INSTANCE;
                onEvent.invoke(sendRequestClicked);
                return Unit.a;
            }
            // Study guides reads its singleton from backClickedInstance.
            case 7: {
                StudyGuidesUIEvent.BackClicked backClicked = StudyGuidesUIEvent.BackClicked.backClickedInstance;
                onEvent.invoke(backClicked);
                return Unit.a;
            }
            // Cases 8 and 9 both send subscription billing events: explore courses and back
            // pressed.
            case 8: {
                SubscriptionBillingUIEvent.ExploreCoursesClicked exploreCoursesClicked = SubscriptionBillingUIEvent.ExploreCoursesClicked.instance;
                onEvent.invoke(exploreCoursesClicked);
                return Unit.a;
            }
            case 9: {
                SubscriptionBillingUIEvent.BackPressed backPressed = SubscriptionBillingUIEvent.BackPressed.instance;
                onEvent.invoke(backPressed);
                return Unit.a;
            }
            // From case 10 on, several kinds deliver the same teacher profile event: 11 and 14
            // both send InstagramButtonClicked, 12, 15 and 17 send BackButtonClicked, and 13 and
            // 16 send ActionButtonClicked, so different kinds can produce identical calls to
            // onEvent.
            case 10: {
                TeacherProfileUIEvent.VideoButtonClicked videoButtonClicked = TeacherProfileUIEvent.VideoButtonClicked.instance;
                onEvent.invoke(videoButtonClicked);
                return Unit.a;
            }
            case 11: {
                TeacherProfileUIEvent.InstagramButtonClicked instagramButtonClicked = TeacherProfileUIEvent.InstagramButtonClicked.instance;
                onEvent.invoke(instagramButtonClicked);
                return Unit.a;
            }
            case 12: {
                TeacherProfileUIEvent.BackButtonClicked backButtonClicked = TeacherProfileUIEvent.BackButtonClicked.instance;
                onEvent.invoke(backButtonClicked);
                return Unit.a;
            }
            case 13: {
                TeacherProfileUIEvent.ActionButtonClicked actionButtonClicked = TeacherProfileUIEvent.ActionButtonClicked.instance;
                onEvent.invoke(actionButtonClicked);
                return Unit.a;
            }
            case 14: {
                TeacherProfileUIEvent.InstagramButtonClicked instagramButtonClicked = TeacherProfileUIEvent.InstagramButtonClicked.instance;
                onEvent.invoke(instagramButtonClicked);
                return Unit.a;
            }
            case 15: {
                TeacherProfileUIEvent.BackButtonClicked backButtonClicked = TeacherProfileUIEvent.BackButtonClicked.instance;
                onEvent.invoke(backButtonClicked);
                return Unit.a;
            }
            case 16: {
                TeacherProfileUIEvent.ActionButtonClicked actionButtonClicked = TeacherProfileUIEvent.ActionButtonClicked.instance;
                onEvent.invoke(actionButtonClicked);
                return Unit.a;
            }
            case 17: {
                TeacherProfileUIEvent.BackButtonClicked backButtonClicked = TeacherProfileUIEvent.BackButtonClicked.instance;
                onEvent.invoke(backButtonClicked);
                return Unit.a;
            }
            // Kind 18 and every unlisted value, negatives included, send
            // VideoReferenceUIEvent.BookmarkClicked.
            default: {
                VideoReferenceUIEvent.BookmarkClicked bookmarkClicked = VideoReferenceUIEvent.BookmarkClicked.INSTANCE;
                onEvent.invoke(bookmarkClicked);
                return Unit.a;
            }
        }
    }
    public final int kind;
    public final Function1 onEvent;
}
