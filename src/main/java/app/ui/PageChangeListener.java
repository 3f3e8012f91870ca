/*
 * Page-change listener whose onPageSelected does one of three unrelated jobs chosen by the mode
 * given at construction, casting target to the matching screen for that job. Mode 0 maps a page
 * index to a month, bounces pages outside the calendar's minimum or maximum month and otherwise
 * updates the title and fires forward or previous listeners. Mode 1 copies the selected chat
 * image's details into ViewChatImagesActivity's static fields and toolbar. Any other mode restyles
 * the SalesIQ tabs and refreshes them. Scroll callbacks do nothing.
 */
package app.ui;

import android.graphics.PorterDuff;
import android.view.KeyEvent;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.chat.ArticleCategoryFragment;

import app.chat2.ChatUtils;

import message.AdvisorDetails;

import com.applandeo.materialcalendarview.listeners.OnCalendarPageChangeListener;

import app.util.CommonUtils;

import com.applandeo.materialcalendarview.CalendarView;
import com.bumptech.glide.ColorStateListReader;
import com.applandeo.materialcalendarview.utils.DateUtils;
import com.criyagen.R;
import com.zoho.livechat.android.ViewChatImagesActivity;
import com.zoho.livechat.android.ui.activities.SalesIQActivity;

import app.visitor.ThemeUtils;

import app.text.TextFormatter;

import app.support.SupportTab;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;


import viewpager.OnPageChangeListener;

import tabs.TabItem;

public final class PageChangeListener implements OnPageChangeListener {
    public final int mode;
    public final KeyEvent.Callback target;

    @Override
    public final void onPageScrolled(int position, float positionOffset) {
    }

    @Override
    public final void onPageSelected(int position) {
        // Stays true unless the page is found to be within range, in which case the title and
        // listeners are updated.
        boolean pageCorrected = true;
        Calendar calendar;
        boolean outOfRange;
        // mode 0: calendar pager, 1: chat image viewer, otherwise: SalesIQ tabs
        switch (this.mode) {
            case 0:
                CalendarView calendarView = (CalendarView) this.target;
                calendar = (Calendar) calendarView.properties.firstPageCalendar.clone();
                // Field 2 is Calendar.MONTH, so the page index counts months from the first page:
                // a first page of January 2020 and position 14 give March 2021.
                calendar.add(2, position);
                if (calendarView.properties.minimumDate == null) {
                    outOfRange = false;
                } else {
                    Calendar calendar2 = (Calendar) calendarView.properties.minimumDate.clone();
                    DateUtils.setMidnight(calendar2);
                    // Field 5 is Calendar.DAY_OF_MONTH; moving both dates to the first of the
                    // month at midnight compares whole months, so a minimum of 15 March still
                    // allows the March page.
                    calendar2.set(5, 1);
                    Calendar calendar3 = (Calendar) calendar.clone();
                    DateUtils.setMidnight(calendar3);
                    calendar3.set(5, 1);
                    outOfRange = calendar3.before(calendar2);
                }
                // Pages outside the allowed month range are bounced back
                if (outOfRange) {
                    // Moving the pager triggers another page selection for the next month; the
                    // title and currentPage are left untouched for this page.
                    calendarView.viewPager.setCurrentItem(position + 1);
                } else {
                    if (calendarView.properties.maximumDate == null) {
                        outOfRange = false;
                    } else {
                        Calendar calendar4 = (Calendar) calendarView.properties.maximumDate.clone();
                        DateUtils.setMidnight(calendar4);
                        calendar4.set(5, 1);
                        Calendar calendar5 = (Calendar) calendar.clone();
                        DateUtils.setMidnight(calendar5);
                        calendar5.set(5, 1);
                        outOfRange = calendar5.after(calendar4);
                    }
                    if (outOfRange) {
                        // The matching bounce for a page past the maximum month sends the pager
                        // back one page.
                        calendarView.viewPager.setCurrentItem(position - 1);
                    } else {
                        pageCorrected = false;
                    }
                }
                if (!pageCorrected) {
                    calendarView.monthTitle.setText(DateUtils.getMonthAndYearDate(calendarView.context, calendar));
                    // currentPage still holds the previous selection here, so it tells whether the
                    // move went forward or back; an unchanged position fires neither listener.
                    if (position > calendarView.currentPage) {
                        OnCalendarPageChangeListener forwardListener = calendarView.properties.forwardPageListener;
                        if (forwardListener != null) {
                            forwardListener.onChange();
                        }
                    }
                    if (position < calendarView.currentPage) {
                        OnCalendarPageChangeListener previousListener = calendarView.properties.previousPageListener;
                        if (previousListener != null) {
                            previousListener.onChange();
                        }
                    }
                    // Recorded last so the next selection compares against this page.
                    calendarView.currentPage = position;
                    return;
                }
                return;
            case 1:
                ArrayList arrayList = ViewChatImagesActivity.images;
                // The position indexes the static images list directly, so the list must have one
                // entry per pager page.
                ViewChatImagesActivity.currentId = ((AdvisorDetails) arrayList.get(position)).id;
                ViewChatImagesActivity.currentUrl = ((AdvisorDetails) arrayList.get(position)).url;
                ViewChatImagesActivity.currentTime = ((AdvisorDetails) arrayList.get(position)).time;
                MimeTypeMap.getFileExtensionFromUrl(ViewChatImagesActivity.currentUrl);
                // The toolbar title is the item's title after display conversion and text
                // formatting.
                ViewChatImagesActivity.toolbar.setTitle(TextFormatter.getInstance().format(ChatUtils.toDisplayText(((AdvisorDetails) arrayList.get(position)).title)).toString());
                // The subtitle joins the activity's date label with a 12-hour time, such as "…,
                // 03:05 PM".
                ViewChatImagesActivity.toolbar.setSubtitle(((ViewChatImagesActivity) this.target).getDateLabel(ViewChatImagesActivity.currentTime) + ", " + new SimpleDateFormat("hh:mm aa").format(ViewChatImagesActivity.currentTime));
                return;
            default:
                SalesIQActivity salesIQActivity = (SalesIQActivity) this.target;
                salesIQActivity.supportInvalidateOptionsMenu();
                // The selected tab gets the active icon and text colours; both tabs keep the
                // regular typeface.
                TabItem selectedTab = salesIQActivity.tabLayout.getTabAt(position);
                ImageView imageView = (ImageView) selectedTab.customView.findViewById(R.id.siq_tab_icon);
                TextView textView = (TextView) selectedTab.customView.findViewById(R.id.siq_tab_text);
                textView.setTypeface(CommonUtils.regularTypeface);
                imageView.setColorFilter(ThemeUtils.resolveColor(textView.getContext(), R.attr.siq_tabbar_activetab_iconcolor), PorterDuff.Mode.SRC_ATOP);
                textView.setTextColor(ThemeUtils.resolveColor(textView.getContext(), R.attr.siq_tabbar_activetab_textcolor));
                List list = ColorStateListReader.getTabs();
                TabItem otherTab = null;
                // Selecting Conversations sets the action bar title from the conversation title,
                // or the default string when that is null, and marks FAQ as the other tab.
                if (list.get(position) == SupportTab.Conversations) {
                    if (ChatUtils.getConversationTitle() != null && salesIQActivity.getSupportActionBar() != null) {
                        salesIQActivity.getSupportActionBar().setTitle(ChatUtils.getConversationTitle());
                    } else if (salesIQActivity.getSupportActionBar() != null) {
                        salesIQActivity.getSupportActionBar().setTitle(salesIQActivity.tabLayout.getContext().getString(R.string.livechat_conversation_title));
                    }
                    otherTab = salesIQActivity.tabLayout.getTabAt(list.indexOf(SupportTab.FAQ));
                } else if (list.get(position) == SupportTab.FAQ) {
                    // Selecting FAQ marks Conversations as the other tab; any other tab leaves
                    // otherTab null, so nothing is greyed out.
                    otherTab = salesIQActivity.tabLayout.getTabAt(list.indexOf(SupportTab.Conversations));
                }
                // The other tab gets the inactive colours
                if (!(otherTab == null || otherTab.customView == null)) {
                    ImageView imageView2 = (ImageView) otherTab.customView.findViewById(R.id.siq_tab_icon);
                    imageView2.setColorFilter(ThemeUtils.resolveColor(imageView2.getContext(), R.attr.siq_tabbar_inactivetab_iconcolor), PorterDuff.Mode.SRC_ATOP);
                    TextView textView2 = (TextView) otherTab.customView.findViewById(R.id.siq_tab_text);
                    textView2.setTypeface(CommonUtils.regularTypeface);
                    textView2.setTextColor(ThemeUtils.resolveColor(imageView2.getContext(), R.attr.siq_tabbar_inactivetab_textcolor));
                }
                // Tabs are refreshed only after both tabs have been restyled.
                salesIQActivity.refreshTabs();
                List fragments = salesIQActivity.getSupportFragmentManager().getFragments();
                if (fragments.size() >= 3) {
                    // Only the fragment at index 2 is examined, and only when at least three
                    // fragments exist; its offline message is hidden if it is an
                    // ArticleCategoryFragment.
                    Fragment fragment = (Fragment) fragments.get(2);
                    if (fragment instanceof ArticleCategoryFragment) {
                        ((ArticleCategoryFragment) fragment).hideOfflineMessage();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    public PageChangeListener(KeyEvent.Callback callback, int i) {
        this.mode = i;
        this.target = callback;
    }
}
