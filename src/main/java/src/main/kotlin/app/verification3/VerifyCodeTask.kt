package app.verification3

import app.codec.EnterByPhoneMutation
import app.error.DeviceInfo
import app.query.Input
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
        // string is always flagged as present. The result of executeRequest is returned unchanged.
        return dependencies.repository.executeRequest(
            query = EnterByPhoneMutation(
                enterByOtpInput = AccountEnterByOtpInput(
                    verificationToken = verificationToken,
                    verificationCode = verificationCode,
                    devicePlatform = Input(
                        DeviceInfo.deviceModel,
                        DeviceInfo.deviceModel != null
                    ),
                    deviceOs = Input(DeviceInfo.osVersion, DeviceInfo.osVersion != null),
                    clientAppVersion = Input("Sampleapp 2.1.18", true)
                )
            ),
            callback = dependencies.callback
        )
    }

    private val dependencies: VerifyCodeOperation

    private val verificationToken: String

    private val verificationCode: String
}
