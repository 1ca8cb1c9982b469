/*
 * Turns a teachers deeplink into navigation to the teacher profile, choosing the Compose screen or
 * the other endpoint by feature flags. The slug is taken from the URI path and the optional
 * courseId from its query.
 */
package com.prinelix.android.ui.screens.teacherProfile.domain.entity

import android.net.Uri
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.screens.teacherProfile.domain.dto.TeacherProfileArgs

object TeacherProfileEntity {

	suspend fun openFromDeeplink(
		uri: Uri,
		controller: INavigationController,
		navigationController: INavigationController,
		featureController: IFeatureController,
	) {
		val path = uri.path ?: return
		val index = path.indexOf("/teachers")
		// indexOf gives -1 when the path has no "/teachers", so such a deeplink is ignored.
		if (index <= -1) return
		// Skips "/teachers/" to get the slug
		val slug = path.substring(minOf(index + 10, path.length))
		val courseId = uri.getQueryParameter("courseId")

		// All three flags must be enabled; home is requested first without replacing, and the
		// second controller is awaited before it navigates.
		if (featureController.isEnabled(Feature.TEACHER_PROFILE_MIGRATION) &&
			featureController.isEnabled(Feature.COURSE_MIGRATION) &&
			featureController.isEnabled(Feature.UULA_FUTURE_FROM_APP)
		) {
			controller.canNavigate(NavEndpoint.HOME, inclusive = false)
			navigationController.awaitControllerSetup()
			navigationController.navigate(
				endpoint = NavEndpoint.TEACHER_PROFILE_COMPOSE,
				args = TeacherProfileArgs(slug = slug, courseId = courseId),
			)
		} else {
			// Otherwise the same arguments go to the TEACHER_PROFILE endpoint through the first
			// controller.
			controller.navigate(
				endpoint = NavEndpoint.TEACHER_PROFILE,
				args = TeacherProfileArgs(slug = slug, courseId = courseId),
			)
		}
	}
}
