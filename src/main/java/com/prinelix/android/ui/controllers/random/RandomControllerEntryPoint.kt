/*
 * Lets code holding a built component instance retrieve the RandomController bound inside it.
 */
package com.prinelix.android.ui.controllers.random

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn

@EntryPoint
@InstallIn(
    RandomControllerComponent::class
)
interface RandomControllerEntryPoint {

    fun randomController(): RandomController

}
