/*
 * Hilt module interface installed in the singleton component, for abstract @Binds declarations.
 * Feature switches are read through IFeatureController everywhere; FeatureController backs it.
 */
package com.prinelix.android.di.modules

import com.prinelix.android.controller.featureController.FeatureController
import com.prinelix.android.controller.featureController.IFeatureController
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(value = [SingletonComponent::class])
interface DataBindModule {

    @Binds
    @Singleton
    fun bindFeatureController(impl: FeatureController): IFeatureController
}
