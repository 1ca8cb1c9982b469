/*
 * Declares a custom Hilt component as a child of the singleton component, created only through its
 * builder's build call.
 */
package com.prinelix.android.ui.controllers.random

import dagger.hilt.DefineComponent
import dagger.hilt.components.SingletonComponent

@DefineComponent(
    parent = SingletonComponent::class
)
interface RandomControllerComponent {

    @DefineComponent.Builder
    interface Builder {
        fun build(): RandomControllerComponent
    }

}
