package handlers;

import android.view.View;

import binding.ExSoilTestingBinding;

/** A click that acts on a screen's binding; kind 8 opens the soil-test booking's soil type list. */
public final class BindingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object binding;

    public BindingClickListener(int kind, Object binding) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        if (kind == 8) {
            ((ExSoilTestingBinding) binding).soilTypeSpinner.showDropDown();
        }
    }
}
