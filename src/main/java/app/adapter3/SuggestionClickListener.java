/*
 * Saves the autocomplete field's text as the answer of one question in a MultiTypeAdapter's items
 * when the user picks a suggestion.
 */
package app.adapter3;

import android.view.View;
import android.widget.AdapterView;

import com.zallalia.data.model.QuestionItem;
import com.zallalia.util.CustomAutoCompleteTextView;

import java.util.ArrayList;

import app.chat3.CropItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SuggestionClickListener implements AdapterView.OnItemClickListener {
    public final String[] options;
    public final MultiTypeAdapter owner;
    public final CropItemBinding binding;
    /** The question's row; position in onItemClick is the picked option's. */
    public final int row;

    public SuggestionClickListener(String[] strArr, MultiTypeAdapter adapter, CropItemBinding cropItemBinding, int row) {
        this.options = strArr;
        this.owner = adapter;
        this.binding = cropItemBinding;
        this.row = row;
    }

    @Override
    // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long j) {
        MultiTypeAdapter owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        CropItemBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        // options must have an entry at every suggestion position, since this read throws an
        // ArrayIndexOutOfBoundsException otherwise.
        String s = this.options[position];
        ((QuestionItem) ((ArrayList) owner.items).get(this.row)).setSelectedAns(((CustomAutoCompleteTextView) binding.spinner).getText().toString());
    }
}
