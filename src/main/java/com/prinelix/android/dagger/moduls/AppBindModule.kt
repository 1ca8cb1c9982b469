/*
 * Hilt module interface installed in the singleton component, for abstract @Binds declarations.
 */
package com.prinelix.android.dagger.moduls

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(value = [SingletonComponent::class])
interface AppBindModule
