/*
 * Declares the dependency-injection component tree: one root singleton component and a chain of
 * subcomponents whose lifetimes follow the application, the retained activity state, activities,
 * fragments, views, view models, services and one custom controller component. Each class only
 * states which scope it carries and which injector and entry-point interfaces it satisfies; Dagger
 * builds the concrete implementations of these abstract classes. Parents hand out child builders
 * through builder entry points, so a child can only be created after its parent exists. The order
 * is singleton, then activity-retained, then activity, then fragment or view, with services built
 * from the root. The component that implements a type's injector decides which scoped objects that
 * type can receive.
 */
package com.prinelix.android;

import com.prinelix.android.arch.domain.interactor.ComponentInteractor;
import com.prinelix.android.arch.presentation.CommonViewModel;
import com.prinelix.android.repository.CommonRepository;
import com.prinelix.android.repository.CommonTestRepository;
import com.prinelix.android.ui.activity.main.presentation.MainActivity_GeneratedInjector;
import com.prinelix.android.ui.common.pushNotifications.PushNotificationsService_GeneratedInjector;
import com.prinelix.android.ui.controllers.analytics.presentation.AnalyticsNavigationEntryPoint;
import com.prinelix.android.ui.controllers.appLocale.presentation.LocaleController;
import com.prinelix.android.ui.controllers.bookmark.controller.BookmarkController;
import com.prinelix.android.ui.controllers.bookmark.interactor.BookmarkDestroyInteractor;
import com.prinelix.android.ui.controllers.calendar.presentation.CalendarController;
import com.prinelix.android.ui.controllers.common.CommonController;
import com.prinelix.android.ui.controllers.contentQuestion.presentation.ContentQuestionController;
import com.prinelix.android.ui.controllers.course.domain.interactor.CourseInteractor;
import com.prinelix.android.ui.controllers.inbox.presentation.InboxController;
import com.prinelix.android.ui.controllers.random.RandomControllerBuilderEntryPoint;
import com.prinelix.android.ui.controllers.random.RandomControllerComponent;
import com.prinelix.android.ui.controllers.random.RandomControllerEntryPoint;
import com.prinelix.android.ui.controllers.story.presentation.StoryController;
import com.prinelix.android.ui.controllers.userQR.presentation.UserQRController;
import com.prinelix.android.ui.controllers.videoContent.presentation.VideoContentControllerEntryPoint;
import com.prinelix.android.ui.dialogs.airTutorErrors.materialError.presentation.QRMaterialErrorDialog_GeneratedInjector;
import com.prinelix.android.ui.dialogs.airTutorErrors.notFoundError.presentation.QRCodeNotFoundDialog_GeneratedInjector;
import com.prinelix.android.ui.dialogs.airTutorErrors.subscriptionError.presentation.QRSubscriptionErrorDialog_GeneratedInjector;
import com.prinelix.android.ui.dialogs.automatedQuestion.presentation.AutomatedQuestionBottomSheet_GeneratedInjector;
import com.prinelix.android.ui.dialogs.bookmarkDeleteConfirmation.presentation.BookmarkDeleteConfirmationDialog_GeneratedInjector;
import com.prinelix.android.ui.dialogs.bookmarkLimitAchieved.presentation.BookmarkLimitDialog_GeneratedInjector;
import com.prinelix.android.ui.dialogs.bookmarkNoteInput.BookmarkNoteInputDialog_GeneratedInjector;
import com.prinelix.android.ui.dialogs.commentSent.presentation.CommentSentBottomDialog_GeneratedInjector;
import com.prinelix.android.ui.dialogs.commentSent.presentation.CommentSentDialog_GeneratedInjector;
import com.prinelix.android.ui.dialogs.devLogs.presentation.DevLogsDialog_GeneratedInjector;
import com.prinelix.android.ui.dialogs.devTool.presentation.DevToolBottomDialog_GeneratedInjector;
import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.DislikeReasonViewModel;
import com.prinelix.android.ui.dialogs.dislikeReason.contentQuestionFeedback.presentation.ContentQuestionFeedbackBottomDialog_GeneratedInjector;
import com.prinelix.android.ui.dialogs.dislikeReason.contentQuestionFeedback.presentation.ContentQuestionFeedbackDialog_GeneratedInjector;
import com.prinelix.android.ui.dialogs.dislikeReason.drabeRex.presentation.DrabeRexDislikeReasonBottomSheetDialog_GeneratedInjector;
import com.prinelix.android.ui.dialogs.dislikeReason.drabeRex.presentation.DrabeRexDislikeReasonDialog_GeneratedInjector;
import com.prinelix.android.ui.dialogs.dislikeReason.opeAiQuestion.presentation.OpenAiQuestionFeedbackBottomDialog_GeneratedInjector;
import com.prinelix.android.ui.dialogs.dislikeReason.quiz.presentation.QuizDislikeReasonBottomSheetDialog_GeneratedInjector;
import com.prinelix.android.ui.dialogs.dislikeReason.quiz.presentation.QuizDislikeReasonDialog_GeneratedInjector;
import com.prinelix.android.ui.dialogs.dislikeReason.video.presentation.VideoDislikeReasonBottomSheetDialog_GeneratedInjector;
import com.prinelix.android.ui.dialogs.dislikeReason.video.presentation.VideoDislikeReasonDialog_GeneratedInjector;
import com.prinelix.android.ui.dialogs.imageViewer.presentation.ImageViewerComposeDialog_GeneratedInjector;
import com.prinelix.android.ui.dialogs.messageInput.presentationOld.MessageInputComposeDialog_GeneratedInjector;
import com.prinelix.android.ui.dialogs.microphonePermission.presentation.MicrophonePermissionDialog_GeneratedInjector;
import com.prinelix.android.ui.dialogs.notificationPermission.presentation.NotificationPermissionBottomDialog_GeneratedInjector;
import com.prinelix.android.ui.dialogs.notificationPermission.presentation.NotificationPermissionDialog_GeneratedInjector;
import com.prinelix.android.ui.dialogs.questionInVideo.presentation.QuestionInVideoDialog_GeneratedInjector;
import com.prinelix.android.ui.dialogs.statisticsInformation.presentation.StatisticsInformationBottomSheet_GeneratedInjector;
import com.prinelix.android.ui.dialogs.lannoZaTypeChooser.presentation.LannoZaTypeChooserDialog_GeneratedInjector;
import com.prinelix.android.ui.dialogs.textInput.presentation.TextInputDialog_GeneratedInjector;
import com.prinelix.android.ui.dialogs.uiPlayroom.presentation.PlayroomFragment_GeneratedInjector;
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.imageCropper.PlayroomImageCropFragment_GeneratedInjector;
import com.prinelix.android.ui.screens.accountSettings.deleteAccount.presentation.DeleteAccountFragment_GeneratedInjector;
import com.prinelix.android.ui.screens.apiPlayroom.challengeStory.presentation.ChallengeStoryFragment_GeneratedInjector;
import com.prinelix.android.ui.screens.bookmarks.presentation.BookmarksFragment_GeneratedInjector;
import com.prinelix.android.ui.screens.bookmarks.presentation.BookmarksViewModelEntryPoint;
import com.prinelix.android.ui.screens.community.presentation.CommunityFragment_GeneratedInjector;
import com.prinelix.android.ui.screens.community.presentation.CommunityViewModelEntryPoint;
import com.prinelix.android.ui.screens.communityInformation.presentation.CommunityInformationFragment_GeneratedInjector;
import com.prinelix.android.ui.screens.contentQuestions.discussion.presentation.DiscussionViewModel;
import com.prinelix.android.ui.screens.course.presentation.CourseFragment_GeneratedInjector;
import com.prinelix.android.ui.screens.course.presentation.CourseViewModelEntryPoint;
import com.prinelix.android.ui.screens.courseSearch.presentation.CourseSearchFragment_GeneratedInjector;
import com.prinelix.android.ui.screens.courseSearch.presentation.CourseSearchViewModelEntryPoint;
import com.prinelix.android.ui.screens.dreamUniversity.navigationWrapper.DreamUniversityFragment_GeneratedInjector;
import com.prinelix.android.ui.screens.emptyFragment.presentation.EmptyFragment_GeneratedInjector;
import com.prinelix.android.ui.screens.examSimulatorWaiting.presentation.ExamSimulatorWaitingFragment_GeneratedInjector;
import com.prinelix.android.ui.screens.friend.presentation.FriendProfileFragment_GeneratedInjector;
import com.prinelix.android.ui.screens.friend.presentation.FriendProfileViewModelEntryPoint;
import com.prinelix.android.ui.screens.goals.GoalsRootFragment_GeneratedInjector;
import com.prinelix.android.ui.screens.home.wrapper.HomeRootFragment_GeneratedInjector;
import com.prinelix.android.ui.screens.imageCrop.base.presentation.ImageCropViewModel;
import com.prinelix.android.ui.screens.imageCrop.quiz.presentation.examSimulator.ExamSimulatorImageCropFragment_GeneratedInjector;
import com.prinelix.android.ui.screens.imageCrop.quiz.presentation.fullQuiz.FullQuizImageCropFragment_GeneratedInjector;
import com.prinelix.android.ui.screens.imageCrop.quiz.presentation.practiceCenter.PracticeCenterImageCropFragment_GeneratedInjector;
import com.prinelix.android.ui.screens.imageCrop.quiz.presentation.separateQuestion.SeparateQuestionImageCropFragment_GeneratedInjector;
import com.prinelix.android.ui.screens.inbox.InboxRootFragment_GeneratedInjector;
import com.prinelix.android.ui.screens.inboxSplitView.presentation.InboxSplitViewFragment_GeneratedInjector;
import com.prinelix.android.ui.screens.indoxDetails.presentation.InboxDetailsEntryPoint;
import com.prinelix.android.ui.screens.indoxDetails.presentation.tablet.TabletInboxDetailsFragment_GeneratedInjector;
import com.prinelix.android.ui.screens.instruction.presentation.BaseInstructionViewModel;
import com.prinelix.android.ui.screens.lesson.presentation.LessonFragment_GeneratedInjector;
import com.prinelix.android.ui.screens.maintenance.presentation.MaintenanceFragment_GeneratedInjector;
import com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.MatchingPairsFragment_GeneratedInjector;
import com.prinelix.android.ui.screens.memoCards.memoCards.presentation.MemoCardsFragment_GeneratedInjector;
import com.prinelix.android.ui.screens.memoCards.memoCards.presentation.MemoCardsViewModelEntryPoint;
import com.prinelix.android.ui.screens.drabeRex.presentation.DrabeRexFragment_GeneratedInjector;
import com.prinelix.android.ui.screens.practiceCenter.presentation.PracticeCenterFragment_GeneratedInjector;
import com.prinelix.android.ui.screens.practiceUnified.presentation.CourseUnifiedPracticeFragment_GeneratedInjector;
import com.prinelix.android.ui.screens.printedExamSimulator.presentation.PrintedExamSimulatorFragment_GeneratedInjector;
import com.prinelix.android.ui.screens.profile.addressDetails.presentation.AddressDetailsViewModel;
import com.prinelix.android.ui.screens.profile.communitySettings.presentation.BaseCommunitySettingsViewModel;
import com.prinelix.android.ui.screens.profile.communitySettings.presentation.CommunitySettingsFragment_GeneratedInjector;
import com.prinelix.android.ui.screens.profile.profileSettings.presentation.BaseProfileSettingsViewModel;
import com.prinelix.android.ui.screens.profile.profileWrapper.ProfileRootFragment_GeneratedInjector;
import com.prinelix.android.ui.screens.purchase.deeplink.presentation.PurchaseDeeplinkFragment_GeneratedInjector;
import com.prinelix.android.ui.screens.purchase.success.presentation.PurchaseSuccessDialog_GeneratedInjector;
import com.prinelix.android.ui.screens.purchase.webView.presentation.PurchaseFragment_GeneratedInjector;
import com.prinelix.android.ui.screens.quiz.presentation.base.BaseFullQuizSubmitViewModel;
import com.prinelix.android.ui.screens.quiz.presentation.base.BaseFullQuizViewModel;
import com.prinelix.android.ui.screens.quiz.presentation.base.BaseQuizViewModelEntryPoint;
import com.prinelix.android.ui.screens.quiz.presentation.bookmark.BookmarkQuizFragment_GeneratedInjector;
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.ExamSimulatorQuizFragment_GeneratedInjector;
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.ExamSimulatorViewModelEntryPoint;
import com.prinelix.android.ui.screens.quiz.presentation.full.FullQuizFragment_GeneratedInjector;
import com.prinelix.android.ui.screens.quiz.presentation.inbox.InboxQuizFragment_GeneratedInjector;
import com.prinelix.android.ui.screens.quiz.presentation.inboxExamSimulator.InboxExamSimulatorQuizFragment_GeneratedInjector;
import com.prinelix.android.ui.screens.quiz.presentation.inboxSeparateQuestion.InboxSeparateQuestionFragment_GeneratedInjector;
import com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.corechallenge.CoreChallengeQuizFragment_GeneratedInjector;
import com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.popquiz.PopQuizFragment_GeneratedInjector;
import com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.questionByTypes.PracticeCenterQuizFragment_GeneratedInjector;
import com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.questionByTypes.PracticeCenterQuizViewModelEntryPoint;
import com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.termFixMistakes.TermFixingMistakesQuizFragment_GeneratedInjector;
import com.prinelix.android.ui.screens.quiz.presentation.practiceCenterBookmark.PracticeCenterBookmarkQuizFragment_GeneratedInjector;
import com.prinelix.android.ui.screens.quiz.presentation.reportProblem.presentation.ReportProblemDialog_GeneratedInjector;
import com.prinelix.android.ui.screens.quiz.presentation.separateQuestion.SeparateQuestionQuizFragment_GeneratedInjector;
import com.prinelix.android.ui.screens.quiz.presentation.videoPractice.VideoPracticeQuizFragment_GeneratedInjector;
import com.prinelix.android.ui.screens.separateVideo.presentation.SeparateVideoFragment_GeneratedInjector;
import com.prinelix.android.ui.screens.shop.presentation.ShopFragment_GeneratedInjector;
import com.prinelix.android.ui.screens.shopFilters.presentation.ShopFiltersFragment_GeneratedInjector;
import com.prinelix.android.ui.screens.startApp.otpWrapper.OtpWrapperFragment_GeneratedInjector;
import com.prinelix.android.ui.screens.stories.presentation.StoryDetailsFragment_GeneratedInjector;
import com.prinelix.android.ui.screens.storyQuiz.presentation.StoryQuizFragment_GeneratedInjector;
import com.prinelix.android.ui.screens.streamPreparation.presentation.StreamPreparationFragment_GeneratedInjector;
import com.prinelix.android.ui.screens.studentByQr.presentation.StudentByQrFragment_GeneratedInjector;
import com.prinelix.android.ui.screens.studentByQr.presentation.StudentByQrViewModelEntryPoint;
import com.prinelix.android.ui.screens.lannoZa.presentation.LannoZaFragment_GeneratedInjector;
import com.prinelix.android.ui.screens.studyGuides.presentation.StudyGuidesFragment_GeneratedInjector;
import com.prinelix.android.ui.screens.studyGuides.presentation.StudyGuidesViewModelEntryPoint;
import com.prinelix.android.ui.screens.subscriptionBilling.presentation.SubscriptionBillingFragment_GeneratedInjector;
import com.prinelix.android.ui.screens.tablet.inboxNotSelected.presentation.TabletInboxNotSelectedNotificationFragment_GeneratedInjector;
import com.prinelix.android.ui.screens.teacherProfile.presentation.TeacherProfileFragment_GeneratedInjector;
import com.prinelix.android.ui.screens.teacherProfile.presentation.TeacherProfileViewModelEntryPoint;
import com.prinelix.android.ui.screens.uulaFuture.presentation.UulaFutureFragment_GeneratedInjector;
import com.prinelix.android.ui.screens.videoReference.presentation.VideoReferenceFragment_GeneratedInjector;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Namespace only, with no state or members of its own. Every component, builder and module is a
 * public static nested type, and Dagger and the Hilt managers refer to them by these nested names.
 * Renaming or moving a nested type breaks every reference to it.
 */
public final class UULAApp_HiltComponents {
  @dagger.Module
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
  }

  /**
   * Empty module named for the view-model builder. Bindings that ViewModelC needs must come from
   * modules installed in that component, not from this one.
   */
  @dagger.Module
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
  }

  /**
   * Empty module named for the builder of views attached to fragments. It contributes nothing to
   * ViewWithFragmentC's graph.
   */
  @dagger.Module
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
  }

  /**
   * Empty module named for RandomControllerC's builder. It has no bindings, so anything
   * RandomControllerC provides comes from elsewhere in its graph.
   */
  @dagger.Module
  @DisableInstallInCheck
  public interface RandomControllerCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements PushNotificationsService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Inherits the contract from ServiceComponentBuilder. The service instance is given as the
     * seed before build(), and that instance can then be injected into anything resolved inside
     * this ServiceC.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  @Subcomponent
  @FragmentScoped
  public abstract static class FragmentC implements QRMaterialErrorDialog_GeneratedInjector,
      QRCodeNotFoundDialog_GeneratedInjector, QRSubscriptionErrorDialog_GeneratedInjector,
      AutomatedQuestionBottomSheet_GeneratedInjector,
      BookmarkDeleteConfirmationDialog_GeneratedInjector,
      BookmarkLimitDialog_GeneratedInjector, BookmarkNoteInputDialog_GeneratedInjector,
      CommentSentBottomDialog_GeneratedInjector, CommentSentDialog_GeneratedInjector,
      DevLogsDialog_GeneratedInjector, DevToolBottomDialog_GeneratedInjector,
      ContentQuestionFeedbackBottomDialog_GeneratedInjector,
      ContentQuestionFeedbackDialog_GeneratedInjector,
      DrabeRexDislikeReasonBottomSheetDialog_GeneratedInjector,
      DrabeRexDislikeReasonDialog_GeneratedInjector,
      OpenAiQuestionFeedbackBottomDialog_GeneratedInjector,
      QuizDislikeReasonBottomSheetDialog_GeneratedInjector,
      QuizDislikeReasonDialog_GeneratedInjector,
      VideoDislikeReasonBottomSheetDialog_GeneratedInjector,
      VideoDislikeReasonDialog_GeneratedInjector, ImageViewerComposeDialog_GeneratedInjector,
      MessageInputComposeDialog_GeneratedInjector, MicrophonePermissionDialog_GeneratedInjector,
      NotificationPermissionBottomDialog_GeneratedInjector,
      NotificationPermissionDialog_GeneratedInjector, QuestionInVideoDialog_GeneratedInjector,
      StatisticsInformationBottomSheet_GeneratedInjector,
      LannoZaTypeChooserDialog_GeneratedInjector, TextInputDialog_GeneratedInjector,
      PlayroomFragment_GeneratedInjector, PlayroomImageCropFragment_GeneratedInjector,
      DeleteAccountFragment_GeneratedInjector, ChallengeStoryFragment_GeneratedInjector,
      BookmarksFragment_GeneratedInjector, CommunityFragment_GeneratedInjector,
      CommunityInformationFragment_GeneratedInjector, CourseFragment_GeneratedInjector,
      CourseSearchFragment_GeneratedInjector, DreamUniversityFragment_GeneratedInjector,
      EmptyFragment_GeneratedInjector, ExamSimulatorWaitingFragment_GeneratedInjector,
      FriendProfileFragment_GeneratedInjector, GoalsRootFragment_GeneratedInjector,
      HomeRootFragment_GeneratedInjector, ExamSimulatorImageCropFragment_GeneratedInjector,
      FullQuizImageCropFragment_GeneratedInjector, PracticeCenterImageCropFragment_GeneratedInjector,
      SeparateQuestionImageCropFragment_GeneratedInjector, InboxRootFragment_GeneratedInjector,
      InboxSplitViewFragment_GeneratedInjector, TabletInboxDetailsFragment_GeneratedInjector,
      LessonFragment_GeneratedInjector, MaintenanceFragment_GeneratedInjector,
      MatchingPairsFragment_GeneratedInjector, MemoCardsFragment_GeneratedInjector,
      DrabeRexFragment_GeneratedInjector, PracticeCenterFragment_GeneratedInjector,
      CourseUnifiedPracticeFragment_GeneratedInjector,
      PrintedExamSimulatorFragment_GeneratedInjector, CommunitySettingsFragment_GeneratedInjector,
      ProfileRootFragment_GeneratedInjector, PurchaseDeeplinkFragment_GeneratedInjector,
      PurchaseSuccessDialog_GeneratedInjector, PurchaseFragment_GeneratedInjector,
      BookmarkQuizFragment_GeneratedInjector, ExamSimulatorQuizFragment_GeneratedInjector,
      FullQuizFragment_GeneratedInjector, InboxQuizFragment_GeneratedInjector,
      InboxExamSimulatorQuizFragment_GeneratedInjector,
      InboxSeparateQuestionFragment_GeneratedInjector,
      CoreChallengeQuizFragment_GeneratedInjector, PopQuizFragment_GeneratedInjector,
      PracticeCenterQuizFragment_GeneratedInjector,
      TermFixingMistakesQuizFragment_GeneratedInjector,
      PracticeCenterBookmarkQuizFragment_GeneratedInjector, ReportProblemDialog_GeneratedInjector,
      SeparateQuestionQuizFragment_GeneratedInjector,
      VideoPracticeQuizFragment_GeneratedInjector, SeparateVideoFragment_GeneratedInjector,
      ShopFragment_GeneratedInjector, ShopFiltersFragment_GeneratedInjector,
      OtpWrapperFragment_GeneratedInjector, StoryDetailsFragment_GeneratedInjector,
      StoryQuizFragment_GeneratedInjector, StreamPreparationFragment_GeneratedInjector,
      StudentByQrFragment_GeneratedInjector, LannoZaFragment_GeneratedInjector,
      StudyGuidesFragment_GeneratedInjector, SubscriptionBillingFragment_GeneratedInjector,
      TabletInboxNotSelectedNotificationFragment_GeneratedInjector,
      TeacherProfileFragment_GeneratedInjector, UulaFutureFragment_GeneratedInjector,
      VideoReferenceFragment_GeneratedInjector, FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // FragmentComponentBuilder takes the fragment as the seed before build(). Each seeded fragment
    // gets its own FragmentC and therefore its own set of fragment-scoped objects.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Custom subcomponent outside Hilt's standard set. Its contract comes from
   * RandomControllerComponent, and RandomControllerEntryPoint exposes lookups on a built instance.
   * It carries no scope annotation, so Dagger rejects scoped bindings declared for it, and its
   * unscoped bindings give a new object on each request. ActivityC exposes
   * RandomControllerBuilderEntryPoint, which hands out this builder, so an activity component must
   * exist before a RandomControllerC can be built.
   */
  @Subcomponent
  public abstract static class RandomControllerC implements RandomControllerComponent,
      RandomControllerEntryPoint,
      GeneratedComponent {
    /**
     * Extends RandomControllerComponent.Builder rather than a Hilt builder type. Its seed setters
     * and the build() signature are whatever that interface declares, and changing that interface
     * changes how every caller builds this component.
     */
    @Subcomponent.Builder
    public interface Builder extends RandomControllerComponent.Builder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ViewComponentBuilder takes the view as the seed before build(). That view is then available
     * to bindings resolved in this ViewC.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * ViewModelComponentBuilder receives the per-ViewModel inputs, such as the SavedStateHandle,
     * before build(). That lets dependencies of one ViewModel read its saved state.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Seeded with the view before build(), like ViewC's builder, but the resulting component sits
     * beneath a fragment rather than directly beneath an activity.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ActivityScoped
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      RandomControllerBuilderEntryPoint,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * ActivityComponentBuilder takes the activity instance as the seed before build(). That is how
     * the current activity becomes injectable to fragments and views beneath it.
     */
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Obtained from SingletonC's ActivityRetainedComponentBuilderEntryPoint. The root component
     * must therefore exist before any activity-level component is built.
     */
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Singleton
  @Component
  public abstract static class SingletonC implements UULAApp_GeneratedInjector,
      ComponentInteractor.ComponentInteractorEntryPoint,
      CommonViewModel.CommonViewModelEntryPoint,
      CommonRepository.CommonRepositoryEntryPoint,
      CommonTestRepository.CommonTestRepositoryEntryPoint, AnalyticsNavigationEntryPoint,
      LocaleController.LocaleControllerEntryPoint, BookmarkController.BookmarkControllerEntryPoint,
      CalendarController.CalendarControllerEntryPoint,
      CommonController.CommonControllerEntryPoint,
      ContentQuestionController.ContentQuestionControllerEntryPoint,
      InboxController.InboxControllerEntryPoint, StoryController.StoryControllerEntryPoint,
      UserQRController.UserQRControllerEntryPoint, VideoContentControllerEntryPoint,
      DislikeReasonViewModel.DislikeReasonEntryPoint, BookmarksViewModelEntryPoint,
      CommunityViewModelEntryPoint, DiscussionViewModel.DiscussionViewModelEntryPoint,
      CourseViewModelEntryPoint, CourseSearchViewModelEntryPoint,
      FriendProfileViewModelEntryPoint, ImageCropViewModel.BaseImageCropViewModelEntryPoint,
      InboxDetailsEntryPoint, BaseInstructionViewModel.InstructionViewModelEntryPoint,
      MemoCardsViewModelEntryPoint,
      AddressDetailsViewModel.AddressDetailsSingletonEntryPoint,
      BaseCommunitySettingsViewModel.BaseCommunitySettingsEntryPoint,
      BaseProfileSettingsViewModel.BaseProfileSettingsEntryPoint,
      BaseFullQuizSubmitViewModel.BaseFullQuizSubmitViewModelEntryPoint,
      BaseFullQuizViewModel.BaseFullQuizViewModelEntryPoint,
      BaseQuizViewModelEntryPoint, ExamSimulatorViewModelEntryPoint,
      PracticeCenterQuizViewModelEntryPoint, StudentByQrViewModelEntryPoint,
      StudyGuidesViewModelEntryPoint, TeacherProfileViewModelEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
    // Concrete accessor that satisfies getCourseInteractor from one of the implemented interfaces.
    // Because it has a body, Dagger does not generate it and leaves it as written. Callers receive
    // exactly what courseInteractor() returns, so whether they share one instance depends on how
    // CourseInteractor is bound.
    @Override
    public CourseInteractor getCourseInteractor() {
      // courseInteractor() is not defined in this class, so it is inherited from an implemented
      // interface. Its return type must stay assignable to CourseInteractor or this line stops
      // compiling.
      return courseInteractor();
    }

    // Concrete accessor for getBookmarkDestroyInteractor, following the same pattern as
    // getCourseInteractor. It forwards to another inherited accessor instead of becoming a
    // separate provision method that Dagger would implement.
    @Override
    public BookmarkDestroyInteractor getBookmarkDestroyInteractor() {
      // getDestroyInteractor() comes from an implemented interface, and callers of either name get
      // the same result for a given binding. Its return type must remain assignable to
      // BookmarkDestroyInteractor.
      return getDestroyInteractor();
    }
  }
}
