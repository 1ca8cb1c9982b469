/*
 * Callback that moves the page's scene controller to the previous scene.
 */
package us.zoom.component.businessline.meeting.layout.phone.page.scene

internal class SceneActionX(private val page: ZmMeetingScenePage) : () -> Unit {
    override fun invoke() {
        page.sceneController.scrollToPrevious()
    }
}
