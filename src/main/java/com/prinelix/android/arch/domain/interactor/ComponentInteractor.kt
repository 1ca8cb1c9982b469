/*
 * Gives subclasses access to app-wide singletons from the Hilt singleton component through an
 * entry point looked up from the application context, instead of constructor injection. The
 * feature controller and cookie store are each offered two ways: as Kotlin lazies, which fetch a
 * fresh entry point on first access, and as Dagger lazies taken from the entry point created at
 * construction. The network connection controller is fetched eagerly.
 */
package com.prinelix.android.arch.domain.interactor

import android.content.Context
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.ui.controllers.captcha.ICaptchaController
import com.prinelix.android.ui.controllers.networkConnection.INetworkConnectionController
import com.prinelix.android.utils.cookie.UULACookieStore
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

open class ComponentInteractor(appContext: Context) {

    /**
     * Looked up once per instance, during construction.
     */
    val entryPoint = EntryPointAccessors.fromApplication(appContext, ComponentInteractorEntryPoint::class.java)

    val featureControllerLazy = lazy {
        EntryPointAccessors.fromApplication(appContext, ComponentInteractorEntryPoint::class.java).getFeatureController()
    }
    val cookieStoreLazy = lazy {
        EntryPointAccessors.fromApplication(appContext, ComponentInteractorEntryPoint::class.java).getCookieStore()
    }

    val featureControllerDaggerLazy = entryPoint.getFeatureControllerLazy()
    val cookieStoreDaggerLazy = entryPoint.getCookieStoreLazy()
    val globalCallbackDaggerLazy = entryPoint.getGlobalCallbackLazy()

    /**
     * Fetched at construction, so its binding is created together with the interactor.
     */
    val networkConnectionController = entryPoint.getNetworkConnectionController()

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ComponentInteractorEntryPoint {

        fun getFeatureController(): IFeatureController

        fun getFeatureControllerLazy(): dagger.Lazy<IFeatureController>

        fun getNetworkConnectionController(): INetworkConnectionController

        fun getCookieStoreLazy(): dagger.Lazy<UULACookieStore>

        fun getCookieStore(): UULACookieStore

        fun getGlobalCallbackLazy(): dagger.Lazy<IGlobalCallback>

        fun getCaptchaControllerLazy(): dagger.Lazy<ICaptchaController>
    }

}
