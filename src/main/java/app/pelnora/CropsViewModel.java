/*
 * Holds crop-list data for the crops screen, built from the user's stored session. If the stored
 * "userData" JSON is non-empty, the constructor reads the language id from it and, with the stored
 * user id and token, sets a MiriRoParams on cropsLiveData, which drives cropsResult. getCrops runs
 * a crop request in a coroutine on the IO dispatcher and exposes its emissions as LiveData.
 */
package app.pelnora;

import app.common.PreferencesHelper;

import android.app.Application;

import androidx.fragment.app.IndexedLambda;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.network.AppHelper;
import miriro.MiriRoParams;

import com.zallalia.data.model.User;

import com.google.gson.Gson;

import logging.Logger2;

import logging.LoggerHolder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

public final class CropsViewModel extends AndroidViewModel {
    public final AppHelper cropsFlow;
    public final MutableLiveData cropsLiveData;
    public final LiveData cropsResult;
    public final MutableLiveData selectedLiveData;

    public CropsViewModel(Application application) {
        super(application);
        this.cropsFlow = new AppHelper(null);
        this.cropsLiveData = new MutableLiveData();
        this.selectedLiveData = new MutableLiveData();
        // Each new MiriRoParams set on cropsLiveData switches cropsResult to a fresh source
        // built from those params.
        this.cropsResult = Transformations.switchMap(this.cropsLiveData, new IndexedLambda(22, this));
        Intrinsics.checkNotNullParameter(application, "app");
        Gson jsonConverter = new Gson();
        // An empty default means no saved user; then cropsLiveData is never set here, and
        // cropsResult emits nothing until something else sets it.
        String e = PreferencesHelper.createHelper(application).getString("userData", "");
        if (!Intrinsics.areEqual(e, "")) {
            // Only the language id is taken from the parsed User; a null id is passed on as null.
            Integer languageId = jsonConverter.fromJson(e, User.class).getLanguageId();
            // The user id is stored as an int and sent as its decimal string, for example 42
            // becomes "42".
            String valueOf = String.valueOf(PreferencesHelper.createHelper(application).getInt("user_id"));
            String e2 = PreferencesHelper.createHelper(application).getString("user_token", "");
            // setValue must run on the main thread, so this constructor must be called there too.
            this.cropsLiveData.setValue(new MiriRoParams(application, languageId, 0, 0, valueOf, e2, null));
            Logger2 logger = LoggerHolder.logger;
            Object[] objArr = new Object[0];
            logger.getClass();
            Logger2.debug(objArr);
        }
    }

    /**
     * A crop list from the server (api/cropList) with the state's filter, e.g. the top crops of the
     * user's state: skip and take page it, name searches it.
     */
    public final LiveData getCrops(Context context, Integer languageId, String userId, String userToken, String categoryId,
            String stateId, Integer hasDroneService, Integer hasCropCalender, String name, Integer skip, Integer take) {
        // The liveData builder keeps the block running for 5000 ms after the last observer leaves,
        // then cancels it; observing again later restarts it.
        return CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 5000L, new FarmerRegistrationSender(this, context, languageId,
                userId, userToken, categoryId, stateId, hasDroneService, hasCropCalender, name, skip, take));
    }
}
