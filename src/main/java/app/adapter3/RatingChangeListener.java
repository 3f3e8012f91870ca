/*
 * Mirrors a rating bar's value into a label and into the answer of one question in a
 * MultiTypeAdapter's items, at the position given at construction.
 */
package app.adapter3;

import android.widget.RatingBar;
import android.widget.TextView;

import com.zallalia.data.model.QuestionItem;

import java.util.ArrayList;

import app.messaging.EglSurface;
import kotlin.jvm.internal.Intrinsics;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final EglSurface binding;
    public final MultiTypeAdapter owner;
    public final int index;

    public RatingChangeListener(EglSurface eglSurface, MultiTypeAdapter adapter, int position) {
        this.binding = eglSurface;
        this.owner = adapter;
        this.index = position;
    }



    @Override
    // android.widget.RatingBar.OnRatingBarChangeListener
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean z) {
        EglSurface binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        MultiTypeAdapter owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        ((TextView) binding.ratingValue).setText(String.valueOf(rating));
        ((QuestionItem) ((ArrayList) owner.items).get(index)).setSelectedAns(String.valueOf(rating));
    }
}
