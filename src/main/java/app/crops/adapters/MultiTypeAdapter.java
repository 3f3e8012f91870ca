/*
 * Drives one RecyclerView in one of four modes, chosen by the constructor overload through
 * viewType and read again by every adapter callback below. getItemCount fixes the row count per
 * mode, getItemViewType splits only mode 1 into a first row and the rest, onCreateViewHolder
 * builds the matching holder and onBindViewHolder fills it from data. Each method branches on
 * viewType on its own, so the holder classes it builds and the casts it makes must line up. The
 * weather mode turns a minimum temperature into whole Celsius and picks an icon drawable by code,
 * and the text mode styles each row from the theme.
 */
package app.crops.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.weather.DailyForecast;
import app.weather.DayForecastDetail;
import app.weather.MinimumMeasure;
import app.weather.NightForecast;
import app.weather.TemperatureRange;

import com.zallalia.executive_UI.sat_insights.ZalvaRoActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.binding.ProfileHeaderBinding;
import app.ui.binding.NewsItemCellBinding;
import app.ui.binding.LayoutBindings;

import app.messaging.EglSurface;

import views.ViewFinder;

import text.TextListData;
import text.TextViewHolder;

import holders.EglSurfaceViewHolder;
import holders.ProfileViewHolder;
import holders.NewsViewHolder;

import app.visitor.ThemeUtils;

import app.util.CommonUtils;

import app.view.LayoutUtils;

import zallalia.ui.ActivityLauncher;
import app.adapters3.ItemClickListener;
import app.callbacks.ActionHandler;

import kotlin.jvm.internal.Intrinsics;

/**
 * What data holds depends on viewType, which the constructor sets: ZalvaRoActivity for 0,
 * ActionHandler for 1, DailyForecast for 2 and TextListData for 3. viewType is public and mutable.
 * Changing it without matching data makes the casts below throw ClassCastException.
 */
public final class MultiTypeAdapter extends RecyclerView.Adapter {
    // Selects which list this adapter shows: 0 = placeholder cells, 1 = crop selector,
    // 2 = day/night weather, 3 = plain text items.
    public int viewType;
    /**
     * Assigned once by whichever constructor runs; onCreateViewHolder and onBindViewHolder cast it
     * by viewType on every call instead of keeping a typed reference.
     */
    public final Object data;

    /**
     * Crop selector mode (viewType 1): four rows, the first a surface cell and the other three
     * profile-style cells.
     */
    public MultiTypeAdapter(ActionHandler actionHandler) {
        this.viewType = 1;
        this.data = actionHandler;
    }

    @Override
    public final int getItemCount() {
        // Counts for modes 0, 1 and 2 are fixed and do not depend on data; only the text mode
        // sizes itself from its list, so any viewType outside 0 to 2 lands in the default and
        // needs a TextListData there.
        switch (viewType) {
            case 0:
                // Ten placeholder rows; onBindViewHolder fills nothing in them, so each shows its
                // inflated layout as is.
                return 10;
            case 1:
                return 4;
            case 2:
                // One row for the day part (position 0) and one for the night part (position 1) of
                // the same forecast.
                return 2;
            default:
                return ((TextListData) data).items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int kind = this.viewType;
        Object dataSource = data;
        switch (kind) {
            case 0:
                // The cast runs before the null check, which still catches a null holder because
                // casting null succeeds; nothing else is bound for placeholder rows.
                BindingViewHolder myHolder = (BindingViewHolder) holder;
                Intrinsics.checkNotNullParameter(myHolder, "holder");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(holder, "holder");
                Context context = holder.itemView.getContext();
                // getItemViewType returns 0 only for position 0, so only the first row is an
                // EglSurfaceViewHolder and positions 1 to 3 are ProfileViewHolders.
                if (getItemViewType(position) == 0) {
                    EglSurfaceViewHolder storyViewHolder = (EglSurfaceViewHolder) holder;
                    // The first row only gets a click listener here; its content comes from
                    // inflation.
                    holder.itemView.setOnClickListener(new ActivityLauncher(15));
                } else {
                    ProfileHeaderBinding binding = ((ProfileViewHolder) holder).binding;
                    // Visibility values are the View constants 0 VISIBLE, 4 INVISIBLE and 8 GONE.
                    // Position 1 shows both separators and the name on white, position 2 hides
                    // them on the bg_selected drawable, and any other position (3 here) hides them
                    // on white.
                    if (position != 1) {
                        if (position == 2) {
                            // The top separator goes INVISIBLE, so it keeps its space, while the
                            // bottom separator and the name go GONE and collapse.
                            binding.separatorTop.setVisibility(4);
                            binding.separatorBottom.setVisibility(8);
                            binding.textName.setVisibility(8);
                            holder.itemView.setBackgroundResource(R.drawable.bg_selected);
                        } else {
                            binding.separatorTop.setVisibility(4);
                            binding.separatorBottom.setVisibility(8);
                            binding.textName.setVisibility(8);
                            // Every branch sets the background and all three visibilities, because
                            // a recycled view can arrive still carrying the bg_selected drawable
                            // or hidden views from another position.
                            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
                        }
                    } else {
                        binding.separatorTop.setVisibility(0);
                        binding.separatorBottom.setVisibility(0);
                        binding.textName.setVisibility(0);
                        holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
                    }
                    // The listener gets this adapter and the bound position, and is replaced on
                    // every bind, so a recycled view never keeps a listener for its old position.
                    holder.itemView.setOnClickListener(new ItemClickListener(this, position, 15));
                }
                return;
            case 2:
                NewsViewHolder weatherViewHolder = (NewsViewHolder) holder;
                Intrinsics.checkNotNullParameter(weatherViewHolder, "holder");
                // The item view's context feeds Glide.with further down, which ties the image
                // request to that context.
                Context context1 = weatherViewHolder.itemView.getContext();
                NewsItemCellBinding binding = weatherViewHolder.binding;
                // description receives the Day or Night label, title the precipitation text and
                // newsDatePlace the Celsius value.
                TextView textView = binding.description;
                TextView textView2 = binding.newsDatePlace;
                TextView textView3 = binding.title;
                // Starts null and is set only when the temperature, its minimum and that minimum's
                // value are all present.
                Integer value = null;
                // Set together by whichever icon branch matches; every unmatched code returns
                // first, so both hold values before the Glide load at the end of this case.
                RequestManager requestManager;
                int i;
                // Position 0 binds the day part and any other position the night part of the one
                // DailyForecast in data; both rows show the same minimum temperature, read from
                // getTemperature.
                if (position == 0) {
                    textView.setText("Day");
                    DailyForecast dailyForecast = (DailyForecast) dataSource;
                    DayForecastDetail day = dailyForecast.getDay();
                    // A missing day part sets null text, which TextView shows as empty.
                    textView3.setText(day != null ? day.getPrecipitationIntensity() : null);
                    TemperatureRange temperature = dailyForecast.getTemperature();
                    MinimumMeasure minimum = temperature != null ? temperature.getMinimum() : null;
                    // The int cast truncates toward zero. 50 °F gives 18*5/9 = 10, 40 °F
                    // gives 40/9 = 4, and 31 °F gives -5/9 = 0.
                    if (minimum != null) {
                        Double value2 = minimum.getValue();
                        if (value2 != null) {
                            // Fahrenheit to Celsius
                            value = Integer.valueOf((int) ((value2 - 32) * 5 / 9));
                        }
                    }
                    textView2.setText(value + " °C");
                    DayForecastDetail day2 = dailyForecast.getDay();
                    Integer icon = day2 != null ? day2.getIcon() : null;
                    // Several codes share one drawable: 5 and 6 use icon6, 7 and 19 icon7, 16 and
                    // 17 icon16, 20 and 21 icon20, 25, 26 and 29 icon29, and 39 to 44 icon44.
                    if (icon != null && icon.intValue() == 1) {
                        requestManager = Glide.with(context1);
                        i = R.drawable.icon1;
                    } else if (icon != null && icon.intValue() == 2) {
                        requestManager = Glide.with(context1);
                        i = R.drawable.icon2;
                    } else if (icon != null && icon.intValue() == 3) {
                        requestManager = Glide.with(context1);
                        i = R.drawable.icon3;
                    } else if (icon != null && icon.intValue() == 4) {
                        requestManager = Glide.with(context1);
                        i = R.drawable.icon4;
                    } else if (icon != null && (icon.intValue() == 5 || icon.intValue() == 6)) {
                        requestManager = Glide.with(context1);
                        i = R.drawable.icon6;
                    } else if (icon != null && (icon.intValue() == 7 || icon.intValue() == 19)) {
                        requestManager = Glide.with(context1);
                        i = R.drawable.icon7;
                    } else if (icon != null && icon.intValue() == 8) {
                        requestManager = Glide.with(context1);
                        i = R.drawable.icon8;
                    } else if (icon != null && icon.intValue() == 11) {
                        requestManager = Glide.with(context1);
                        i = R.drawable.icon11;
                    } else if (icon != null && icon.intValue() == 12) {
                        requestManager = Glide.with(context1);
                        i = R.drawable.icon12;
                    } else if (icon != null && icon.intValue() == 13) {
                        requestManager = Glide.with(context1);
                        i = R.drawable.icon13;
                    } else if (icon != null && icon.intValue() == 14) {
                        requestManager = Glide.with(context1);
                        i = R.drawable.icon14;
                    } else if (icon != null && icon.intValue() == 15) {
                        requestManager = Glide.with(context1);
                        i = R.drawable.icon15;
                    } else if (icon != null && (icon.intValue() == 16 || icon.intValue() == 17)) {
                        requestManager = Glide.with(context1);
                        i = R.drawable.icon16;
                    } else if (icon != null && icon.intValue() == 18) {
                        requestManager = Glide.with(context1);
                        i = R.drawable.icon18;
                    } else if (icon != null && (icon.intValue() == 20 || icon.intValue() == 21)) {
                        requestManager = Glide.with(context1);
                        i = R.drawable.icon20;
                    } else if (icon != null && icon.intValue() == 23) {
                        requestManager = Glide.with(context1);
                        i = R.drawable.icon23;
                    } else if (icon != null
                            && (icon.intValue() == 25 || icon.intValue() == 26 || icon.intValue() == 29)) {
                        requestManager = Glide.with(context1);
                        i = R.drawable.icon29;
                    } else if (icon != null && icon.intValue() == 32) {
                        requestManager = Glide.with(context1);
                        i = R.drawable.icon32;
                    } else if (icon != null
                            && (icon.intValue() == 39 || icon.intValue() == 40 || icon.intValue() == 41
                                    || icon.intValue() == 42 || icon.intValue() == 43 || icon.intValue() == 44)) {
                        requestManager = Glide.with(context1);
                        i = R.drawable.icon44;
                    } else {
                        // A null icon or a code with no branch, such as 9, 10, 22 or 30, ends the
                        // bind after the texts are set and before any Glide request, so no image
                        // is loaded for this row.
                        return;
                    }
                } else {
                    // Mirrors the day branch step for step, with getNight in place of getDay and
                    // the same code-to-drawable table.
                    textView.setText("Night");
                    DailyForecast dailyForecast2 = (DailyForecast) dataSource;
                    NightForecast night = dailyForecast2 != null ? dailyForecast2.getNight() : null;
                    textView3.setText(night != null ? night.getPrecipitationIntensity() : null);
                    TemperatureRange temperature2 = dailyForecast2.getTemperature();
                    MinimumMeasure minimum1 = temperature2 != null ? temperature2.getMinimum() : null;
                    if (minimum1 != null) {
                        Double value3 = minimum1.getValue();
                        if (value3 != null) {
                            // Fahrenheit to Celsius
                            value = Integer.valueOf((int) ((value3 - 32) * 5 / 9));
                        }
                    }
                    textView2.setText(value + " °C");
                    NightForecast night2 = dailyForecast2.getNight();
                    Integer icon2 = night2 != null ? night2.getIcon() : null;
                    if (icon2 != null && icon2.intValue() == 1) {
                        requestManager = Glide.with(context1);
                        i = R.drawable.icon1;
                    } else if (icon2 != null && icon2.intValue() == 2) {
                        requestManager = Glide.with(context1);
                        i = R.drawable.icon2;
                    } else if (icon2 != null && icon2.intValue() == 3) {
                        requestManager = Glide.with(context1);
                        i = R.drawable.icon3;
                    } else if (icon2 != null && icon2.intValue() == 4) {
                        requestManager = Glide.with(context1);
                        i = R.drawable.icon4;
                    } else if (icon2 != null && (icon2.intValue() == 5 || icon2.intValue() == 6)) {
                        requestManager = Glide.with(context1);
                        i = R.drawable.icon6;
                    } else if (icon2 != null && (icon2.intValue() == 7 || icon2.intValue() == 19)) {
                        requestManager = Glide.with(context1);
                        i = R.drawable.icon7;
                    } else if (icon2 != null && icon2.intValue() == 8) {
                        requestManager = Glide.with(context1);
                        i = R.drawable.icon8;
                    } else if (icon2 != null && icon2.intValue() == 11) {
                        requestManager = Glide.with(context1);
                        i = R.drawable.icon11;
                    } else if (icon2 != null && icon2.intValue() == 12) {
                        requestManager = Glide.with(context1);
                        i = R.drawable.icon12;
                    } else if (icon2 != null && icon2.intValue() == 13) {
                        requestManager = Glide.with(context1);
                        i = R.drawable.icon13;
                    } else if (icon2 != null && icon2.intValue() == 14) {
                        requestManager = Glide.with(context1);
                        i = R.drawable.icon14;
                    } else if (icon2 != null && icon2.intValue() == 15) {
                        requestManager = Glide.with(context1);
                        i = R.drawable.icon15;
                    } else if (icon2 != null && (icon2.intValue() == 16 || icon2.intValue() == 17)) {
                        requestManager = Glide.with(context1);
                        i = R.drawable.icon16;
                    } else if (icon2 != null && icon2.intValue() == 18) {
                        requestManager = Glide.with(context1);
                        i = R.drawable.icon18;
                    } else if (icon2 != null && (icon2.intValue() == 20 || icon2.intValue() == 21)) {
                        requestManager = Glide.with(context1);
                        i = R.drawable.icon20;
                    } else if (icon2 != null && icon2.intValue() == 23) {
                        requestManager = Glide.with(context1);
                        i = R.drawable.icon23;
                    } else if (icon2 != null
                            && (icon2.intValue() == 25 || icon2.intValue() == 26 || icon2.intValue() == 29)) {
                        requestManager = Glide.with(context1);
                        i = R.drawable.icon29;
                    } else if (icon2 != null && icon2.intValue() == 32) {
                        requestManager = Glide.with(context1);
                        i = R.drawable.icon32;
                    } else if (icon2 != null
                            && (icon2.intValue() == 39 || icon2.intValue() == 40 || icon2.intValue() == 41
                                    || icon2.intValue() == 42 || icon2.intValue() == 43 || icon2.intValue() == 44)) {
                        requestManager = Glide.with(context1);
                        i = R.drawable.icon44;
                    } else {
                        // As in the day branch, unmatched codes return with the texts set and no
                        // image request made.
                        return;
                    }
                }
                // Glide loads the chosen drawable resource id into the cell's image view.
                requestManager.load(i).into(binding.image);
                return;
            default:
                // items.get(position) throws if the list holds fewer entries than the count the
                // RecyclerView last read from getItemCount.
                TextViewHolder textViewHolder = (TextViewHolder) holder;
                TextView textView4 = textViewHolder.textView;
                TextListData textListData = (TextListData) dataSource;
                // The theme's secondary text color is applied on every bind, replacing the color
                // given to the view when it was created.
                textView4.setTextColor(ThemeUtils.getThemeColor(textListData.context, android.R.attr.textColorSecondary));
                // Each entry is cast to CharSequence, so every element of items must be one.
                CharSequence item = (CharSequence) textListData.items.get(position);
                textViewHolder.textView.setText(item);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        int kind = this.viewType;
        Object source = data;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // source is the ZalvaRoActivity passed to the constructor, used here as the
                // inflater's Context.
                LayoutBindings viewBinding = LayoutBindings.inflateEvvoMexCell(LayoutInflater.from((Context) source), parent);
                return new BindingViewHolder(viewBinding);
            case 1: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // i is the value from getItemViewType, which in this mode is 0 only for position
                // 0.
                if (i == 0) {
                    EglSurface binding = EglSurface.inflate(LayoutInflater.from(parent.getContext()), parent);
                    return new EglSurfaceViewHolder(binding);
                }
                // Each child that is found moves missingId on to the next id before that lookup,
                // so a missing storyName, for example, leaves it at R.id.storyName and the
                // exception names that entry.
                View view = LayoutUtils.inflateLayout(parent, R.layout.layout_crop_select_item, parent, false);
                // Tracks the first id that could not be found, for the error message
                int missingId = R.id.imgStory;
                CircleImageView imgStory = (CircleImageView) ViewFinder.findChildViewById(R.id.imgStory, view);
                if (imgStory != null) {
                    missingId = R.id.statusCount;
                    TextView statusCount = (TextView) ViewFinder.findChildViewById(R.id.statusCount, view);
                    if (statusCount != null) {
                        missingId = R.id.storyName;
                        TextView storyName = (TextView) ViewFinder.findChildViewById(R.id.storyName, view);
                        if (storyName != null) {
                            missingId = R.id.view;
                            View divider = ViewFinder.findChildViewById(R.id.view, view);
                            if (divider != null) {
                                missingId = R.id.viewBg;
                                View viewBg = ViewFinder.findChildViewById(R.id.viewBg, view);
                                if (viewBg != null) {
                                    // The layout root is cast to ConstraintLayout, so any other
                                    // root type throws ClassCastException here.
                                    ConstraintLayout layout = (ConstraintLayout) view;
                                    ProfileHeaderBinding headerBinding = new ProfileHeaderBinding(layout, imgStory,
                                            statusCount, storyName, divider, viewBg, 0);
                                    return new ProfileViewHolder(headerBinding);
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the int id into its package:type/entry name for the
                // message.
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            case 2: {
                View view = m1_2.f(parent, "parent", R.layout.layout_weather_list_cell, parent, false);
                // Tracks the first id that could not be found, for the error message
                int missingId = R.id.textView1;
                // Same lookup chain as the crop row: five children are required, and the view
                // found under R.id.textView2 is cast to ImageView.
                TextView textView1 = (TextView) ViewFinder.findChildViewById(R.id.textView1, view);
                if (textView1 != null) {
                    missingId = R.id.textView2;
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.textView2, view);
                    if (imageView != null) {
                        missingId = R.id.textView3;
                        TextView textView3 = (TextView) ViewFinder.findChildViewById(R.id.textView3, view);
                        if (textView3 != null) {
                            missingId = R.id.textView4;
                            TextView textView4 = (TextView) ViewFinder.findChildViewById(R.id.textView4, view);
                            if (textView4 != null) {
                                missingId = R.id.textView5;
                                TextView textView5 = (TextView) ViewFinder.findChildViewById(R.id.textView5, view);
                                if (textView5 != null) {
                                    // As in the crop row, the root must be a ConstraintLayout for
                                    // this cast.
                                    ConstraintLayout layout = (ConstraintLayout) view;
                                    NewsItemCellBinding cellBinding = new NewsItemCellBinding(layout, textView1,
                                            imageView, textView3, textView4, textView5, 1);
                                    return new NewsViewHolder(cellBinding);
                                }
                            }
                        }
                    }
                }
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            default:
                // The TextView is built in code, with the context taken from the data object
                // rather than from parent.
                Context context = ((TextListData) source).context;
                TextView textView = new TextView(context);
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size is 16sp and follows the user's
                // font scale.
                textView.setTextSize(2, 16.0f);
                textView.setTextColor(Color.parseColor("#99000000"));
                textView.setTypeface(CommonUtils.regularTypeface);
                return new TextViewHolder(textView);
        }
    }

    /**
     * Weather mode (viewType 2): both rows are bound from this one forecast.
     */
    public MultiTypeAdapter(DailyForecast dailyForecast) {
        this.viewType = 2;
        this.data = dailyForecast;
    }

    /**
     * Placeholder mode (viewType 0): the activity is kept as data and used as the inflater context
     * in onCreateViewHolder.
     */
    public MultiTypeAdapter(ZalvaRoActivity zalvaRoActivity) {
        this.viewType = 0;
        this.data = zalvaRoActivity;
    }

    public MultiTypeAdapter(TextListData textListData, int i) {
        this(textListData);
        this.viewType = 3;
    }

    /**
     * Text mode (viewType 3): the row count, the texts and the context for new TextViews all come
     * from this object.
     */
    public MultiTypeAdapter(TextListData textListData) {
        this.viewType = 3;
        this.data = textListData;
    }

    @Override
    public final int getItemViewType(int position) {
        // Only the crop selector mode has two view types; every other mode falls back to
        // RecyclerView's default of 0, so onCreateViewHolder does not look at its type argument
        // there.
        switch (viewType) {
            case 1:
                return position == 0 ? 0 : 1;
            default:
                return super.getItemViewType(position);
        }
    }
}
