/*
 * Declares Cart as an empty singleton with no members and no schema type value.
 */
package com.prinelix.android.graphQL.type

object Cart
