/*
 * Declares the DrabeRexProgressMock singleton object, which currently defines no members.
 */
package com.prinelix.android.models.mock

object DrabeRexProgressMock {
}
