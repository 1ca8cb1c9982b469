/*
 * Dagger qualifier that selects one binding among same-typed ones; kept at binary retention.
 */
package com.prinelix.android.dagger.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class HomeNavigationController
