package app.chat3;

import android.view.View;
import android.view.ViewGroup;

/**
 * Hand-written view binding shared by the small layouts made of a root and two views. The kind
 * names the layout, and so which fields hold its views; the fields of other layouts stay null.
 * <ul>
 * <li>9, item_container_onboarding: imageView, titleView;</li>
 * <li>10, item_state_district_country: textView (the root comes twice);</li>
 * <li>16, layout_payment_cell: radioButton (the root comes twice);</li>
 * <li>11, layout_add_banner_item: tabLayout, viewPager (the home banners);</li>
 * <li>17, layout_question_type3: spinner (the answer's drop-down), label (the question);</li>
 * <li>18, layout_topic_cell: label, divider.</li>
 * </ul>
 */
public final class CropItemBinding {

    public final ViewGroup root;
    public final int kind;

    public View imageView;
    public View titleView;
    public View textView;
    public View radioButton;
    public View tabLayout;
    public View viewPager;
    // The farm detail screen's expert-advice tile.
    public View content;
    // The old farm screen's expert-advice tile (ZaldeVioOldFlowClickListener hides it).
    public View container;
    public View spinner;
    public View label;
    public View divider;
    public View recyclerView;

    public CropItemBinding(ViewGroup root, View first, View second, int kind, int unused) {
        this.root = root;
        this.kind = kind;
        switch (kind) {
            case 9:
                this.imageView = first;
                this.titleView = second;
                break;
            case 10:
                this.textView = second;
                break;
            case 16:
                this.radioButton = second;
                break;
            case 11:
                this.tabLayout = first;
                this.viewPager = second;
                break;
            case 17:
                this.spinner = first;
                this.label = second;
                break;
            case 15:
                // A lesson's main topic (layout_main_topic_cell): its sub-topics list and title.
                this.recyclerView = first;
                this.titleView = second;
                break;
            default:
                break;
        }
    }

    /** A lesson row (layout_topic_cell, kind 18): its title and the divider under it. */
    public CropItemBinding(ViewGroup root, View label, View divider) {
        this.root = root;
        this.kind = 18;
        this.label = label;
        this.divider = divider;
    }

    public ViewGroup getRoot() {
        return root;
    }

    /**
     * The view-model lookup that the shrinker merged into this class: new CropItemBinding(owner)
     * gives the owner's view models by class, as ViewModelProvider does. Such an instance has no
     * views.
     */
    private androidx.lifecycle.ViewModelProvider provider;

    public CropItemBinding(androidx.lifecycle.ViewModelStoreOwner owner) {
        this.root = null;
        this.kind = -1;
        this.provider = new androidx.lifecycle.ViewModelProvider(owner);
    }

    public <T extends androidx.lifecycle.ViewModel> T get(Class<T> modelClass) {
        return provider.get(modelClass);
    }

    public <T extends androidx.lifecycle.ViewModel> T getViewModel(Class<T> modelClass) {
        return provider.get(modelClass);
    }

    // A crop check row (layout_crop_check_item): the crop's name, read as nameText, nameView and
    // textView, and its check box.
    public View checkBox;
    public View nameText;
    public View nameView;

    /** Inflates a crop check row into parent, without attaching it. */
    public static CropItemBinding inflate(android.view.LayoutInflater inflater, ViewGroup parent) {
        ViewGroup root = (ViewGroup) inflater.inflate(com.criyagen.R.layout.layout_crop_check_item, parent, false);
        View name = root.findViewById(com.criyagen.R.id.nameText);
        CropItemBinding binding = new CropItemBinding(root, null, name, 10, 0);
        binding.checkBox = root.findViewById(com.criyagen.R.id.checkBox);
        binding.nameText = name;
        binding.nameView = name;
        return binding;
    }
}
