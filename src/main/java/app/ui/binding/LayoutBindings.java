/*
 * Serves as one holder type for several unrelated jobs, chosen by controlIndex. Indices 0 to 8
 * hold the views of a row or screen layout, 9 holds YouTube player message strings, 10 links
 * provider objects, and 11 keeps a LinkedHashSet together with an ei.m_2 built over it. Index 12
 * leaves everything null. The two static inflate methods inflate a layout, test each required
 * child in turn and pass the children to the matching view constructor, throwing
 * NullPointerException that names the first absent id. Readers must know which constructor built
 * an instance, since the same slot holds a view, a string or a provider depending on it.
 */
package app.ui.binding;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class LayoutBindings {
    // Tells which of the constructors below filled this instance.
    public int controlIndex;
    /**
     * Its content follows controlIndex: the layout root for 0 to 8, the error_initializing_player
     * string for 9, and a provider for 10 (cast to nl.Provider when bottomView is built). It holds
     * the LinkedHashSet for 11 and null for 12. getRoot and flush both read it.
     */
    public Object root;
    /**
     * Index 11 keeps here the ei.m_2 built over root's set, which flush calls. Index 5 keeps a
     * CircleImageView here and index 8 a TextView, so the slot's type follows controlIndex.
     */
    public Object container;
    public Object secondaryView;
    public Object inputText;
    public Object leadingImage;
    public Object middleImage;
    public Object trailingImage;
    public Object list;
    public Object titleText;
    public Object bottomView;

    /**
     * 0xC is 12, above every index the other constructors use (0 to 11), and every Object slot
     * stays null. On such an instance getRoot returns null and flush throws NullPointerException
     * on the null set.
     */
    public LayoutBindings() {
        this.controlIndex = 0xC;
    }

    // Holds the YouTube player messages, overridden by the activity's language and language_country entries.
    public LayoutBindings(final Activity activity) {
        // Index 9. From here on the slot fields hold strings, not views.
        this.controlIndex = 9;
        final Resources resources = activity.getResources();
        Locale locale;
        // Falls back to the JVM default locale when the resources, their configuration or its
        // locale is null. The checks short-circuit in that order, so no step dereferences null.
        if ((resources != null && resources.getConfiguration() != null && resources.getConfiguration().locale != null)) {
            locale = resources.getConfiguration().locale;
        }
        else {
            locale = Locale.getDefault();
        }
        // Fills in English defaults for all ten keys. Both calls below receive this same map, and
        // the fields are read from it only after both calls.
        final HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("error_initializing_player", "An error occurred while initializing the YouTube player.");
        hashMap.put("get_youtube_app_title", "Get YouTube App");
        hashMap.put("get_youtube_app_text", "This app won't run without the YouTube App, which is missing from your device");
        hashMap.put("get_youtube_app_action", "Get YouTube App");
        hashMap.put("enable_youtube_app_title", "Enable YouTube App");
        hashMap.put("enable_youtube_app_text", "This app won't work unless you enable the YouTube App.");
        hashMap.put("enable_youtube_app_action", "Enable YouTube App");
        hashMap.put("update_youtube_app_title", "Update YouTube App");
        hashMap.put("update_youtube_app_text", "This app won't work unless you update the YouTube App.");
        hashMap.put("update_youtube_app_action", "Update YouTube App");
        // The bare language goes first, e.g. "pt" for a Locale built from "pt" and "BR"; the
        // combined key follows.
        cg.PlayerTranslations.a(locale.getLanguage(), hashMap);
        final String language = locale.getLanguage();
        final String country = locale.getCountry();
        // Builds language + "_" + country with the builder sized exactly. For pt and BR that is 2
        // + 1 + 2 = 5 characters, giving "pt_BR". A locale with no country yields a trailing
        // underscore, as in "pt_".
        cg.PlayerTranslations.a(new StringBuilder(String.valueOf(language).length() + 1 + String.valueOf(country).length()).append(language).append("_").append(country).toString(), hashMap);
        // Each slot takes one key. root takes the initializing error; container, secondaryView and
        // inputText take the get-app title, text and action. leadingImage, middleImage and
        // trailingImage take the enable trio, and list, titleText and bottomView the update trio.
        this.root = hashMap.get("error_initializing_player");
        this.container = hashMap.get("get_youtube_app_title");
        this.secondaryView = hashMap.get("get_youtube_app_text");
        this.inputText = hashMap.get("get_youtube_app_action");
        this.leadingImage = hashMap.get("enable_youtube_app_title");
        this.middleImage = hashMap.get("enable_youtube_app_text");
        this.trailingImage = hashMap.get("enable_youtube_app_action");
        this.list = hashMap.get("update_youtube_app_title");
        this.titleText = hashMap.get("update_youtube_app_text");
        this.bottomView = hashMap.get("update_youtube_app_action");
    }

    /**
     * Casts root whatever controlIndex is, because every branch does the same. Instances 0 to 8
     * return their root layout and 12 returns null. Index 11, whose root is a LinkedHashSet,
     * throws ClassCastException. For 9 the cast throws unless the map gave null for
     * error_initializing_player.
     */
    public final ConstraintLayout getRoot() {
        switch (this.controlIndex) {
            default: {
                return (ConstraintLayout)this.root;
            }
            case 0:
                return (ConstraintLayout)this.root;
            case 1:
                return (ConstraintLayout)this.root;
            case 2:
                return (ConstraintLayout)this.root;
            case 3:
                return (ConstraintLayout)this.root;
            case 4:
                return (ConstraintLayout)this.root;
            case 5:
                return (ConstraintLayout)this.root;
            case 6:
                return (ConstraintLayout)this.root;
            case 7:
                return (ConstraintLayout)this.root;
        }
    }

    // Starts the held client right away, but only while the set is not empty.
    public final synchronized void flush() {
        // root must be the LinkedHashSet from the index 11 constructor, the same object handed to
        // the ei.m_2 in container, so this check sees any change made through that reference. On
        // other instances the cast throws ClassCastException, or isEmpty throws
        // NullPointerException when root is null. Because the method is synchronized on this
        // instance, two flushes never run the check at once.
        if (!((Set)this.root).isEmpty()) {
            ((ei.m_2)this.container).e(0L);
        }
    }

    /**
     * Inflates layout_ex_home_duty_items without attaching it, so viewGroup only supplies layout
     * parameters. It then tests nine children in a fixed order and builds an index 5 instance.
     */
    public static LayoutBindings inflateDutyItems(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        final View inflate = layoutInflater.inflate(R.layout.layout_ex_home_duty_items, viewGroup, false);
        // n records the id of the first missing child. If imageView18 and imageView19 exist but
        // imgArrow is absent, n becomes imgArrow and the message names it; the later children are
        // never tested.
        int n;
        final ImageView imageView = (ImageView)pi.ViewFinderShortcuts.f(R.id.imageView18, inflate);
        if (imageView != null) {
            final ImageView imageView2 = (ImageView)pi.ViewFinderShortcuts.f(R.id.imageView19, inflate);
            if (imageView2 != null) {
                final ImageView imageView3 = (ImageView)pi.ViewFinderShortcuts.f(R.id.imgArrow, inflate);
                if (imageView3 != null) {
                    final CircleImageView circleImageView = (CircleImageView)pi.ViewFinderShortcuts.f(R.id.imgStory, inflate);
                    if (circleImageView != null) {
                        final RecyclerView recyclerView = (RecyclerView)pi.ViewFinderShortcuts.f(R.id.recPurposes, inflate);
                        if (recyclerView != null) {
                            final TextView textView = (TextView)pi.ViewFinderShortcuts.f(R.id.textDates, inflate);
                            if (textView != null) {
                                final TextView textView2 = (TextView)pi.ViewFinderShortcuts.f(R.id.textName, inflate);
                                if (textView2 != null) {
                                    final TextView textView3 = (TextView)pi.ViewFinderShortcuts.f(R.id.textPhone, inflate);
                                    if (textView3 != null) {
                                        final TextView textView4 = (TextView)pi.ViewFinderShortcuts.f(R.id.textPlace, inflate);
                                        if (textView4 != null) {
                                            // The argument types select the index 5 constructor.
                                            // imageView18, imageView19 and imgArrow land in
                                            // leadingImage, middleImage and trailingImage,
                                            // imgStory in container and recPurposes in list.
                                            // textDates, textName, textPhone and textPlace go to
                                            // titleText, secondaryView, inputText and bottomView.
                                            // The root cast throws ClassCastException if the
                                            // layout root is not a ConstraintLayout.
                                            return new LayoutBindings((ConstraintLayout)inflate, imageView, imageView2, imageView3, circleImageView, recyclerView, textView, textView2, textView3, textView4);
                                        }
                                        else {
                                            n = R.id.textPlace;
                                        }
                                    }
                                    else {
                                        n = R.id.textPhone;
                                    }
                                }
                                else {
                                    n = R.id.textName;
                                }
                            }
                            else {
                                n = R.id.textDates;
                            }
                        }
                        else {
                            n = R.id.recPurposes;
                        }
                    }
                    else {
                        n = R.id.imgStory;
                    }
                }
                else {
                    n = R.id.imgArrow;
                }
            }
            else {
                n = R.id.imageView19;
            }
        }
        else {
            n = R.id.imageView18;
        }
        // Reached only after an else branch has stored the missing id in n.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
    }

    /**
     * Follows the same pattern for layout_soil_test_cell, requiring nine children and producing an
     * index 8 instance.
     */
    public static LayoutBindings inflateEvvoMexCell(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        final View inflate = layoutInflater.inflate(R.layout.layout_soil_test_cell, viewGroup, false);
        int n;
        final TextView textView = (TextView)pi.ViewFinderShortcuts.f(R.id.address, inflate);
        if (textView != null) {
            final ImageView imageView = (ImageView)pi.ViewFinderShortcuts.f(R.id.download, inflate);
            if (imageView != null) {
                final TextView textView2 = (TextView)pi.ViewFinderShortcuts.f(R.id.expertAdvice, inflate);
                if (textView2 != null) {
                    final TextView textView3 = (TextView)pi.ViewFinderShortcuts.f(R.id.name, inflate);
                    if (textView3 != null) {
                        final TextView textView4 = (TextView)pi.ViewFinderShortcuts.f(R.id.orderNo, inflate);
                        if (textView4 != null) {
                            final ImageView imageView2 = (ImageView)pi.ViewFinderShortcuts.f(R.id.print, inflate);
                            if (imageView2 != null) {
                                final ImageView imageView3 = (ImageView)pi.ViewFinderShortcuts.f(R.id.share, inflate);
                                if (imageView3 != null) {
                                    final TextView textView5 = (TextView)pi.ViewFinderShortcuts.f(R.id.textView29, inflate);
                                    if (textView5 != null) {
                                        final TextView textView6 = (TextView)pi.ViewFinderShortcuts.f(R.id.txt, inflate);
                                        if (textView6 != null) {
                                            // Resolves to the index 8 constructor. address goes to
                                            // titleText and placeText, download to leadingImage
                                            // and imageFirst, expertAdvice to container and
                                            // recycler, and name to secondaryView and dateText.
                                            // orderNo goes to inputText and nameText, print to
                                            // middleImage and imageSecond, share to trailingImage
                                            // and imageThird, textView29 to list and phoneText,
                                            // and txt to bottomView.
                                            return new LayoutBindings((ConstraintLayout)inflate, textView, imageView, textView2, textView3, textView4, imageView2, imageView3, textView5, textView6);
                                        }
                                        else {
                                            n = R.id.txt;
                                        }
                                    }
                                    else {
                                        n = R.id.textView29;
                                    }
                                }
                                else {
                                    n = R.id.share;
                                }
                            }
                            else {
                                n = R.id.print;
                            }
                        }
                        else {
                            n = R.id.orderNo;
                        }
                    }
                    else {
                        n = R.id.name;
                    }
                }
                else {
                    n = R.id.expertAdvice;
                }
            }
            else {
                n = R.id.download;
            }
        }
        else {
            n = R.id.address;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
    }

    /**
     * This builds an object graph instead of views, and the order of the assignments is required.
     * Each later line reads fields set above it: leadingImage needs secondaryView and inputText,
     * middleImage needs leadingImage, and bottomView, set last, needs seven earlier fields. Moving
     * a line up would pass a still-null field on. Every field passed this way must be an nl.Provider,
     * or the cast throws ClassCastException.
     */
    public LayoutBindings(final zg.b_2 moduleInterface, final ta.f_2 contextProvider, final yg.b_2 factoryModule) {
        this.controlIndex = 10;
        this.root = vg.ScopedProvider.a(new zg.a_2(1, moduleInterface));
        // container, secondaryView, trailingImage and list are all yg.a_2 over factoryModule, told
        // apart only by the int (2, 3, 0 and 1). root, inputText, leadingImage, middleImage,
        // titleText and bottomView instead go through vg.ScopedProvider.a.
        this.container = new yg.a_2(factoryModule, 2);
        // secondaryView feeds both xg.b_2 for leadingImage and ug.f_2 for bottomView, so the two
        // receive one and the same object.
        this.secondaryView = new yg.a_2(factoryModule, 3);
        this.inputText = vg.ScopedProvider.a(mf.b_2.d);
        this.leadingImage = vg.ScopedProvider.a(new xg.b_2(contextProvider, (nl.Provider)this.secondaryView, (nl.Provider)this.inputText));
        this.middleImage = vg.ScopedProvider.a(new wg.b_2((nl.Provider)this.leadingImage, 1));
        this.trailingImage = new yg.a_2(factoryModule, 0);
        this.list = new yg.a_2(factoryModule, 1);
        this.titleText = vg.ScopedProvider.a(jd.j_2.h);
        // All seven arguments are Object fields cast to nl.Provider, so the compiler cannot catch
        // two that are swapped. They must stay in the order ug.f_2's constructor takes them.
        this.bottomView = vg.ScopedProvider.a(new ug.f_2((nl.Provider)this.root, (nl.Provider)this.container, (nl.Provider)this.middleImage, (nl.Provider)this.trailingImage, (nl.Provider)this.secondaryView, (nl.Provider)this.list, (nl.Provider)this.titleText));
    }

    public LayoutBindings(final zg.b_2 moduleInterface, final ta.f_2 contextProvider, final yg.b_2 factoryModule, final int i) {
        // Builds the same index 10 instance as the three-argument constructor.
        this(moduleInterface, contextProvider, factoryModule);
    }

    public LayoutBindings(final mf.Clock nameText, final ih.Transport secondImage, final ei.h_2 dateText, final ei.e_2 playerConfig, final Context thirdImage, final String phoneText, final ei.k_2 placeText, final ScheduledExecutorService rootView) {
        // Index 11. root is created first because the set must exist before it is handed to
        // ei.m_2. A LinkedHashSet keeps insertion order and ignores duplicate adds.
        this.controlIndex = 11;
        this.root = new LinkedHashSet<>();
        this.container = new ei.m_2(nameText, secondImage, dateText, playerConfig, thirdImage, phoneText, (Set)this.root, placeText, rootView);
        // The remaining slots keep the raw arguments: inputText gets nameText, secondaryView
        // dateText, leadingImage secondImage, middleImage playerConfig and trailingImage
        // thirdImage. list gets phoneText, titleText placeText and bottomView rootView, so
        // container alone holds an object built here.
        this.inputText = nameText;
        this.secondaryView = dateText;
        this.leadingImage = secondImage;
        this.middleImage = playerConfig;
        this.trailingImage = thirdImage;
        this.list = phoneText;
        this.titleText = placeText;
        this.bottomView = rootView;
    }

    public LayoutBindings(final ConstraintLayout root, final ConstraintLayout container, final EditText inputText, final ImageView leadingImage, final ImageView middleImage, final ImageView trailingImage, final RecyclerView list, final TextView titleText, final ConstraintLayout secondaryView, final View bottomView) {
        // Index 0: each parameter goes to the slot of the same name. secondaryView takes a
        // ConstraintLayout and bottomView any View.
        this.controlIndex = 0;
        this.root = root;
        this.container = container;
        this.inputText = inputText;
        this.leadingImage = leadingImage;
        this.middleImage = middleImage;
        this.trailingImage = trailingImage;
        this.list = list;
        this.titleText = titleText;
        this.secondaryView = secondaryView;
        this.bottomView = bottomView;
    }

    public LayoutBindings(final ConstraintLayout root, final ConstraintLayout container, final ConstraintLayout secondaryView, final ImageView leadingImage, final ImageView middleImage, final TextView titleText, final RecyclerView list, final TextView inputText, final TextView trailingImage, final Toolbar bottomView) {
        // Index 1 differs from 0 in its types: inputText and trailingImage take TextViews, and
        // bottomView takes a Toolbar.
        this.controlIndex = 1;
        this.root = root;
        this.container = container;
        this.secondaryView = secondaryView;
        this.leadingImage = leadingImage;
        this.middleImage = middleImage;
        this.titleText = titleText;
        this.list = list;
        this.inputText = inputText;
        this.trailingImage = trailingImage;
        this.bottomView = bottomView;
    }

    public LayoutBindings(final ConstraintLayout root, final ConstraintLayout container, final EditText inputText, final ImageView leadingImage, final ImageView middleImage, final ImageView trailingImage, final ImageView secondaryView, final TextView titleText, final RecyclerView list, final TextView bottomView) {
        // Index 2 matches index 0 except that secondaryView takes an ImageView and bottomView a
        // TextView, and list and titleText trade places in the parameter list.
        this.controlIndex = 2;
        this.root = root;
        this.container = container;
        this.inputText = inputText;
        this.leadingImage = leadingImage;
        this.middleImage = middleImage;
        this.trailingImage = trailingImage;
        this.secondaryView = secondaryView;
        this.titleText = titleText;
        this.list = list;
        this.bottomView = bottomView;
    }

    public LayoutBindings(final ConstraintLayout root, final FloatingActionButton secondaryView, final ConstraintLayout container, final EditText inputText, final ImageView leadingImage, final ImageView middleImage, final ImageView trailingImage, final RecyclerView list, final TextView titleText, final Toolbar bottomView) {
        // Index 3: a FloatingActionButton sits in secondaryView and a Toolbar in bottomView.
        this.controlIndex = 3;
        this.root = root;
        this.secondaryView = secondaryView;
        this.container = container;
        this.inputText = inputText;
        this.leadingImage = leadingImage;
        this.middleImage = middleImage;
        this.trailingImage = trailingImage;
        this.list = list;
        this.titleText = titleText;
        this.bottomView = bottomView;
    }

    public LayoutBindings(final ConstraintLayout root, final ConstraintLayout container, final MaterialTextView inputText, final MaterialTextView middleImage, final MaterialTextView trailingImage, final ImageView leadingImage, final ConstraintLayout secondaryView, final MaterialTextView titleText, final MaterialTextView bottomView, final RecyclerView list) {
        // Index 4 also copies seven views into the recommendedActivity fields. leadingImage
        // becomes the image, titleText the name, bottomView the start date, trailingImage the end
        // date and middleImage the description. inputText becomes the products heading and list
        // the products list.
        this.controlIndex = 4;
        this.root = root;
        this.container = container;
        this.inputText = inputText;
        this.middleImage = middleImage;
        this.trailingImage = trailingImage;
        this.leadingImage = leadingImage;
        this.secondaryView = secondaryView;
        this.titleText = titleText;
        this.bottomView = bottomView;
        this.list = list;
        this.recommendedActivityImage = leadingImage;
        this.recommendedActivityName = titleText;
        this.recommendedActivityStartDate = bottomView;
        this.recommendedActivityEndDate = trailingImage;
        this.recommendedActivityDesc = middleImage;
        this.productsRecommendedForActivityHeading = inputText;
        this.recommendedProductsRv = list;
    }

    public LayoutBindings(final ConstraintLayout root, final ImageView leadingImage, final ImageView middleImage, final ImageView trailingImage, final CircleImageView container, final RecyclerView list, final TextView titleText, final TextView secondaryView, final TextView inputText, final TextView bottomView) {
        // Index 5, built by inflateDutyItems. container holds the CircleImageView, and the typed
        // fields set below repeat eight slots: textDate reads titleText, textName secondaryView,
        // textPhone inputText and textPlace bottomView. imageThird gets the arrow from
        // trailingImage.
        this.controlIndex = 5;
        this.root = root;
        this.leadingImage = leadingImage;
        this.middleImage = middleImage;
        this.trailingImage = trailingImage;
        this.container = container;
        this.list = list;
        this.titleText = titleText;
        this.secondaryView = secondaryView;
        this.inputText = inputText;
        this.bottomView = bottomView;
        this.imageProfile = container;
        this.textName = secondaryView;
        this.textPlace = bottomView;
        this.textPhone = inputText;
        this.textDate = titleText;
        this.imageView18 = leadingImage;
        this.recyclerPurposes = list;
        this.imageThird = trailingImage;
    }

    public LayoutBindings(final ConstraintLayout root, final Guideline secondaryView, final Guideline inputText, final ConstraintLayout container, final RecyclerView list, final TextView titleText, final TextView leadingImage, final TextView middleImage, final TextView trailingImage, final TextView bottomView) {
        // Index 6 holds two Guidelines in secondaryView and inputText, and five TextViews from
        // titleText through bottomView.
        this.controlIndex = 6;
        this.root = root;
        this.secondaryView = secondaryView;
        this.inputText = inputText;
        this.container = container;
        this.list = list;
        this.titleText = titleText;
        this.leadingImage = leadingImage;
        this.middleImage = middleImage;
        this.trailingImage = trailingImage;
        this.bottomView = bottomView;
    }

    public LayoutBindings(final ConstraintLayout root, final View bottomView, final ImageView leadingImage, final ImageView middleImage, final ConstraintLayout container, final TextView titleText, final TextView secondaryView, final TextView inputText, final TextView trailingImage, final TextView list) {
        // Index 7: bottomView takes any View, container a ConstraintLayout, and the five text
        // slots TextViews.
        this.controlIndex = 7;
        this.root = root;
        this.bottomView = bottomView;
        this.leadingImage = leadingImage;
        this.middleImage = middleImage;
        this.container = container;
        this.titleText = titleText;
        this.secondaryView = secondaryView;
        this.inputText = inputText;
        this.trailingImage = trailingImage;
        this.list = list;
        // A product row of layout_product_list_ex under the names the product list adapter reads.
        this.imageAdd = leadingImage;
        this.imageProduct = middleImage;
        this.textOffer = titleText;
        this.textOfferPrice = secondaryView;
        this.textPrice = inputText;
        this.textProduct = trailingImage;
        this.textSavings = list;
    }

    public LayoutBindings(final ConstraintLayout root, final TextView titleText, final ImageView leadingImage, final TextView container, final TextView secondaryView, final TextView inputText, final ImageView middleImage, final ImageView trailingImage, final TextView list, final TextView bottomView) {
        // Index 8, the instance inflateEvvoMexCell builds. Its three ImageViews sit in
        // leadingImage, middleImage and trailingImage.
        this.controlIndex = 8;
        this.root = root;
        this.titleText = titleText;
        this.leadingImage = leadingImage;
        this.container = container;
        this.secondaryView = secondaryView;
        this.inputText = inputText;
        this.middleImage = middleImage;
        this.trailingImage = trailingImage;
        this.list = list;
        this.bottomView = bottomView;
        // A soil-test order (layout_soil_test_cell) under the names its adapters read: the plan
        // name, the status line, the order number, the address, the share, download and print
        // icons (the adapters share from imageThird and open the report from imageFirst) and the
        // expert-advice link.
        this.dateText = secondaryView;
        this.phoneText = list;
        this.nameText = inputText;
        this.placeText = titleText;
        this.imageThird = trailingImage;
        this.imageFirst = leadingImage;
        this.imageSecond = middleImage;
        this.recycler = container;
    }

    /** The soil-test order's views (index 8), read under these names. */
    public Object dateText;
    /**
     * Set only by the index 8 constructor, like dateText, nameText and placeText; every other
     * instance leaves them null.
     */
    public Object phoneText;
    public Object nameText;
    public Object placeText;
    /**
     * imageFirst, imageSecond and recycler are also set only by index 8. recycler holds the
     * TextView passed as container, not a list.
     */
    public Object imageFirst;
    public Object imageSecond;
    /**
     * A shared slot: index 5 stores the arrow ImageView here and index 8 the share icon, so check
     * controlIndex before reading it.
     */
    public Object imageThird;
    public Object recycler;

    /**
     * A crop calendar activity row (layout_crop_calender_activity, controlIndex 4) under the names
     * MultiViewAdapter's calendar list reads.
     */
    public Object recommendedActivityImage;
    /**
     * Set only by the index 4 constructor, as are the other six fields of this group; every other
     * instance leaves them null.
     */
    public Object recommendedActivityName;
    public Object recommendedActivityStartDate;
    public Object recommendedActivityEndDate;
    public Object recommendedActivityDesc;
    public Object productsRecommendedForActivityHeading;
    public Object recommendedProductsRv;

    /** The visit row (index 5, layout_ex_home_duty_items) under the names the visit list reads. */
    public View imageProfile;
    /**
     * textName and the rest of this group are set only by index 5. imageProfile holds the
     * CircleImageView and recyclerPurposes the RecyclerView, both typed only as View.
     */
    public TextView textName;
    public TextView textPlace;
    public TextView textPhone;
    public TextView textDate;
    public View imageView18;
    public View recyclerPurposes;

    /** A product row (layout_product_list_ex): add icon, image, offer, MRP, price, name and savings. */
    public Object imageAdd;
    /**
     * Set only by index 7, like the rest of this group.
     */
    public Object imageProduct;
    public Object textOffer;
    public Object textOfferPrice;
    public Object textPrice;
    public Object textProduct;
    public Object textSavings;
}
