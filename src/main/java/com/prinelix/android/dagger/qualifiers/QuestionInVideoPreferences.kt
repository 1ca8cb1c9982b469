/*
 * Dagger qualifier for picking one binding among several of the same type; binary retention.
 */
package com.prinelix.android.dagger.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class QuestionInVideoPreferences
