/*
 * Name for the no-argument click callbacks the course header and search bar take.
 */
package com.prinelix.android.ui.screens.course.presentation.components

typealias VoidCallback = () -> Unit
