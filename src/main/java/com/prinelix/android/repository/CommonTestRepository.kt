/*
 * Sends every inherited GraphQL call to a separate test ApolloClient taken from its own Hilt entry
 * point.
 */
package com.prinelix.android.repository

import android.content.Context
import com.prinelix.android.di.qualifiers.ApolloTestClient
import com.apollographql.apollo.ApolloClient
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

open class CommonTestRepository(appContext: Context) : CommonRepository(appContext) {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface CommonTestRepositoryEntryPoint {
        @ApolloTestClient
        fun getTestApolloClient(): ApolloClient
    }

    private val testClient = lazy { EntryPointAccessors.fromApplication(appContext, CommonTestRepositoryEntryPoint::class.java).getTestApolloClient() }
    /**
     * Final, so deeper subclasses cannot swap the client again, and the parent's clientLazy is
     * never evaluated here.
     */
    final override val client: ApolloClient get() = testClient.value
}
