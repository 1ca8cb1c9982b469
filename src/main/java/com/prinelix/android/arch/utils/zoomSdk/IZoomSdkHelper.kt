/*
 * Declares an empty interface with no members, implemented by ZoomSdkHelper.
 */
package com.prinelix.android.arch.utils.zoomSdk

interface IZoomSdkHelper
