/*
 * Callback that moves the page's scene controller to the next scene.
 */
package us.zoom.component.businessline.meeting.layout.phone.page.scene

internal class SceneActionY(private val page: ZmMeetingScenePage) : () -> Unit {
    override fun invoke() {
        page.sceneController.scrollToNext()
    }
}
