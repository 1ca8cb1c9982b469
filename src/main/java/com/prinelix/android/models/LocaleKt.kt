/*
 * Copies the value and name of a GraphQL Locale fragment into the app Locale.
 */
package com.prinelix.android.models

fun com.prinelix.android.graphQL.fragment.Locale.toLocale() = Locale(value, name)
