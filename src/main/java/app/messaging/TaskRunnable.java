package app.messaging;

import android.graphics.drawable.Drawable;

import app.chat3.FarmListViewHolder;

/**
 * A job run on the main thread, chosen by kind: 5 puts a loaded image before the holder's text.
 */
public final class TaskRunnable implements Runnable {

    public final int kind;
    public final FarmListViewHolder holder;
    public final Drawable drawable;

    public TaskRunnable(int kind, FarmListViewHolder holder, Drawable drawable) {
        this.kind = kind;
        this.holder = holder;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        if (kind == 5) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            holder.textView.setCompoundDrawablesRelative(drawable, null, null, null);
        }
    }
}
