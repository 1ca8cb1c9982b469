/*
 * Exposes a provider of builders for the custom component, so callers can create fresh component
 * instances on demand.
 */
package com.prinelix.android.ui.controllers.random

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import javax.inject.Provider

@EntryPoint
@InstallIn(ActivityComponent::class)
interface RandomControllerBuilderEntryPoint {

    fun builderProvider(): Provider<RandomControllerComponent.Builder>

}
