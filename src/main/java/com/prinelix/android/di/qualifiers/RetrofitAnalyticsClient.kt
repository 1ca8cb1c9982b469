/*
 * Dagger qualifier distinguishing bindings that share a type; stored in class files, not
 * reflection.
 */
package com.prinelix.android.di.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class RetrofitAnalyticsClient
