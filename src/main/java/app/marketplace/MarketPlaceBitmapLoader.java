/*
 * Turns a content Uri into a Bitmap for the market-place activity, packaged as a two-argument
 * suspend lambda holding that activity and Uri. A coroutine builder calls invoke with a scope and
 * continuation. invoke clones the lambda through create and runs invokeSuspend, whose returned
 * Bitmap, or null, is the coroutine's result. Only the activity's ContentResolver is used from the
 * activity.
 */
package app.marketplace;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.zallalia.executive_UI.market_place.ExMarketPlaceActivity;

import java.io.IOException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class MarketPlaceBitmapLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExMarketPlaceActivity activity;

    public final Uri uri;
    public MarketPlaceBitmapLoader(ExMarketPlaceActivity exMarketPlaceActivity, Uri uri, Continuation completion)
      {
          // The 2 is the arity, matching invoke's scope and continuation parameters.
          super(2, completion);
          this.activity = exMarketPlaceActivity;
          this.uri = uri;
      }
    @Override
    public final Object invokeSuspend(Object obj) {
          // Throws if the value resumed with is a failure; otherwise the argument plays no part.
          kotlin.ResultKt.throwOnFailure(obj);
          ContentResolver contentResolver = this.activity.getContentResolver();
          Bitmap bitmap = null;
          if (this.uri != null) {
              // Below API 28 ImageDecoder is unavailable, so MediaStore.getBitmap decodes instead.
              // A null resolver skips both and keeps bitmap null.
              if (Build.VERSION.SDK_INT < 28) {
                  if (contentResolver != null) {
                      try {
                          bitmap = MediaStore.Images.Media.getBitmap(contentResolver, this.uri);
                      } catch (IOException e) {
                          // The exception is printed and swallowed, so decoding errors surface as
                          // a null result.
                          e.printStackTrace();
                      }
                  }
              } else if (contentResolver != null) {
                  try {
                      bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(contentResolver, this.uri));
                  } catch (IOException e) {
                      e.printStackTrace();
                  }
              }
          }
          // Null for a null Uri, a null resolver or any IOException while decoding.
          return bitmap;
      }
    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        return ((MarketPlaceBitmapLoader) create((CoroutineScope) coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MarketPlaceBitmapLoader(this.activity, this.uri, completion);
    }

}
