/*
 * Dagger qualifier distinguishing bindings that share a type; stored in class files, invisible to
 * reflection.
 */
package com.prinelix.android.dagger.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class FullscreenCommentButtonPreferences
