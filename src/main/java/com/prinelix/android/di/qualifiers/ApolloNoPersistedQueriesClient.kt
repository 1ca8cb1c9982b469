/*
 * Dagger qualifier that separates same-typed injected bindings; retained in binaries, not
 * reflection.
 */
package com.prinelix.android.di.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApolloNoPersistedQueriesClient
