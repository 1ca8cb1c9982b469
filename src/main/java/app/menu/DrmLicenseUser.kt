package app.menu

/**
 * Id of the signed-in user that the stage DRM license URL carries (DrmLicenseStore.getLicenseUrl).
 * AccountState.updateUser writes it on every user change; null when no user is signed in.
 */
object DrmLicenseUser {
    var userId: String? = null
}
