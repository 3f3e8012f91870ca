/*
 * Copies what the user types in a form row into the answer of the matching QuestionItem in a
 * MultiTypeAdapter's item list. The adapter position and row binding are captured when the watcher
 * is built. After each edit, the whole current input text is written with setSelectedAns to the
 * item at that position.
 */
package app.adapter3;

import android.text.Editable;
import android.text.TextWatcher;

import com.zallalia.data.model.QuestionItem;

import app.ui.binding.FormRowBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AnswerTextWatcher implements TextWatcher {
    /**
     * Picks the branch in afterTextChanged, but 0 and every other value run the same steps.
     */
    public final int kind;
    public final MultiTypeAdapter owner;
    public final int index;
    public final Object holder;

    public AnswerTextWatcher(MultiTypeAdapter adapter, int position, FormRowBinding formRowBinding,
                             int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.index = position;
        this.holder = formRowBinding;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0: {
                Integer length = editable != null ? Integer.valueOf(editable.length()) : null;
                // A null editable makes checkNotNull throw, so no answer is written for it.
                Intrinsics.checkNotNull(length);
                // Every change is stored, so a single character or an empty field replaces the
                // earlier answer.
                if (length.intValue() >= 0) {
                    // The text is read from the bound input view, not from the editable.
                    // owner.items must be an ArrayList for the cast.
                    String obj2 = ((FormRowBinding) this.holder).input.getText().toString();
                    ((QuestionItem) ((ArrayList) this.owner.items).get(this.index)).setSelectedAns(obj2);
                    return;
                }
                return;
            }
            default: {
                Integer length = editable != null ? Integer.valueOf(editable.length()) : null;
                Intrinsics.checkNotNull(length);
                if (length.intValue() >= 0) {
                    String obj = ((FormRowBinding) this.holder).input.getText().toString();
                    ((QuestionItem) ((ArrayList) this.owner.items).get(this.index)).setSelectedAns(obj);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int i, int i2, int i3) {
    }
}
