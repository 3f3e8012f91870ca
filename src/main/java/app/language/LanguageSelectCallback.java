/*
 * A one-argument callback for the language selection screen, whose behaviour depends on the mode
 * given at construction. Mode 0 takes an API result holding the language list, marks which entry
 * starts selected and hands the list to the screen's adapter. Mode 1 takes a tapped language and
 * records its id, name and code on the activity. Any other mode treats a successful result as the
 * signal to open the dashboard. Every path returns Unit and writes its results straight into the
 * activity's fields.
 */
package app.language;

import android.content.Intent;

import n2.HomeAdapter;
import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;

import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.LanguageBean;
import com.zallalia.data.model.LanguageList;
import com.zallalia.ui.dashboard.DashBoardActivity;
import com.zallalia.ui.language.LanguageSelectActivity;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Extends Kotlin's Lambda with arity 1 so it can be passed wherever a Function1 is expected.
 */
public final class LanguageSelectCallback extends Lambda implements Function1 {
    public final LanguageSelectActivity activity;
    public final int mode;

    /**
     * Mode 0 and the default mode share this entry point, which switches on mode again; mode 1
     * never reaches it.
     */
    public final void handleResponse(ApiResult apiResult) {
        LanguageList languageList;
        LanguageList languageList3;
        Loading loading = Loading.INSTANCE;
        int mode = this.mode;
        LanguageSelectActivity languageSelectActivity = this.activity;
        switch (mode) {
            case 0:
                // Only a success whose data holds a non-null language list changes anything. Error
                // and loading results fall through with no effect.
                if (apiResult instanceof Success2) {
                    LanguageBean languageBean = (LanguageBean) ((BaseResponse) ((Success2) apiResult).response).getData();
                    if ((languageBean != null ? languageBean.getLanguages() : null) != null) {
                        LanguageBean languageBean2 = (LanguageBean) ((BaseResponse) ((Success2) apiResult).response).getData();
                        List<LanguageList> languages = languageBean2 != null ? languageBean2.getLanguages() : null;
                        if (languages != null) {
                            // no saved choice: preselect the language with id 1
                            if (Intrinsics.areEqual(languageSelectActivity.hasSavedLanguage, Boolean.FALSE)) {
                                // The first pass finds the first entry with id 1. If no such entry
                                // exists, nothing is marked and the selected fields keep their
                                // earlier values.
                                Iterator<LanguageList> it = languages.iterator();
                                while (true) {
                                    if (!it.hasNext()) {
                                        languageList = null;
                                        break;
                                    }
                                    languageList = it.next();
                                    Integer id = languageList.getId();
                                    if (id != null && id.intValue() == 1) {
                                        break;
                                    }
                                }
                                LanguageList languageList2 = languageList;
                                if (languageList2 != null) {
                                    // Repeats the first search on the same list, so it finds the
                                    // same entry and the non-null check after it holds.
                                    Iterator<LanguageList> it3 = languages.iterator();
                                    while (true) {
                                        if (!it3.hasNext()) {
                                            languageList3 = null;
                                            break;
                                        }
                                        languageList3 = it3.next();
                                        Integer id2 = languageList3.getId();
                                        if (id2 != null && id2.intValue() == 1) {
                                            break;
                                        }
                                    }
                                    Intrinsics.checkNotNull(languageList3);
                                    languageList3.setClick(Boolean.TRUE);
                                    languageSelectActivity.selectedLanguageId = languageList2.getId();
                                    languageSelectActivity.selectedLanguageName = languageList2.getName();
                                    // String.valueOf turns a null language code into the text
                                    // "null" rather than leaving the field null.
                                    languageSelectActivity.selectedLanguageCode = String.valueOf(languageList2.getLanguageCode());
                                }
                            } else {
                                // Marks every entry whose id equals the saved id. areEqual treats
                                // two nulls as equal, so with no saved id, any entry lacking an id
                                // is marked. The index only guards against overflow and is
                                // otherwise unused.
                                Iterator<LanguageList> it2 = languages.iterator();
                                int index = 0;
                                while (it2.hasNext()) {
                                    LanguageList next = it2.next();
                                    int nextIndex = index + 1;
                                    if (index < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                    if (Intrinsics.areEqual(next.getId(), languageSelectActivity.savedLanguageId)) {
                                        next.setClick(Boolean.TRUE);
                                    }
                                    index = nextIndex;
                                }
                            }
                            // Replaces the adapter's whole list and redraws it. An adapter not yet
                            // assigned raises Kotlin's uninitialized-property error.
                            final HomeAdapter homeAdapter = languageSelectActivity.languageAdapter;
                            if (homeAdapter != null) {
                                homeAdapter.items = languages;
                                homeAdapter.notifyDataSetChanged();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("languageAdapter");
                                throw null;
                            }
                        }
                    }
                } else if (!(apiResult instanceof ErrorResult)) {
                    // The comparison result is discarded, so a loading result has no effect.
                    Intrinsics.areEqual(apiResult, loading);
                }
                return;
            default:
                if (!(apiResult instanceof ErrorResult) && !Intrinsics.areEqual(apiResult, loading) && apiResult instanceof Success2) {
                    // Only a Success2 result starts the dashboard activity, and its payload is not
                    // read.
                    languageSelectActivity.startActivity(new Intent(languageSelectActivity, (Class<?>) DashBoardActivity.class).addFlags(335577088));
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        LanguageSelectActivity languageSelectActivity = this.activity;
        switch (mode) {
            case 0:
                handleResponse((ApiResult) obj);
                return unit;
            case 1:
                LanguageList language = (LanguageList) obj;
                Intrinsics.checkNotNullParameter(language, "language");
                // Mode 1 only records the choice; it neither marks list entries nor refreshes the
                // adapter. A null language code is stored as the text "null".
                languageSelectActivity.selectedLanguageId = language.getId();
                languageSelectActivity.selectedLanguageName = language.getName();
                languageSelectActivity.selectedLanguageCode = String.valueOf(language.getLanguageCode());
                return unit;
            default:
                handleResponse((ApiResult) obj);
                return unit;
        }
    }

    /**
     * super(1) sets the lambda's arity to one argument, matching Function1.
     */
    public LanguageSelectCallback(LanguageSelectActivity languageSelectActivity, int mode) {
        super(1);
        this.mode = mode;
        this.activity = languageSelectActivity;
    }
}
