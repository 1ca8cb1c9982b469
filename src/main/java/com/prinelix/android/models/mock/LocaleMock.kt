/*
 * Declares an empty singleton object with no members or state.
 */
package com.prinelix.android.models.mock

object LocaleMock
