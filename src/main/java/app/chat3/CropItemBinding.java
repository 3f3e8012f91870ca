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
 * <li>11, layout_add_banner_item: tabLayout, viewPager (the home banners).</li>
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
            default:
                break;
        }
    }

    public ViewGroup getRoot() {
        return root;
    }
}
