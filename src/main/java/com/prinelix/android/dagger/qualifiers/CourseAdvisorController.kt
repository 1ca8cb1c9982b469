/*
 * Dagger qualifier that marks one of several bindings sharing a type; binary retention.
 */
package com.prinelix.android.dagger.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class CourseAdvisorController
