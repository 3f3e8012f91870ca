/*
 * Decodes the image behind a content Uri into a Bitmap as a two-argument suspend lambda bound to
 * an activity and that Uri. A coroutine builder calls invoke with a scope and a continuation.
 * invoke builds a fresh copy through create and runs invokeSuspend on it, and the Bitmap or null
 * it returns becomes the coroutine's result. The activity only supplies the ContentResolver used
 * to open the Uri.
 */
package app.addevent.image;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.zallalia.executive_UI.add_events.ExAddEventActivity;

import java.io.IOException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class AddEventBitmapLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExAddEventActivity activity;

    public final Uri uri;
    public AddEventBitmapLoader(ExAddEventActivity exAddEventActivity, Uri uri, Continuation completion)
      {
          // Arity 2 matches the scope and continuation that invoke receives.
          super(2, completion);
          this.activity = exAddEventActivity;
          this.uri = uri;
      }
    @Override
    public final Object invokeSuspend(Object obj) {
          // Rethrows a failure passed in on resumption; a successful argument is otherwise
          // ignored.
          kotlin.ResultKt.throwOnFailure(obj);
          ContentResolver contentResolver = this.activity.getContentResolver();
          Bitmap bitmap = null;
          if (this.uri != null) {
              // ImageDecoder exists from API 28, so older devices use MediaStore.getBitmap
              // instead. Either path leaves bitmap null when the resolver is null.
              if (Build.VERSION.SDK_INT < 28) {
                  if (contentResolver != null) {
                      try {
                          bitmap = MediaStore.Images.Media.getBitmap(contentResolver, this.uri);
                      } catch (IOException e) {
                          // An IOException is only printed, so an unreadable Uri yields null
                          // rather than a failed coroutine.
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
          // Null when the Uri is null, the resolver is null or decoding threw IOException.
          return bitmap;
      }
    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        return ((AddEventBitmapLoader) create((CoroutineScope) coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AddEventBitmapLoader(this.activity, this.uri, completion);
    }

}
