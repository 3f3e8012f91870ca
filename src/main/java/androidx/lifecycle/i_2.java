package androidx.lifecycle;

import android.app.Activity;
import android.content.Intent;

import com.zallalia.ui.miriRo.MiriRoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The second callback the shrinker gave the crop and farm pickers: new i_2(kind, screen), where the
 * kind names the screen (7 the visit start, 9 satellite insights, 11 add farm, 12 drone spraying).
 * CartAdapter keeps it beside its row callback; its "See All" cell runs it (CropClickListener):
 * the full crop list opens to pick one crop, which comes back to the screen as request 200.
 */
public final class i_2 extends Lambda implements Function0 {
    public final int kind;
    public final Object screen;

    public i_2(int kind, Object screen) {
        super(0);
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public Object invoke() {
        Activity activity = (Activity) screen;
        activity.startActivityForResult(new Intent(activity, MiriRoActivity.class).putExtra("FromCropSelect", true), 200);
        return Unit.INSTANCE;
    }
}
