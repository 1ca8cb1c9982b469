/*
 * Hands out VideoContentController's dependencies lazily as a Kotlin Function0, one provider
 * instance per dependency. The selector fixed at construction picks which entry-point accessor
 * invoke() calls. Nothing is cached: each invoke() asks the controller for its entry point and
 * then calls the chosen accessor again.
 */
package com.prinelix.android.ui.controllers.videoContent.presentation;

import kotlin.jvm.functions.Function0;

public final class VideoContentDependencyProvider implements Function0<Object> {
    public final VideoContentController controller;
    public final int selector;

    public VideoContentDependencyProvider(VideoContentController videoContentController, int i) {
        this.selector = i;
        this.controller = videoContentController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selectors 0 to 13 each map to the accessor with the same number. For example, selector 7
        // calls videoDependency7. Any other value goes to default.
        switch (this.selector) {
            case 0:
                return this.controller.getEntryPoint().videoDependency0();
            case 1:
                return this.controller.getEntryPoint().videoDependency1();
            case 2:
                return this.controller.getEntryPoint().videoDependency2();
            case 3:
                return this.controller.getEntryPoint().videoDependency3();
            case 4:
                return this.controller.getEntryPoint().videoDependency4();
            case 5:
                return this.controller.getEntryPoint().videoDependency5();
            case 6:
                return this.controller.getEntryPoint().videoDependency6();
            case 7:
                return this.controller.getEntryPoint().videoDependency7();
            case 8:
                return this.controller.getEntryPoint().videoDependency8();
            case 9:
                return this.controller.getEntryPoint().videoDependency9();
            case 10:
                return this.controller.getEntryPoint().videoDependency10();
            case 11:
                return this.controller.getEntryPoint().videoDependency11();
            case 12:
                return this.controller.getEntryPoint().videoDependency12();
            case 13:
                return this.controller.getEntryPoint().videoDependency13();
            // Reached by selector 14 and by any value outside 0..13, such as -1 or 20, so all of
            // them yield videoDependency14.
            default:
                return this.controller.getEntryPoint().videoDependency14();
        }
    }
}
