/*
 * Builds the home feed requests for SoilViewModel, one per variant: blogs for 0, news for 1 and
 * videos otherwise. Each branch unpacks its parameter object and reads a stored device id through
 * ag.k_2.h with "0" as the default. It then calls the matching HomeRequests fetch with the view
 * model's coroutine scope and the view model's LiveData field for that feed. Whatever the fetch
 * returns is returned from invoke unchanged.
 */
package app.dashboard;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.blog.ui.BlogParam;
import app.news.NewsParam;
import app.video.VideoParam;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ResponseRequestBuilder extends Lambda implements Function1 {
   public final int variant;
   public final SoilViewModel viewModel;

   public ResponseRequestBuilder(SoilViewModel soilViewModel, int variant) {
      super(1);
      this.variant = variant;
      this.viewModel = soilViewModel;
   }

   @Override
   public final Object invoke(Object value) {
      SoilViewModel viewModel = this.viewModel;
      switch (this.variant) {
         case 0: {
            BlogParam param = (BlogParam) value;
            Context context = param.context;
            String storedId = ag.k_2.h(context, "mContext", context, "getDefaultSharedPreferences(mContext)", "device_id", "0");
            // A null stored id is also replaced by "0", so every request carries a device id
            // string.
            String deviceId = storedId == null ? "0" : storedId;
            Integer languageId = param.languageId;
            String query = param.search;
            String type = param.type;
            String uId = param.userId;
            String token = param.userToken;
            Integer cId = param.categoryId;
            Integer sId = param.stateId;
            // The param's isLoggedIn flag is passed as the last argument before the scope.
            Boolean refresh = param.isLoggedIn;
            // viewModelScope ties the request to the view model, so it is cancelled when the view
            // model is cleared.
            CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
            MutableLiveData blogsData = viewModel.blogsData;
            return HomeRequests.fetchBlogs(context, deviceId, languageId, query, type, uId, token, cId, sId, refresh, scope, blogsData);
         }
         case 1: {
            NewsParam newsParam = (NewsParam) value;
            Context context = newsParam.context;
            String storedId = ag.k_2.h(context, "mContext", context, "getDefaultSharedPreferences(mContext)", "device_id", "0");
            String deviceId = storedId == null ? "0" : storedId;
            Integer languageId = newsParam.languageId;
            String query = newsParam.search;
            String type = newsParam.type;
            String uId = newsParam.userId;
            String token = newsParam.userToken;
            Integer cId = newsParam.categoryId;
            Integer sId = newsParam.stateId;
            Boolean refresh = newsParam.isLoggedIn;
            CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
            MutableLiveData newsData = viewModel.newsData;
            return HomeRequests.fetchNews(context, deviceId, languageId, query, type, uId, token, cId, sId, refresh, scope, newsData);
         }
         default: {
            VideoParam videoParam = (VideoParam) value;
            Context context = videoParam.context;
            String storedId = ag.k_2.h(context, "mContext", context, "getDefaultSharedPreferences(mContext)", "device_id", "0");
            String deviceId = storedId == null ? "0" : storedId;
            // Unlike blogs and news, videos send no user id, token or type, but the state.
            Integer languageId = videoParam.langId;
            Integer categoryId = videoParam.category;
            Integer page = videoParam.stateId;
            String query = videoParam.search;
            Boolean refresh = videoParam.isLoggedIn;
            CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
            MutableLiveData videosData = viewModel.videosData;
            // The argument order differs from the blog and news fetches: the state value goes
            // before the category id.
            return HomeRequests.fetchVideos(context, deviceId, languageId, page, categoryId, query, refresh, scope, videosData);
         }
      }
   }
}
