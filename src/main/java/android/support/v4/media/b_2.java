/*
 * Holds one of several unrelated groups of objects in generic slots b through i, with a recording
 * which kind was built; callers must know the kind to cast slots back correctly. Static factories
 * inflate a layout, look up each required child, and pass the results to the nine-argument
 * constructor, throwing NullPointerException naming the first missing id. Other constructors fill
 * the slots from a calendar style (kind 14), a pre-chat department field (kind 17, which e()
 * restyles) or a ProviderSource (kind 16). b_2(int) leaves the slots empty for use as a plain
 * field holder, as the media description conversion does with kind 0. Getters cast slots without
 * checking a.
 */
package android.support.v4.media;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.s_2;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.resources.MaterialAttributes;

import app.chat.PreChatFormFragment;

import com.google.android.material.resources.MaterialResources;
import com.criyagen.R;
import com.google.android.material.datepicker.MaterialCalendar;

import groups.ProviderGroup;

import views.ViewFinder;

import app.util.CommonUtils;
import app.visitor.ThemeUtils;
import providers.ProviderSource;
import providers.ProviderItem;
import wrappers.OptionalWrapper;

public final class b_2 {
    /**
     * Kind tag, set once by each constructor; within this class only a() reads it.
     */
    public int a;
    /**
     * For the inflating factories, b is the inflated root and c..i are the children in
     * constructor-argument order; other constructors give the slots their own meanings.
     */
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public Object i;
    /** Kind 7 (the brand row, layout_about_brand_cell): its shop section (slot d), the part the
     * row's click shows and hides. */
    public Object expandedLayout;

    /**
     * Inflates the soil testing services card with the parent's layout params, without attaching
     * it, and returns kind 13: the CardView root in b, then buyNow in c through recServiceList in
     * i.
     */
    public static b_2 b(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // missingId is advanced before each lookup, so the exception reports the view being looked
        // up when one came back null.
        int missingId = R.id.buyNow;
        View inflate = layoutInflater.inflate(R.layout.layout_soil_testing_services, viewGroup, false);
        TextView textView = (TextView) ViewFinder.findChildView(R.id.buyNow, inflate);
        if (textView != null) {
            missingId = R.id.constraintLayout5;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildView(R.id.constraintLayout5, inflate);
            if (constraintLayout != null) {
                missingId = R.id.desc;
                TextView textView2 = (TextView) ViewFinder.findChildView(R.id.desc, inflate);
                if (textView2 != null) {
                    missingId = R.id.name;
                    TextView textView3 = (TextView) ViewFinder.findChildView(R.id.name, inflate);
                    if (textView3 != null) {
                        missingId = R.id.ogPrice;
                        TextView textView4 = (TextView) ViewFinder.findChildView(R.id.ogPrice, inflate);
                        if (textView4 != null) {
                            missingId = R.id.price;
                            TextView textView5 = (TextView) ViewFinder.findChildView(R.id.price, inflate);
                            if (textView5 != null) {
                                missingId = R.id.recServiceList;
                                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(R.id.recServiceList, inflate);
                                if (recyclerView != null) {
                                    return new b_2((CardView) inflate, textView, constraintLayout, textView2, textView3, textView4, textView5, recyclerView, 13);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes aren't applied as LayoutParams.
     * Kind 12 slots: b root, c bottomLay, d ivClose, e nestedScrollView6, f recQuestions, g
     * textAdd, h textCancel, i textTitle.
     */
    public static b_2 c(LayoutInflater layoutInflater) {
        int missingId = R.id.bottomLay;
        View inflate = layoutInflater.inflate(R.layout.layout_questionaire_layout, (ViewGroup) null, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildView(R.id.bottomLay, inflate);
        if (constraintLayout != null) {
            missingId = R.id.ivClose;
            ImageView imageView = (ImageView) ViewFinder.findChildView(R.id.ivClose, inflate);
            if (imageView != null) {
                missingId = R.id.nestedScrollView6;
                NestedScrollView nestedScrollView = (NestedScrollView) ViewFinder.findChildView(R.id.nestedScrollView6, inflate);
                if (nestedScrollView != null) {
                    missingId = R.id.recQuestions;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(R.id.recQuestions, inflate);
                    if (recyclerView != null) {
                        missingId = R.id.textAdd;
                        TextView textView = (TextView) ViewFinder.findChildView(R.id.textAdd, inflate);
                        if (textView != null) {
                            missingId = R.id.textCancel;
                            TextView textView2 = (TextView) ViewFinder.findChildView(R.id.textCancel, inflate);
                            if (textView2 != null) {
                                missingId = R.id.textTitle;
                                TextView textView3 = (TextView) ViewFinder.findChildView(R.id.textTitle, inflate);
                                if (textView3 != null) {
                                    return new b_2((ConstraintLayout) inflate, constraintLayout, imageView, nestedScrollView, recyclerView, textView, textView2, textView3, 12);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Kind 12 under the names the soil-test list's feedback sheet uses: its root, its cancel
     * (labelView) and add (markerView) buttons; the questions go in slot f.
     */
    public static b_2 inflateQuestionnaire(LayoutInflater layoutInflater) {
        // Reads slots h and g of the kind-12 binding, so it depends on c() keeping that argument
        // order.
        b_2 binding = c(layoutInflater);
        binding.labelView = (View) binding.h;
        binding.markerView = (View) binding.g;
        return binding;
    }

    /**
     * Set only by inflateQuestionnaire; null on bindings built any other way.
     */
    public View labelView;
    public View markerView;

    /**
     * Same cast as a(), with the same requirement that slot b holds a ConstraintLayout.
     */
    public final ConstraintLayout getRootLayout() {
        return (ConstraintLayout) this.b;
    }

    /**
     * Kind 8 product cell: the root is cast once imageProduct is found and stored in both b and d.
     * c holds imageProduct, and e..i hold textOfferPrice, textPrice, textProduct, textQty and
     * textSize.
     */
    public static b_2 d(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int missingId = R.id.imageProduct;
        View inflate = layoutInflater.inflate(R.layout.layout_checkout_products_cell, viewGroup, false);
        ImageView imageView = (ImageView) ViewFinder.findChildView(R.id.imageProduct, inflate);
        if (imageView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            missingId = R.id.textOfferPrice;
            TextView textView = (TextView) ViewFinder.findChildView(R.id.textOfferPrice, inflate);
            if (textView != null) {
                missingId = R.id.textPrice;
                TextView textView2 = (TextView) ViewFinder.findChildView(R.id.textPrice, inflate);
                if (textView2 != null) {
                    missingId = R.id.textProduct;
                    TextView textView3 = (TextView) ViewFinder.findChildView(R.id.textProduct, inflate);
                    if (textView3 != null) {
                        missingId = R.id.textQty;
                        TextView textView4 = (TextView) ViewFinder.findChildView(R.id.textQty, inflate);
                        if (textView4 != null) {
                            missingId = R.id.textSize;
                            TextView textView5 = (TextView) ViewFinder.findChildView(R.id.textSize, inflate);
                            if (textView5 != null) {
                                return new b_2(constraintLayout, imageView, constraintLayout, textView, textView2, textView3, textView4, textView5, 8);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /** Returns the root layout, which every binding kind keeps in {@code b}. */
    public final ConstraintLayout a() {
        // Every branch is the same cast, so the result never depends on a. Callers must use it
        // only on kinds whose slot b holds a ConstraintLayout (kind 13 holds a CardView, kind 16 a
        // ProviderItem, kind 17 a FrameLayout), or the cast throws ClassCastException.
        switch (this.a) {
            case 1:
                return (ConstraintLayout) this.b;
            case 2:
                return (ConstraintLayout) this.b;
            case 3:
                return (ConstraintLayout) this.b;
            case 4:
                return (ConstraintLayout) this.b;
            case 5:
                return (ConstraintLayout) this.b;
            case 6:
                return (ConstraintLayout) this.b;
            case 7:
                return (ConstraintLayout) this.b;
            case 8:
                return (ConstraintLayout) this.b;
            case 9:
                return (ConstraintLayout) this.b;
            case 10:
                return (ConstraintLayout) this.b;
            case 11:
                return (ConstraintLayout) this.b;
            default:
                return (ConstraintLayout) this.b;
        }
    }

    /**
     * Leaves every slot null; MultiParcelableCreator uses kind 0 this way as a holder for media
     * description fields.
     */
    public b_2(int kind) {
        this.a = kind;
    }

    public b_2(Context context) {
        this.a = 14;
        // The style read is the data of the attribute resolved from materialCalendarStyle, matched
        // against the MaterialCalendar styleable.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(MaterialAttributes.resolveOrThrow(context, R.attr.materialCalendarStyle, MaterialCalendar.class.getCanonicalName()), R.styleable.MaterialCalendar);
        // Each slot gets s_2.b applied to the resource id at one styleable index, with 0 passed
        // when the attribute is unset; indices map to slots as b 3, h 1, c 2, d 4, e 8, f 7, g 9.
        this.b = s_2.b(context, obtainStyledAttributes.getResourceId(3, 0));
        this.h = s_2.b(context, obtainStyledAttributes.getResourceId(1, 0));
        this.c = s_2.b(context, obtainStyledAttributes.getResourceId(2, 0));
        this.d = s_2.b(context, obtainStyledAttributes.getResourceId(4, 0));
        // Index 6 is read as a ColorStateList only to give the Paint in slot i its default color.
        ColorStateList colorStateList = MaterialResources.getColorStateList(context, obtainStyledAttributes, 6);
        this.e = s_2.b(context, obtainStyledAttributes.getResourceId(8, 0));
        this.f = s_2.b(context, obtainStyledAttributes.getResourceId(7, 0));
        this.g = s_2.b(context, obtainStyledAttributes.getResourceId(9, 0));
        Paint paint2 = new Paint();
        this.i = paint2;
        paint2.setColor(colorStateList.getDefaultColor());
        // Recycled last, after every read, because a recycled TypedArray must not be used again.
        obtainStyledAttributes.recycle();
    }

    /**
     * Keeps the fragment in i and the department field's views in b..h, giving each TextView the
     * regular typeface; e() later restyles d, c and e.
     */
    public b_2(PreChatFormFragment preChatFormFragment, View view) {
        this.a = 17;
        this.i = preChatFormFragment;
        this.b = (FrameLayout) view.findViewById(R.id.siq_dept_input_parent);
        this.c = (LinearLayout) view.findViewById(R.id.siq_dept_text_parent);
        TextView textView = (TextView) view.findViewById(R.id.siq_dept_label);
        this.d = textView;
        textView.setTypeface(CommonUtils.regularTypeface);
        TextView textView2 = (TextView) view.findViewById(R.id.siq_dept_input_error);
        this.e = textView2;
        textView2.setTypeface(CommonUtils.regularTypeface);
        TextView textView3 = (TextView) view.findViewById(R.id.siq_dept_text);
        this.f = textView3;
        textView3.setTypeface(CommonUtils.regularTypeface);
        ImageView imageView = (ImageView) view.findViewById(R.id.siq_dept_dropdown_icon);
        this.h = imageView;
        // In the DARK theme, in any letter case, the dropdown arrow is tinted with the theme's
        // arrow color; otherwise it keeps its own.
        if (ThemeUtils.getThemeName(imageView.getContext()).equalsIgnoreCase("DARK")) {
            ImageView imageView2 = (ImageView) this.h;
            imageView2.setColorFilter(ThemeUtils.getAttrColor(imageView2.getContext(), R.attr.siq_dropdown_downarrow_iconcolor));
        }
        TextView textView4 = (TextView) view.findViewById(R.id.siq_dept_label_mandatory);
        this.g = textView4;
        textView4.setTypeface(CommonUtils.regularTypeface);
    }

    /**
     * Slots follow argument order, from obj into b through obj8 into i.
     */
    public b_2(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, int kind) {
        this.a = kind;
        this.b = obj;
        this.c = obj2;
        this.d = obj3;
        this.e = obj4;
        this.f = obj5;
        this.g = obj6;
        this.h = obj7;
        this.i = obj8;
        if (kind == 7) {
            this.expandedLayout = obj3;
        }
    }

    /**
     * Builds seven ProviderItems over the same source, with selectors 1, 3, 2, 6, 4, 0, 5 going
     * into b..h. It groups them in slot order and puts the group in slot i, wrapped in
     * OptionalWrapper unless it already is one.
     */
    public b_2(ProviderSource providerSource) {
        this.a = 16;
        ProviderItem providerItem = new ProviderItem(providerSource, 1);
        this.b = providerItem;
        ProviderItem providerItem2 = new ProviderItem(providerSource, 3);
        this.c = providerItem2;
        ProviderItem providerItem3 = new ProviderItem(providerSource, 2);
        this.d = providerItem3;
        ProviderItem providerItem4 = new ProviderItem(providerSource, 6);
        this.e = providerItem4;
        ProviderItem providerItem5 = new ProviderItem(providerSource, 4);
        this.f = providerItem5;
        ProviderItem providerItem6 = new ProviderItem(providerSource, 0);
        this.g = providerItem6;
        ProviderItem providerItem7 = new ProviderItem(providerSource, 5);
        this.h = providerItem7;
        ProviderGroup providerGroup = new ProviderGroup(providerItem, providerItem2, providerItem3, providerItem4, providerItem5, providerItem6, providerItem7);
        Object group = providerGroup;
        Object unset = OptionalWrapper.UNSET;
        this.i = group instanceof OptionalWrapper ? group : new OptionalWrapper(providerGroup);
    }

    /**
     * The int is ignored; the result is the same as b_2(providerSource).
     */
    public b_2(ProviderSource providerSource, int ignored) {
        this(providerSource);
    }

    /**
     * For kind 17 only: d is the label, c the input box and e the error text. true shows the error
     * text with the department error string and colors the label and the border with the form
     * error color.
     */
    public final void e(boolean showError) {
        if (showError) {
            ((TextView) this.e).setVisibility(0);
            TextView textView = (TextView) this.d;
            textView.setTextColor(ThemeUtils.getAttrColor(textView.getContext(), R.attr.siq_forms_errorcolor));
            ((LinearLayout) this.c).setBackground(ThemeUtils.createBorderedDrawable(0, CommonUtils.dpToPx(4.0f), CommonUtils.dpToPx(1.0f), ThemeUtils.getAttrColor(((LinearLayout) this.c).getContext(), R.attr.siq_forms_errorcolor)));
            ((TextView) this.e).setText(R.string.livechat_messages_prechatform_traditional_dept_error);
            return;
        }
        ((TextView) this.e).setVisibility(8);
        TextView textView2 = (TextView) this.d;
        textView2.setTextColor(ThemeUtils.getAttrColor(textView2.getContext(), R.attr.siq_forms_inputfield_title_textcolor));
        ((LinearLayout) this.c).setBackground(ThemeUtils.createBorderedDrawable(0, CommonUtils.dpToPx(4.0f), CommonUtils.dpToPx(1.0f), ThemeUtils.getAttrColor(((LinearLayout) this.c).getContext(), R.attr.siq_forms_outlineboxcolor)));
    }

    /**
     * Kind 6, the visit product list (root, bottom bar, icon, order list, product list, title,
     * conversion and prescription titles), under the names its result handler reads.
     */
    public final View getBottomLay() {
        return (View) this.c;
    }

    /**
     * Like the other kind-6 getters, it casts without checking a, so on another kind the slot may
     * hold a different type and the cast throws ClassCastException.
     */
    public final RecyclerView getRecyclerOrders() {
        return (RecyclerView) this.e;
    }

    public final RecyclerView getRecyclerPrescriptions() {
        return (RecyclerView) this.f;
    }

    public final TextView getTxtConversionTitle() {
        return (TextView) this.h;
    }

    public final TextView getTxtPrescriptionTitle() {
        return (TextView) this.i;
    }
}
