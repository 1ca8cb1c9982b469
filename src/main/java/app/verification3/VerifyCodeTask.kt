package app.verification3

import app.codec.EnterByPhoneMutation
import app.error.DeviceInfo
import com.apollographql.apollo.api.Input
import app.graphql.input.AccountEnterByOtpInput

/**
 * Each invoke sends a new request with the token and code held by this task.
 */
class VerifyCodeTask: () -> Any {
    constructor(
        dependencies: VerifyCodeOperation,
        verificationToken: String,
        verificationCode: String
    ) : super() {
        this.dependencies = dependencies
        this.verificationToken = verificationToken
        this.verificationCode = verificationCode
    }

    override fun invoke(): Any {
        // The Input flag is true only when the DeviceInfo value is non-null. The app version
        // string is always flagged as present. The result of mutate is returned unchanged.
        return dependencies.repository.mutate(
            mutation = EnterByPhoneMutation(
                input = AccountEnterByOtpInput(
                    verificationToken = verificationToken,
                    verificationCode = verificationCode,
                    devicePlatform = Input.optional(DeviceInfo.deviceModel),
                    deviceOs = Input.optional(DeviceInfo.osVersion),
                    clientAppVersion = Input.fromNullable("Sampleapp 2.1.18")
                )
            ),
            callback = dependencies.callback
        )
    }

    private val dependencies: VerifyCodeOperation

    private val verificationToken: String

    private val verificationCode: String
}
