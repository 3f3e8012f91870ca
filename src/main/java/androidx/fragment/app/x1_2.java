package androidx.fragment.app;

import kotlin.jvm.functions.Function0;

/**
 * The activity-scoped view-model producers of the dashboard's fragments, which the shrinker moved
 * here: kinds 6 and 8 give the host activity's ViewModelStore, kinds 7 and 9 its factory.
 */
public final class x1_2 implements Function0 {
    public final Fragment fragment;
    public final int kind;

    public x1_2(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 6:
            case 8:
                return fragment.requireActivity().getViewModelStore();
            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
