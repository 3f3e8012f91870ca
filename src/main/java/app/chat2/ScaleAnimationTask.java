/*
 * Grows or shrinks the recording container according to an input level. The two scale animations
 * run in parallel, each with a ScaleAnimatorListener stage.
 */
package app.chat2;

import android.view.ViewPropertyAnimator;

import app.threads.BackgroundTask;

public final class ScaleAnimationTask implements Runnable {
    public final BackgroundTask host;
    public final double level;

    @Override
    public final void run() {
        AudioRecorder recorder = (AudioRecorder) this.host.target;
        ViewPropertyAnimator animator;
        ScaleAnimatorListener listener;
        // A loud input level grows the recording view, a quiet one shrinks it back
        if (this.level > 2800.0) {
            // The scaling flag blocks a new step until the listeners finish the current one, and
            // expanded stops growing twice in a row.
            if (recorder.expanded || recorder.scaling) {
                return;
            }
            recorder.scaling = true;
            recorder.container.animate().scaleXBy(0.85F).setDuration(150L).setListener(new ScaleAnimatorListener(this, 0)).start();
            animator = recorder.container.animate().scaleYBy(0.85F).setDuration(150L);
            listener = new ScaleAnimatorListener(this, 1);
        } else {
            if (!recorder.expanded || recorder.scaling) {
                return;
            }
            recorder.scaling = true;
            recorder.container.animate().scaleX(1.0F).setDuration(250L).setListener(new ScaleAnimatorListener(this, 2)).start();
            animator = recorder.container.animate().scaleY(1.0F).setDuration(250L);
            listener = new ScaleAnimatorListener(this, 3);
        }
        animator.setListener(listener).start();

    }

    public ScaleAnimationTask(BackgroundTask host, double level) {
        this.host = host;
        this.level = level;
    }
}
