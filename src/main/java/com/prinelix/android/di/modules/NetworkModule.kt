/*
 * Hilt module class installed in the application-wide singleton component for dependency bindings.
 */
package com.prinelix.android.di.modules

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(value = [SingletonComponent::class])
class NetworkModule
