package app.locale;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/** Switches the app's locale to a language code ("en", "hi", ...), for this process and its resources. */
public final class LocaleHelper {

    private LocaleHelper() {
    }

    public static Context setLocale(Context context, String code) {
        if (code == null || code.isEmpty()) {
            return context;
        }
        Locale locale = new Locale(code);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        return context;
    }
}
