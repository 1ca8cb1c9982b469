/*
 * Dagger qualifier marking one of several same-typed bindings; retained in binaries, not
 * reflection.
 */
package com.prinelix.android.dagger.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class GoalsNavigationController
