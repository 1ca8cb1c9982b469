package app.qrerror

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the QR material error dialog.
 *
 * @property errorTitle Title of the QR material error.
 * @property errorDescription Description of the QR material error.
 * @property errorImage Image associated with the QR material error.
 * @property errorCourseId The course ID associated with the QR material error.
 */
data class ErrorDialogArgs(
		val errorTitle: String? = null,
		val errorDescription: String? = null,
		val errorImage: String? = null,
		val errorCourseId: String? = null
) : NavArgs {

	override fun toString(): String {
		// The printed name is QRMaterialErrorDialogArgs rather than this class's name.
		return "QRMaterialErrorDialogArgs(errorTitle=" + errorTitle + ", errorDescription=" + errorDescription +
				", errorImage=" + errorImage + ", errorCourseId=" + errorCourseId + ')'
	}

	@Suppress("UNCHECKED_CAST", "DEPRECATION")
	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): ErrorDialogArgs {
			// Set before any read, so the bundle unpacks its contents with this class's loader.
			bundle.classLoader = ErrorDialogArgs::class.java.classLoader
			// A key missing from the bundle yields null, the same as the constructor default. A
			// present key is read as a string.
			return ErrorDialogArgs(
					errorTitle = if(bundle.containsKey("error_title")) bundle.getString("error_title") else null,
					errorDescription = if(bundle.containsKey("error_description")) bundle.getString("error_description") else null,
					errorImage = if(bundle.containsKey("error_image")) bundle.getString("error_image") else null,
					errorCourseId = if(bundle.containsKey("error_course_id")) bundle.getString("error_course_id") else null
			)
		}
	}
}
