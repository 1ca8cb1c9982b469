/*
 * Private suspending CoroutineScope extension whose body only throws NullPointerException.
 */
package com.galsalin.pip.ui.controller

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.onDrawOverlaysPermissionResult() {
    throw NullPointerException()
}
