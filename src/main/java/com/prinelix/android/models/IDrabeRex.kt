/*
 * Sealed marker for offline material types; a when over it can list every case.
 */
package com.prinelix.android.models

interface IDrabeRex
