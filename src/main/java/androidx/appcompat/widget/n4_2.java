package androidx.appcompat.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.criyagen.R;

/**
 * Hand-written view binding that the shrinker moved here, shared by list rows of a root and up to
 * five views (fields c to g); k() is the root. l() inflates layout_crop_select_item: c the card,
 * d the crop's name, e its check box, f the chosen mark and g its image. o() inflates
 * layout_checkout_address_cell: d the address line, e the radio button, f the edit link, g the
 * phone and h the title.
 */
public class n4_2 {

    public final ViewGroup root;
    /** The root under the binding's shrunk name, as the plan card's holder reads it. */
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;
    /** A product section row's views under the names the section toggle (ClickActionHandler 18, 20)
     * reads: the section's frame, its list (g) and its text (h). */
    public View detailsLayout;
    public View detailsList;
    public View descriptionText;

    public n4_2(ViewGroup root, View c, View d, View e, View f, View g) {
        this.root = root;
        this.b = root;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = null;
        this.detailsList = g;
    }

    public n4_2(ViewGroup root, View c, View d, View e, View f, View g, View h) {
        this.root = root;
        this.b = root;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.detailsList = g;
        this.descriptionText = h;
    }

    /** A row of a crop calendar (layout_crop_calendar_item, kind 8): c read more, d the card, e the
     * image, f the dates, g the practice and h the operation. */
    public n4_2(ViewGroup root, View c, View d, View e, View f, View g, View h, int kind) {
        // A drone's available day (layout_crop_date_items, kind 9) comes as card, layout, check mark,
        // acres, date and day: d is the acres, e the layout and f the check mark. A store row
        // (layout_ex_store_items, kind 10) comes the same way as its two icons, photo, name, phone
        // and address: d the name, e the second icon, f the photo.
        this(root, c, kind == 9 || kind == 10 ? f : d, kind == 9 || kind == 10 ? d : e,
                kind == 9 || kind == 10 ? e : f, g, h);
    }

    public ViewGroup k() {
        return root;
    }

    public static n4_2 l(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.layout_crop_select_item, parent, false);
        return new n4_2((ViewGroup) view, view.findViewById(R.id.cropSelectCard), view.findViewById(R.id.cropSelectName),
                view.findViewById(R.id.cropSelectCheck), view.findViewById(R.id.cropSelectMark),
                view.findViewById(R.id.cropSelectImage));
    }

    /** A product attribute (layout_product_attribute_cell): d its name, g the list of its values. */
    public static n4_2 n(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.layout_product_attribute_cell, parent, false);
        n4_2 binding = new n4_2((ViewGroup) view, null, view.findViewById(R.id.textAttributeName), null, null,
                view.findViewById(R.id.recAttributeValues), view.findViewById(R.id.textAttributeDescription));
        binding.detailsLayout = view.findViewById(R.id.layAttributeDetails);
        return binding;
    }

    /** A question with its answer (layout_content_question_cell, the plans' and banners' FAQ): c the
     * image, d the answer, e the play icon, g the question and h the video's thumbnail. */
    public static n4_2 m(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.layout_content_question_cell, parent, false);
        return new n4_2((ViewGroup) view, view.findViewById(R.id.imageContent), view.findViewById(R.id.textAnswer),
                view.findViewById(R.id.imagePlay), null, view.findViewById(R.id.textQuestion),
                view.findViewById(R.id.imageVideoThumb));
    }

    public static n4_2 o(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.layout_checkout_address_cell, parent, false);
        return new n4_2((ViewGroup) view, null, view.findViewById(R.id.textAddressLine), view.findViewById(R.id.radioAddress),
                view.findViewById(R.id.textAddressEdit), view.findViewById(R.id.textAddressPhone), view.findViewById(R.id.textAddressTitle));
    }

    /**
     * The component container's role that the shrinker merged into this class (app.callbacks.
     * MultiCallback builds components from it): p(type) is the set of registered components of
     * that type, none here.
     */
    public java.util.Set p(Class<?> type) {
        return java.util.Collections.emptySet();
    }
}
