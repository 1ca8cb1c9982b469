/*
 * Dagger qualifier that separates bindings of one type; retained in binaries, not at runtime.
 */
package com.prinelix.android.dagger.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class InboxNavigationController
