/*
 * Declares the QuestionInVideoMock singleton in the mock package, with no members.
 */
package com.prinelix.android.models.mock

object QuestionInVideoMock {
}
