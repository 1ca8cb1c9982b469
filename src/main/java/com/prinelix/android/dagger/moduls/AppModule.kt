/*
 * Supplies app-wide objects to the singleton component: a coroutine exception handler (without a
 * scope annotation, each injection receives a fresh handler, which hands the throwable to LogUtil
 * and turns a null message into an empty string), the main and background coroutine scopes, the
 * DRM session manager, the file cache controller, the two small preference files of the video
 * player, the auto-login controller and the quiz repository.
 */
package com.prinelix.android.dagger.moduls

import android.content.Context
import android.content.SharedPreferences
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.dagger.qualifiers.BackgroundCoroutineScope
import com.prinelix.android.dagger.qualifiers.FullscreenCommentButtonPreferences
import com.prinelix.android.dagger.qualifiers.MainCoroutineScope
import com.prinelix.android.dagger.qualifiers.QuestionInVideoPreferences
import com.prinelix.android.repository.lesson.IQuizRepository
import com.prinelix.android.repository.lesson.QuizRepository
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.UULADrmSessionManager
import com.prinelix.android.ui.controllers.autoLogin.presentation.AutoLoginController
import com.prinelix.android.ui.controllers.autoLogin.presentation.AutoLoginEmptyController
import com.prinelix.android.ui.controllers.autoLogin.presentation.IAutoLoginController
import com.prinelix.android.ui.controllers.fileCache.FileCacheController
import com.prinelix.android.ui.controllers.user.domain.interactor.UserInteractor
import com.prinelix.android.utils.LogUtil
import com.prinelix.android.arch.utils.ext.isLocalHost
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(value = [SingletonComponent::class])
object AppModule {

    // Logs uncaught coroutine exceptions instead of letting them crash the app.
    @Provides
    fun provideDefaultCoroutineExceptionHandler(): CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            LogUtil.logThrowable(
                AppModule,
                "DefaultCoroutineExceptionHandler",
                exception.message.orEmpty(),
                exception
            )
        }

    // A failing child does not cancel its siblings in either scope.
    @Provides
    @Singleton
    @MainCoroutineScope
    fun provideMainCoroutineScope(exceptionHandler: CoroutineExceptionHandler): CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Main + exceptionHandler)

    @Provides
    @Singleton
    @BackgroundCoroutineScope
    fun provideBackgroundCoroutineScope(exceptionHandler: CoroutineExceptionHandler): CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.IO + exceptionHandler)

    @Provides
    @Singleton
    fun provideDRMSessionManager(resourceUtils: ResourceUtils, userInteractor: UserInteractor): UULADrmSessionManager =
        UULADrmSessionManager(resourceUtils, userInteractor)

    @Provides
    @Singleton
    fun provideFileCacheController(
        sharedPreferences: SharedPreferences,
        @BackgroundCoroutineScope scope: CoroutineScope,
        @ApplicationContext context: Context,
    ): FileCacheController = FileCacheController(sharedPreferences, scope, context)

    @Provides
    @Singleton
    @FullscreenCommentButtonPreferences
    fun provideFullscreenCommentButtonPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences("FullscreenCommentButtonPreferences", Context.MODE_PRIVATE)

    @Provides
    @Singleton
    @QuestionInVideoPreferences
    fun provideQuestionInVideoPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences("QuestionInVideoPreferences", Context.MODE_PRIVATE)

    // Auto-login works only against a local server; every other build gets the no-op controller.
    @Provides
    @Singleton
    fun bindAutoLoginController(
        @ApplicationContext context: Context,
        sharedPreferences: SharedPreferences,
    ): IAutoLoginController =
        if (isLocalHost) AutoLoginController(context, sharedPreferences) else AutoLoginEmptyController(context)

    @Provides
    @Singleton
    fun bindQuizRepository(@ApplicationContext context: Context): IQuizRepository = QuizRepository(context)
}
