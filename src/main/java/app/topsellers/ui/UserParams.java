/*
 * Value holder for a context, user id, user token and language id, with field-by-field equality,
 * hashing and a text form.
 */
package app.topsellers.ui;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class UserParams {

  public final Context context;
  public final String userId;
  public final String userToken;
  public final Integer langId;

  /**
   * The argument order differs from the field order: the second argument is the language id, the
   * third the user id and the fourth the token.
   */
  public UserParams(Context context, Integer c, String s, String c1) {
    this.context = context;
    this.userId = s;
    this.userToken = c1;
    this.langId = c;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof UserParams) {
      UserParams userParams = ((UserParams) other);
      if (!Intrinsics.areEqual(this.context, userParams.context)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.userId, userParams.userId)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.userToken, userParams.userToken)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.langId, userParams.langId)) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Needs a non-null context, while a null user id, token or language id contributes 0; for
    // example, with only the context set (hash h), the result is h*31*31*31 = h*29791.
    int n = this.context.hashCode();
    n = n * 31;
    n += this.userId == null ? 0 : this.userId.hashCode();
    n = n * 31;
    n += this.userToken == null ? 0 : this.userToken.hashCode();
    n = n * 31;
    n += this.langId == null ? 0 : this.langId.hashCode();
    return n;
  }

  @Override
  public final String toString() {
    // The text form labels itself "Param" and includes the token.
    return "Param(context=" + this.context + ", userId=" + this.userId + ", userToken=" + this.userToken + ", langId=" + this.langId + ')';
  }
}
