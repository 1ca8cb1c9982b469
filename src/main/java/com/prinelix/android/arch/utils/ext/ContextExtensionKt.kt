/*
 * Context helpers: whether a runtime permission is granted, playing a haptic pattern on the
 * device's vibrator (a single pulse for a OneShotHaptic, a one-off waveform for a WaveHaptic), and
 * handing links and intents to other apps.
 */
@file:JvmName("ContextExtensionKt")

package com.prinelix.android.arch.utils.ext

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.content.pm.PackageManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.prinelix.android.arch.domain.dto.Haptic
import com.prinelix.android.arch.domain.dto.OneShotHaptic
import com.prinelix.android.arch.domain.dto.WaveHaptic
import com.prinelix.android.utils.LogUtil

fun Context.hasPermission(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

fun Context.performHaptic(haptic: Haptic) {
    val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        getSystemService(VibratorManager::class.java)?.defaultVibrator
    } else {
        getSystemService(Vibrator::class.java)
    }
    // A device without a vibrator plays nothing.
    if (vibrator?.hasVibrator() != true) return
    val effect = when (haptic) {
        is OneShotHaptic -> VibrationEffect.createOneShot(haptic.durationMillis, haptic.amplitude)
        // -1: the waveform plays once and does not repeat.
        is WaveHaptic -> VibrationEffect.createWaveform(haptic.timings, haptic.amplitudes, -1)
    }
    vibrator.vibrate(effect)
}

/** Starts the intent of another app; false, and logged under [tag], when no app handles it. */
fun Context.startExternalIntent(intent: Intent, tag: String): Boolean = try {
    // Outside an activity the intent needs a task of its own.
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
    true
} catch (e: ActivityNotFoundException) {
    LogUtil.logThrowable(this, tag, throwable = e)
    false
}

/** Opens the link in the app that handles it, a browser for web links. */
fun Context.openLink(uri: Uri) {
    startExternalIntent(Intent(Intent.ACTION_VIEW, uri), "openLink")
}

fun Context.openUrl(url: String) = openLink(Uri.parse(url))

/** Opens this app's page in the system settings, where its permissions can be granted. */
fun Context.openAppSettings(tag: String) =
    startExternalIntent(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)), tag)
