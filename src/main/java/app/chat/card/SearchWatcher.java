/*
 * Filters a list as the user types, in one of two modes chosen by type: 0 narrows a dropdown
 * card's options and shows a no-match label, while any other value searches country names for a
 * country code list. All work happens in onTextChanged, so the list is filtered again on every
 * edit; the other two callbacks do nothing. The meaning of listener and target depends on the
 * mode, and the casts in each branch throw ClassCastException if they are given the wrong pairing.
 */
package app.chat.card;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import app.banner.MultiTypeAdapter;
import app.chat2.ChatUtils;
import model.CountryCode;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Set;

public final class SearchWatcher implements TextWatcher {
    /**
     * Mode selector: 0 for dropdown options, any other value for country codes.
     */
    public final int type;
    /**
     * In mode 0 this is a ClickHandler whose target is the DropdownCardViewHolder being searched;
     * the other mode never reads it.
     */
    public final View.OnClickListener listener;
    /**
     * Holds the no-match TextView in mode 0 and the country list's MultiTypeAdapter otherwise.
     */
    public final Object target;

    public SearchWatcher(View.OnClickListener action, Object target, int type) {
        this.type = type;
        this.listener = action;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
    /**
     * In both modes a blank or whitespace-only query restores the full list; otherwise the
     * adapter's items are replaced by the matches and notifyDataSetChanged redraws the rows.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Both mode 0 branches set these, and they are applied together after the branches, so
        // each branch must assign both.
        DropdownAdapter adapter;
        ArrayList filteredItems;
        switch (type) {
            case 0:
                // trim() makes a query of only spaces count as empty, so typing spaces alone shows
                // every option.
                if (charSequence.toString().trim().length() > 0) {
                    ClickHandler clickHandler = (ClickHandler) listener;
                    // filterItems runs twice with the same query, once for the count and once for
                    // the list; with zero matches the label is shown and the list ends up empty.
                    int size = DropdownCardViewHolder.filterItems(charSequence, ((DropdownCardViewHolder) clickHandler.target).options).size();
                    ((TextView) target).setVisibility(size == 0 ? View.VISIBLE : View.GONE);
                    clickHandler = (ClickHandler) listener;
                    adapter = ((DropdownCardViewHolder) clickHandler.target).adapter;
                    filteredItems = DropdownCardViewHolder.filterItems(charSequence, ((DropdownCardViewHolder) clickHandler.target).options);
                } else {
                    ClickHandler clickHandler = (ClickHandler) listener;
                    adapter = ((DropdownCardViewHolder) clickHandler.target).adapter;
                    // The holder's full items list is assigned back by reference; only the
                    // non-blank branch changes the label's visibility, so the label keeps its last
                    // state here.
                    filteredItems = ((DropdownCardViewHolder) clickHandler.target).items;
                }
                // Replacing the adapter's list and notifying the whole data set redraws every row;
                // no per-item change events are sent.
                adapter.items = filteredItems;
                adapter.notifyDataSetChanged();
                break;
            default:
                String query;
                if (charSequence.toString().trim().length() > 0) {
                    query = charSequence.toString().trim();
                    ArrayList<CountryCode> matched = new ArrayList<>();
                    // The country table is parsed once into a static cache in CommonUtils and
                    // reused by later searches.
                    if (CommonUtils.countryCodes == null) {
                        CommonUtils.countryCodes = (Hashtable) CommonUtils.parseJsonValue("{\"+93\":\"Afghanistan\",\"+355\":\"Albania\",\"+213\":\"Algeria\",\"+1-684\":\"American Samoa\",\"+376\":\"Andorra\",\"+244\":\"Angola\",\"+1-264\":\"Anguilla\",\"+672\":\"Antarctica\",\"+1-268\":\"Antigua and Barbuda\",\"+54\":\"Argentina\",\"+374\":\"Armenia\",\"+297\":\"Aruba\",\"+61\":\"Cocos Islands\",\"+43\":\"Austria\",\"+994\":\"Azerbaijan\",\"+1-242\":\"Bahamas\",\"+973\":\"Bahrain\",\"+880\":\"Bangladesh\",\"+1-246\":\"Barbados\",\"+375\":\"Belarus\",\"+32\":\"Belgium\",\"+501\":\"Belize\",\"+229\":\"Benin\",\"+1-441\":\"Bermuda\",\"+975\":\"Bhutan\",\"+591\":\"Bolivia\",\"+387\":\"Bosnia and Herzegovina\",\"+267\":\"Botswana\",\"+55\":\"Brazil\",\"+246\":\"British Indian Ocean Territory\",\"+1-284\":\"British Virgin Islands\",\"+673\":\"Brunei\",\"+359\":\"Bulgaria\",\"+226\":\"Burkina Faso\",\"+257\":\"Burundi\",\"+855\":\"Cambodia\",\"+237\":\"Cameroon\",\"+1\":\"United States\",\"+238\":\"Cape Verde\",\"+1-345\":\"Cayman Islands\",\"+236\":\"Central African Republic\",\"+235\":\"Chad\",\"+56\":\"Chile\",\"+86\":\"China\",\"+57\":\"Colombia\",\"+269\":\"Comoros\",\"+682\":\"Cook Islands\",\"+506\":\"Costa Rica\",\"+385\":\"Croatia\",\"+53\":\"Cuba\",\"+599\":\"Netherlands Antilles\",\"+357\":\"Cyprus\",\"+420\":\"Czech Republic\",\"+243\":\"Democratic Republic of the Congo\",\"+45\":\"Denmark\",\"+253\":\"Djibouti\",\"+1-767\":\"Dominica\",\"+1-809, 1-829, 1-849\":\"Dominican Republic\",\"+670\":\"East Timor\",\"+593\":\"Ecuador\",\"+20\":\"Egypt\",\"+503\":\"El Salvador\",\"+240\":\"Equatorial Guinea\",\"+291\":\"Eritrea\",\"+372\":\"Estonia\",\"+251\":\"Ethiopia\",\"+500\":\"Falkland Islands\",\"+298\":\"Faroe Islands\",\"+679\":\"Fiji\",\"+358\":\"Finland\",\"+33\":\"France\",\"+689\":\"French Polynesia\",\"+241\":\"Gabon\",\"+220\":\"Gambia\",\"+995\":\"Georgia\",\"+49\":\"Germany\",\"+233\":\"Ghana\",\"+350\":\"Gibraltar\",\"+30\":\"Greece\",\"+299\":\"Greenland\",\"+1-473\":\"Grenada\",\"+1-671\":\"Guam\",\"+502\":\"Guatemala\",\"+44-1481\":\"Guernsey\",\"+224\":\"Guinea\",\"+245\":\"Guinea-Bissau\",\"+592\":\"Guyana\",\"+509\":\"Haiti\",\"+504\":\"Honduras\",\"+852\":\"Hong Kong\",\"+36\":\"Hungary\",\"+354\":\"Iceland\",\"+91\":\"India\",\"+62\":\"Indonesia\",\"+98\":\"Iran\",\"+964\":\"Iraq\",\"+353\":\"Ireland\",\"+44-1624\":\"Isle of Man\",\"+972\":\"Israel\",\"+39\":\"Italy\",\"+225\":\"Ivory Coast\",\"+1-876\":\"Jamaica\",\"+81\":\"Japan\",\"+44-1534\":\"Jersey\",\"+962\":\"Jordan\",\"+7\":\"Russia\",\"+254\":\"Kenya\",\"+686\":\"Kiribati\",\"+383\":\"Kosovo\",\"+965\":\"Kuwait\",\"+996\":\"Kyrgyzstan\",\"+856\":\"Laos\",\"+371\":\"Latvia\",\"+961\":\"Lebanon\",\"+266\":\"Lesotho\",\"+231\":\"Liberia\",\"+218\":\"Libya\",\"+423\":\"Liechtenstein\",\"+370\":\"Lithuania\",\"+352\":\"Luxembourg\",\"+853\":\"Macau\",\"+389\":\"Macedonia\",\"+261\":\"Madagascar\",\"+265\":\"Malawi\",\"+60\":\"Malaysia\",\"+960\":\"Maldives\",\"+223\":\"Mali\",\"+356\":\"Malta\",\"+692\":\"Marshall Islands\",\"+222\":\"Mauritania\",\"+230\":\"Mauritius\",\"+262\":\"Reunion\",\"+52\":\"Mexico\",\"+691\":\"Micronesia\",\"+373\":\"Moldova\",\"+377\":\"Monaco\",\"+976\":\"Mongolia\",\"+382\":\"Montenegro\",\"+1-664\":\"Montserrat\",\"+212\":\"Western Sahara\",\"+258\":\"Mozambique\",\"+95\":\"Myanmar\",\"+264\":\"Namibia\",\"+674\":\"Nauru\",\"+977\":\"Nepal\",\"+31\":\"Netherlands\",\"+687\":\"New Caledonia\",\"+64\":\"Pitcairn\",\"+505\":\"Nicaragua\",\"+227\":\"Niger\",\"+234\":\"Nigeria\",\"+683\":\"Niue\",\"+850\":\"North Korea\",\"+1-670\":\"Northern Mariana Islands\",\"+47\":\"Svalbard and Jan Mayen\",\"+968\":\"Oman\",\"+92\":\"Pakistan\",\"+680\":\"Palau\",\"+970\":\"Palestine\",\"+507\":\"Panama\",\"+675\":\"Papua New Guinea\",\"+595\":\"Paraguay\",\"+51\":\"Peru\",\"+63\":\"Philippines\",\"+48\":\"Poland\",\"+351\":\"Portugal\",\"+1-787, 1-939\":\"Puerto Rico\",\"+974\":\"Qatar\",\"+242\":\"Republic of the Congo\",\"+40\":\"Romania\",\"+250\":\"Rwanda\",\"+590\":\"Saint Martin\",\"+290\":\"Saint Helena\",\"+1-869\":\"Saint Kitts and Nevis\",\"+1-758\":\"Saint Lucia\",\"+508\":\"Saint Pierre and Miquelon\",\"+1-784\":\"Saint Vincent and the Grenadines\",\"+685\":\"Samoa\",\"+378\":\"San Marino\",\"+239\":\"Sao Tome and Principe\",\"+966\":\"Saudi Arabia\",\"+221\":\"Senegal\",\"+381\":\"Serbia\",\"+248\":\"Seychelles\",\"+232\":\"Sierra Leone\",\"+65\":\"Singapore\",\"+1-721\":\"Sint Maarten\",\"+421\":\"Slovakia\",\"+386\":\"Slovenia\",\"+677\":\"Solomon Islands\",\"+252\":\"Somalia\",\"+27\":\"South Africa\",\"+82\":\"South Korea\",\"+211\":\"South Sudan\",\"+34\":\"Spain\",\"+94\":\"Sri Lanka\",\"+249\":\"Sudan\",\"+597\":\"Suriname\",\"+268\":\"Swaziland\",\"+46\":\"Sweden\",\"+41\":\"Switzerland\",\"+963\":\"Syria\",\"+886\":\"Taiwan\",\"+992\":\"Tajikistan\",\"+255\":\"Tanzania\",\"+66\":\"Thailand\",\"+228\":\"Togo\",\"+690\":\"Tokelau\",\"+676\":\"Tonga\",\"+1-868\":\"Trinidad and Tobago\",\"+216\":\"Tunisia\",\"+90\":\"Turkey\",\"+993\":\"Turkmenistan\",\"+1-649\":\"Turks and Caicos Islands\",\"+688\":\"Tuvalu\",\"+1-340\":\"U.S. Virgin Islands\",\"+256\":\"Uganda\",\"+380\":\"Ukraine\",\"+971\":\"United Arab Emirates\",\"+44\":\"United Kingdom\",\"+598\":\"Uruguay\",\"+998\":\"Uzbekistan\",\"+678\":\"Vanuatu\",\"+379\":\"Vatican\",\"+58\":\"Venezuela\",\"+84\":\"Vietnam\",\"+681\":\"Wallis and Futuna\",\"+967\":\"Yemen\",\"+260\":\"Zambia\",\"+263\":\"Zimbabwe\"}");
                    }
                    // Only the country name is matched, case-insensitively and as a substring,
                    // never the dialling code: typing ind matches India and Indonesia among
                    // others, while +91 matches nothing.
                    for (String countryCode : (Set<String>) CommonUtils.countryCodes.keySet()) {
                        String country = ChatUtils.asString(CommonUtils.countryCodes.get(countryCode));
                        if (country.toLowerCase().contains(query.toLowerCase())) {
                            matched.add(new CountryCode(countryCode, country));
                        }
                    }
                    // Hashtable key order is unspecified, so sorting gives the matches a stable
                    // order, as defined by CountryCode's own comparison.
                    Collections.sort(matched);
                    ((MultiTypeAdapter) target).items = matched;
                } else {
                    ((MultiTypeAdapter) target).items = CommonUtils.getCountryCodes();
                }
                ((MultiTypeAdapter) target).notifyDataSetChanged();
                break;
        }
    }
}
