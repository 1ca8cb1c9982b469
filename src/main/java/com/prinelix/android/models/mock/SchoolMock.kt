/*
 * Declares the SchoolMock singleton object, which currently defines no members at all.
 */
package com.prinelix.android.models.mock

object SchoolMock {
}
