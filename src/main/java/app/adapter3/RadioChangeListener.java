/*
 * Records a two-button radio choice as the answer of one question in a MultiTypeAdapter's items,
 * at the position given at construction.
 */
package app.adapter3;

import android.widget.RadioGroup;

import com.zallalia.data.model.QuestionItem;
import com.criyagen.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class RadioChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final MultiTypeAdapter owner;
    public final int index;
    public final String[] options;

    public RadioChangeListener(MultiTypeAdapter adapter, int position, String[] strArr) {
        this.owner = adapter;
        this.index = position;
        this.options = strArr;
    }

    @Override
    // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        MultiTypeAdapter owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        ((QuestionItem) ((ArrayList) owner.items).get(index)).setSelectedAns(checkedId == R.id.radioYes ? options[0] : options[1]);
    }
}
