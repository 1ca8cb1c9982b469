/*
 * A Runnable that writes a new pair of pending sizes into a LessonProgressAnimationThread and sets
 * that thread's firstFrame flag.
 */
package lessonprogress;

import com.prinelix.android.ui.common.widjets.lessonProgress.LessonProgressAnimationThread;

public final class LessonProgressUpdater implements Runnable {
    public final LessonProgressAnimationThread thread;
    public final int yValue;
    public final int zValue;

    public LessonProgressUpdater(LessonProgressAnimationThread lessonProgressAnimationThread, int yValue, int zValue) {
        this.thread = lessonProgressAnimationThread;
        this.yValue = yValue;
        this.zValue = zValue;
    }

    @Override
    public final void run() {
        LessonProgressAnimationThread lessonProgressAnimationThread = this.thread;
        // yValue becomes pendingWidth and zValue becomes pendingHeight, so the constructor order
        // (y, z) maps to (width, height). firstFrame is set only after both are written.
        lessonProgressAnimationThread.pendingWidth = this.yValue;
        lessonProgressAnimationThread.pendingHeight = this.zValue;
        lessonProgressAnimationThread.firstFrame = true;
    }
}
