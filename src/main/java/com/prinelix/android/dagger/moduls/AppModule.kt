/*
 * Supplies a coroutine exception handler to the singleton component; without a scope annotation,
 * each injection receives a fresh handler, which hands the throwable to LogUtil and turns a null
 * message into an empty string.
 */
package com.prinelix.android.dagger.moduls

import com.prinelix.android.utils.LogUtil
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineExceptionHandler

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
}
