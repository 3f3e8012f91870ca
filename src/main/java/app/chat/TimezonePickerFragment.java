/*
 * Dialog for picking a time zone from a searchable list. On creation it sets up the toolbar as the
 * action bar, loads every time zone from CommonUtils.getTimeZones, and scrolls to the device's
 * current zone. Typing or submitting in the search view refetches the list with the trimmed,
 * lower-cased query and tells the adapter to redraw. The adapter is built with this fragment, and
 * timezones is the list it is expected to show.
 */
package app.chat;

import android.app.Dialog;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter3.MultiTypeAdapter;
import app.callback.TimezoneListener;
import app.chat2.ChatUtils;
import app.search.SearchExpandListener;
import app.visitor.ThemeUtils;
import app.util.CommonUtils;

import com.criyagen.R;

import java.util.ArrayList;
import java.util.Map;
import java.util.TimeZone;

public class TimezonePickerFragment extends DialogFragment implements SearchView.OnQueryTextListener {
    public TimezoneListener controller;

    /**
     * Replaced wholesale on each search instead of being filtered in place, so holders of the old
     * reference do not see new results.
     */
    public ArrayList timezones;

    public RecyclerView timezoneList;

    public MultiTypeAdapter timezoneAdapter;

    public TimezonePickerFragment() {
        timezones = new ArrayList();
        new Handler();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActionBar supportActionBar;
        View rootView = inflater.inflate(R.layout.siq_fragment_timezone_picker, container, false);
        Toolbar mToolbar =  rootView.findViewById(R.id.siq_dialog_toolbar);
        mToolbar.setTitle(getString(R.string.livechat_widgets_calendar_timezone));
        ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);
        // The back arrow is set up only when the activity has a support action bar after adopting
        // the toolbar.
        if ((supportActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar()) != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.show();
            supportActionBar.setHomeAsUpIndicator(R.drawable.salesiq_vector_navigation_back);
        }
        if (mToolbar.getNavigationIcon() != null) {
           // Tints the navigation icon with the theme's toolbar icon colour.
           mToolbar.getNavigationIcon().setColorFilter(ThemeUtils.getColorAttr(mToolbar.getContext(), R.attr.siq_toolbar_iconcolor), PorterDuff.Mode.SRC_ATOP);
        }
        // A null filter asks for the full, unfiltered zone list.
        timezones = CommonUtils.getTimeZones(null);
        timezoneList = rootView.findViewById(R.id.siq_timezone_list);
        timezoneAdapter = new MultiTypeAdapter(this);
        getActivity();
        timezoneList.setLayoutManager(new LinearLayoutManager(getActivity()));
        timezoneList.setAdapter(timezoneAdapter);
        final RecyclerView timezoneList = this.timezoneList;
        final String id = TimeZone.getDefault().getID();
        final ArrayList list = this.timezones;
        int position = 0;
        // Find the row of the device's current time zone, -1 when it is not listed
        while (true) {
            int size = list.size();
            if (position >= size) {
                position = -1;
                break;
            }
            Object item = list.get(position);
            Map map = (Map) item;
            // Each entry is a Map whose "id" is compared with the device's zone id. For example,
            // if that id is at the third entry the loop stops with position 2.
            Object value = map.get("id");
            String zoneId = (String) value;
            if (id.equals(zoneId)) {
                break;
            }
            position += 1;
        }
        timezoneList.scrollToPosition(position);

        // Without this call onCreateOptionsMenu would never run, and the search item would not
        // appear.
        setHasOptionsMenu(true);
        return rootView;
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // Clears any items already in the menu, so only the search item is shown.
        menu.clear();
        getActivity().getMenuInflater().inflate(R.menu.siq_menu_search, menu);
        final MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView sv = (SearchView) searchItem.getActionView();
        sv.setOnQueryTextListener(this);
        // Keeps the search field expanded instead of collapsing it to an icon.
        sv.setIconifiedByDefault(false);
        // Largest int width, so the search view is never capped and can span the toolbar.
        sv.setMaxWidth(2147483647);
        ImageView searchImageView = sv.findViewById(R.id.search_mag_icon);
        LinearLayout.LayoutParams lP = new LinearLayout.LayoutParams(0, 0);
        // Zero-size layout params hide the magnifier icon while keeping it in the hierarchy.
        searchImageView.setLayoutParams(lP);
        SearchView.SearchAutoComplete searchAutoComplete = sv.findViewById(R.id.search_src_text);
        searchAutoComplete.setTypeface(CommonUtils.regularTypeface);
        searchAutoComplete.setHint(R.string.abc_search_hint);
        MenuItem.OnActionExpandListener onActionExpandListener = new SearchExpandListener(2, this);
        searchItem.setOnActionExpandListener(onActionExpandListener);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == android.R.id.home) {
            // The keyboard is hidden before navigating back so it does not stay open over the
            // previous screen.
            ChatUtils.hideKeyboard(getView());
            getActivity().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(1);
        return dialog;
    }

    @Override
    public final boolean onQueryTextChange(final String text) {
        // The query is trimmed and lower-cased, so "  Asia " is looked up as "asia".
        final String lowerCase = text.trim().toLowerCase();
        final ArrayList arrayList = CommonUtils.getTimeZones(lowerCase);
        this.timezones = arrayList;
        final RecyclerView.Adapter timezoneAdapter = this.timezoneAdapter;
        // The adapter is null until onCreateView has run, so an early query only swaps the list.
        if (timezoneAdapter != null) {
            timezoneAdapter.notifyDataSetChanged();
        }
        // Returning false leaves the search view's default handling in place.
        return false;
    }

    @Override
    public final void onDestroyOptionsMenu() {
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        // Submitting runs the same search as typing.
        return onQueryTextChange(query);
    }
}
