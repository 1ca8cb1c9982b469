/*
 * Declares an empty generic interface whose type parameter is contravariant and limited to
 * non-null types.
 */
package com.prinelix.android.arch.domain.dto

interface ApolloCallback<in D : Any>
