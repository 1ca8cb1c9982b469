/*
 * Dagger qualifier that tells apart same-typed bindings; kept in binaries, hidden from reflection.
 */
package com.prinelix.android.dagger.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainCoroutineScope
