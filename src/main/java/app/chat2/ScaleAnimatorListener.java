/*
 * Completes a grow or shrink step started by ScaleAnimationTask, using the recorder's animating
 * flag as a two-count. The first callback only sets animating. The second sets expanded (true for
 * stages 0 and 1, false for the rest) and clears scaling and animating, so the next step can
 * start.
 */
package app.chat2;

import android.animation.Animator;

public final class ScaleAnimatorListener implements Animator.AnimatorListener {
    public final int stage;
    public final ScaleAnimationTask owner;

    // The X and Y animations both report here; the second one to finish completes the step
    @Override
    public final void onAnimationEnd(Animator animator) {
        AudioRecorder recorder = (AudioRecorder) this.owner.host.target;
        switch (this.stage) {
            // Stages 0 and 1 are the X and Y halves of the grow step.
            case 0:
                if (!recorder.animating) {
                    recorder.animating = true;
                } else {
                    recorder.expanded = true;
                    recorder.scaling = false;
                    recorder.animating = false;
                }
                break;
            case 1:
                if (!recorder.animating) {
                    recorder.animating = true;
                } else {
                    recorder.expanded = true;
                    recorder.scaling = false;
                    recorder.animating = false;
                }
                break;
            // Stage 2 and any other value are the X and Y halves of the shrink step.
            case 2:
                if (!recorder.animating) {
                    recorder.animating = true;
                } else {
                    recorder.expanded = false;
                    recorder.scaling = false;
                    recorder.animating = false;
                }
                break;
            default:
                if (!recorder.animating) {
                    recorder.animating = true;
                } else {
                    recorder.expanded = false;
                    recorder.scaling = false;
                    recorder.animating = false;
                }
        }

    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    /**
     * A cancelled animation is counted exactly like a finished one, so a cancel still lets the
     * step finish and release scaling.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
        AudioRecorder recorder = (AudioRecorder) this.owner.host.target;
        switch (this.stage) {
            case 0:
                if (!recorder.animating) {
                    recorder.animating = true;
                } else {
                    recorder.expanded = true;
                    recorder.scaling = false;
                    recorder.animating = false;
                }
                break;
            case 1:
                if (!recorder.animating) {
                    recorder.animating = true;
                } else {
                    recorder.expanded = true;
                    recorder.scaling = false;
                    recorder.animating = false;
                }
                break;
            case 2:
                if (!recorder.animating) {
                    recorder.animating = true;
                } else {
                    recorder.expanded = false;
                    recorder.scaling = false;
                    recorder.animating = false;
                }
                break;
            default:
                if (!recorder.animating) {
                    recorder.animating = true;
                } else {
                    recorder.expanded = false;
                    recorder.scaling = false;
                    recorder.animating = false;
                }
        }

    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    public ScaleAnimatorListener(ScaleAnimationTask owner, int stage) {
        this.stage = stage;
        this.owner = owner;
    }
}
