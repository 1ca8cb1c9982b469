/*
 * Dagger qualifier that separates bindings of a single type; retained in class files, not visible
 * at runtime.
 */
package com.prinelix.android.dagger.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class TabletInboxEndSideBarNavigationController
