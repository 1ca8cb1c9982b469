/*
 * Hilt module interface installed in the singleton component, for abstract @Binds declarations.
 * It binds each app-wide controller interface to its one implementation, so every injection point
 * shares the same instance.
 */
package com.prinelix.android.dagger.moduls

import com.prinelix.android.ui.controllers.appLocale.presentation.ILocaleController
import com.prinelix.android.ui.controllers.appLocale.presentation.LocaleController
import com.prinelix.android.ui.controllers.appVersionController.presentation.AppVersionController
import com.prinelix.android.ui.controllers.appVersionController.presentation.IAppVersionController
import com.prinelix.android.ui.controllers.audio.AudioController
import com.prinelix.android.ui.controllers.audio.IAudioController
import com.prinelix.android.ui.controllers.bookmark.controller.BookmarkController
import com.prinelix.android.ui.controllers.bookmark.controller.IBookmarkController
import com.prinelix.android.ui.controllers.cacheController.CacheController
import com.prinelix.android.ui.controllers.cacheController.ICacheController
import com.prinelix.android.ui.controllers.captcha.CaptchaController
import com.prinelix.android.ui.controllers.captcha.ICaptchaController
import com.prinelix.android.ui.controllers.community.presentation.CommunityController
import com.prinelix.android.ui.controllers.community.presentation.ICommunityController
import com.prinelix.android.ui.controllers.contentQuestion.presentation.ContentQuestionController
import com.prinelix.android.ui.controllers.contentQuestion.presentation.IContentQuestionController
import com.prinelix.android.ui.controllers.course.presentation.CourseController
import com.prinelix.android.ui.controllers.course.presentation.ICourseController
import com.prinelix.android.ui.controllers.cssStyleCache.presentation.CSSStyleCacheController
import com.prinelix.android.ui.controllers.cssStyleCache.presentation.ICSSStyleCacheController
import com.prinelix.android.ui.controllers.inbox.presentation.IInboxController
import com.prinelix.android.ui.controllers.inbox.presentation.InboxController
import com.prinelix.android.ui.controllers.keyboard.IKeyboardController
import com.prinelix.android.ui.controllers.keyboard.KeyboardController
import com.prinelix.android.ui.controllers.layout.ILayoutController
import com.prinelix.android.ui.controllers.layout.LayoutController
import com.prinelix.android.ui.controllers.lesson.presentation.ILessonController
import com.prinelix.android.ui.controllers.lesson.presentation.LessonController
import com.prinelix.android.ui.controllers.lessonContent.ILessonContentController
import com.prinelix.android.ui.controllers.lessonContent.LessonContentController
import com.prinelix.android.ui.controllers.lessonContentFeedback.ILessonContentFeedbackController
import com.prinelix.android.ui.controllers.lessonContentFeedback.LessonContentFeedbackController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.NavigationController
import com.prinelix.android.ui.controllers.notification.INotificationController
import com.prinelix.android.ui.controllers.notification.NotificationController
import com.prinelix.android.ui.controllers.notificationChecker.INotificationCheckerController
import com.prinelix.android.ui.controllers.notificationChecker.NotificationCheckerController
import com.prinelix.android.ui.controllers.story.presentation.IStoryController
import com.prinelix.android.ui.controllers.story.presentation.StoryController
import com.prinelix.android.ui.controllers.user.presentation.IUserController
import com.prinelix.android.ui.controllers.user.presentation.UserController
import com.prinelix.android.ui.controllers.userQR.presentation.IUserQRController
import com.prinelix.android.ui.controllers.userQR.presentation.UserQRController
import com.prinelix.android.ui.controllers.videoContent.presentation.IVideoContentController
import com.prinelix.android.ui.controllers.videoContent.presentation.VideoContentController
import com.prinelix.android.ui.controllers.backStackController.BackStackController
import com.prinelix.android.ui.controllers.backStackController.IBackStackController
import com.prinelix.android.ui.controllers.calendar.presentation.CalendarController
import com.prinelix.android.ui.controllers.calendar.presentation.ICalendarController
import com.prinelix.android.ui.controllers.debug.presentation.DebugController
import com.prinelix.android.ui.controllers.debug.presentation.IDebugController
import com.prinelix.android.ui.controllers.deeplink.DeeplinkController
import com.prinelix.android.ui.controllers.deeplink.IDeeplinkController
import com.prinelix.android.ui.controllers.pushNotifications.PushNotificationController
import com.prinelix.android.ui.controllers.pushNotifications.IPushNotificationController
import com.prinelix.android.ui.controllers.questions.presentation.QuestionsController
import com.prinelix.android.ui.controllers.questions.presentation.IQuestionsController
import com.prinelix.android.ui.controllers.sockets.presentation.SocketsController
import com.prinelix.android.ui.controllers.sockets.presentation.ISocketsController
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(value = [SingletonComponent::class])
internal interface AppBindModule {

    @Binds
    @Singleton
    fun bindAppVersionController(impl: AppVersionController): IAppVersionController

    @Binds
    @Singleton
    fun bindAudioController(impl: AudioController): IAudioController

    @Binds
    @Singleton
    fun bindBookmarkController(impl: BookmarkController): IBookmarkController

    @Binds
    @Singleton
    fun bindCSSStyleCacheController(impl: CSSStyleCacheController): ICSSStyleCacheController

    @Binds
    @Singleton
    fun bindCacheController(impl: CacheController): ICacheController

    @Binds
    @Singleton
    fun bindCaptchaController(impl: CaptchaController): ICaptchaController

    @Binds
    @Singleton
    fun bindCommunityController(impl: CommunityController): ICommunityController

    @Binds
    @Singleton
    fun bindContentQuestionController(impl: ContentQuestionController): IContentQuestionController

    @Binds
    @Singleton
    fun bindCourseController(impl: CourseController): ICourseController

    @Binds
    @Singleton
    fun bindInboxController(impl: InboxController): IInboxController

    @Binds
    @Singleton
    fun bindKeyboardController(impl: KeyboardController): IKeyboardController

    @Binds
    @Singleton
    fun bindLayoutController(impl: LayoutController): ILayoutController

    @Binds
    @Singleton
    fun bindLessonContentController(impl: LessonContentController): ILessonContentController

    @Binds
    @Singleton
    fun bindLessonContentFeedbackController(impl: LessonContentFeedbackController): ILessonContentFeedbackController

    @Binds
    @Singleton
    fun bindLessonController(impl: LessonController): ILessonController

    @Binds
    @Singleton
    fun bindLocaleController(impl: LocaleController): ILocaleController

    @Binds
    @Singleton
    fun bindNavigationController(impl: NavigationController): INavigationController

    @Binds
    @Singleton
    fun bindNotificationCheckerController(impl: NotificationCheckerController): INotificationCheckerController

    @Binds
    @Singleton
    fun bindNotificationController(impl: NotificationController): INotificationController

    @Binds
    @Singleton
    fun bindStoryController(impl: StoryController): IStoryController

    @Binds
    @Singleton
    fun bindUserController(impl: UserController): IUserController

    @Binds
    @Singleton
    fun bindUserQRController(impl: UserQRController): IUserQRController

    @Binds
    @Singleton
    fun bindVideoContentController(impl: VideoContentController): IVideoContentController

    @Binds
    @Singleton
    fun bindBackStackController(impl: BackStackController): IBackStackController

    @Binds
    @Singleton
    fun bindCalendarController(impl: CalendarController): ICalendarController

    @Binds
    @Singleton
    fun bindDebugController(impl: DebugController): IDebugController

    @Binds
    @Singleton
    fun bindDeeplinkController(impl: DeeplinkController): IDeeplinkController

    @Binds
    @Singleton
    fun bindPushNotificationController(impl: PushNotificationController): IPushNotificationController

    @Binds
    @Singleton
    fun bindQuestionsController(impl: QuestionsController): IQuestionsController

    @Binds
    @Singleton
    fun bindSocketsController(impl: SocketsController): ISocketsController
}
