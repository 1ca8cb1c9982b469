package com.prinelix.android.models.mock

object VerificationMock {
}
