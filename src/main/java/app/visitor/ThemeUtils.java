/*
 * Resolves colours from a context's theme, falling back to black, builds GradientDrawable shapes,
 * and stores the theme resource id. applyTheme and clearOperation act through the launcher bubble
 * held in SessionManager.operation and do nothing while it is null. Many methods are plain aliases
 * of getThemeColor(context, attr), getAccentColor, createBackground or createOvalDrawable, so
 * changing one of those changes every alias built on it.
 */
package app.visitor;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;

import androidx.emoji2.text.p_2;

import com.criyagen.R;

import app.chat2.ChatUtils;

import com.zoho.livechat.android.operation.LauncherBubble;

import java.util.HashMap;

public abstract class ThemeUtils
{
    /**
     * Starts as the base theme style. Only applyTheme changes it, and only while a bubble is held.
     */
    public static int themeResId;

    static
    {
        new HashMap<>();
        themeResId = R.style.Theme_SalesIQ_Base;
    }

    /**
     * The notification list's "Crop Advisory" entry: it takes no context, so it opens nothing and
     * the tap only closes the lookup.
     */
    public static void openCropAdvisory()
    {
    }

    /**
     * Passes the bubble's e to ChatUtils.refreshActivity, and does nothing when no bubble is held.
     */
    public static void clearOperation()
    {
        LauncherBubble bubbleManager = SessionManager.operation;
        if(bubbleManager != null)
        {
            ChatUtils.refreshActivity(bubbleManager.e);
        }
    }

    /**
     * Without a bubble the stored id stays as it was, because the assignment sits inside the
     * check. Otherwise p_2(1) is posted through the bubble's a.
     */
    public static void applyTheme(int themeResId)
    {
        LauncherBubble bubbleManager = SessionManager.operation;
        if(bubbleManager != null)
        {
            ThemeUtils.themeResId = themeResId;
            bubbleManager.a.post(new p_2(1));
        }
    }

    /**
     * The colour the context's theme gives the attribute; black when the theme leaves it unset.
     */
    public static int getThemeColor(Context context, int attr)
    {
        TypedValue value = new TypedValue();
        // Passing true to resolveAttribute follows references, so an attribute that points at
        // another attribute or resource reaches its final value.
        if(context != null && context.getTheme().resolveAttribute(attr, value, true))
        {
            if(value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT)
            {
                return value.data;
            }
            // A value that is not an inline colour but names a resource, such as a colour
            // selector, is loaded with getColor against the same theme. Any other value falls
            // through to black.
            if(value.resourceId != 0)
            {
                return context.getResources().getColor(value.resourceId, context.getTheme());
            }
        }
        return Color.BLACK;
    }

    /**
     * Same result as getThemeColor(context, attr), as are the four aliases below.
     */
    public static int getAttrColor(Context context, int attr)
    {
        return getThemeColor(context, attr);
    }

    public static int resolveColor(Context context, int attr)
    {
        return getThemeColor(context, attr);
    }

    public static int resolveColorAttr(Context context, int attr)
    {
        return getThemeColor(context, attr);
    }

    public static int resolveThemeColor(Context context, int attr)
    {
        return getThemeColor(context, attr);
    }

    public static int getColorAttr(Context context, int attr)
    {
        return getThemeColor(context, attr);
    }

    /** The theme's accent colour, which dialogs' main buttons take. */
    public static int getThemeColor(Context context) {
        return getAccentColor(context);
    }

    /**
     * Resolves the AppCompat colorAccent attribute, so a theme without it gives black. The link,
     * progress and icon colours below all reuse it.
     */
    public static int getAccentColor(Context context)
    {
        return getThemeColor(context, androidx.appcompat.R.attr.colorAccent);
    }

    public static int getLinkColor(Context context)
    {
        return getAccentColor(context);
    }

    public static int getProgressTint(Context context)
    {
        return getAccentColor(context);
    }

    public static int getIconColor(Context context)
    {
        return getAccentColor(context);
    }

    /**
     * Returns white whatever the theme, and the context is not read.
     */
    public static int getButtonTextColor(Context context)
    {
        return Color.WHITE;
    }

    public static int getDefaultTextColor(Context context)
    {
        return getThemeColor(context, android.R.attr.textColorPrimary);
    }

    /**
     * Always returns 0, with no theme lookup.
     */
    public static int getDialogTheme(Context context)
    {
        return 0;
    }

    /**
     * "DARK" or "LIGHT", from the theme's night mode.
     */
    public static String getThemeMode(Context context)
    {
        // Needs a non-null context, unlike getThemeColor. Any uiMode other than night-yes,
        // including undefined, reads as LIGHT.
        int night = context.getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK;
        return night == android.content.res.Configuration.UI_MODE_NIGHT_YES ? "DARK" : "LIGHT";
    }

    public static String getThemeName(Context context)
    {
        return getThemeMode(context);
    }

    /**
     * Keeps the RGB and sets alpha to round(255 × alphaPercent / 100). For example, 50 gives
     * round(127.5) = 128 and 100 gives 255. Nothing clamps the percent, so callers pass 0 to 100.
     */
    public static int withAlpha(int color, int alphaPercent)
    {
        return Color.argb(Math.round(255 * alphaPercent / 100f), Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * A rectangle filled with fillColor, corners of radius, and a stroke of strokeWidth in
     * strokeColor (none when strokeWidth is 0).
     */
    public static GradientDrawable createBackground(int fillColor, float radius, int strokeWidth, int strokeColor)
    {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(fillColor);
        drawable.setCornerRadius(radius);
        if(strokeWidth > 0)
        {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        return drawable;
    }

    /**
     * This and the four methods below only delegate to createBackground.
     */
    public static GradientDrawable createBorderedDrawable(int fillColor, float radius, int strokeWidth, int strokeColor)
    {
        return createBackground(fillColor, radius, strokeWidth, strokeColor);
    }

    public static GradientDrawable createBoxDrawable(int fillColor, float radius, int strokeWidth, int strokeColor)
    {
        return createBackground(fillColor, radius, strokeWidth, strokeColor);
    }

    public static GradientDrawable createRoundedBackground(int fillColor, float radius, int strokeWidth, int strokeColor)
    {
        return createBackground(fillColor, radius, strokeWidth, strokeColor);
    }

    public static GradientDrawable createRoundedDrawable(int fillColor, float radius, int strokeWidth, int strokeColor)
    {
        return createBackground(fillColor, radius, strokeWidth, strokeColor);
    }

    public static GradientDrawable getRoundedDrawable(int fillColor, float radius, int strokeWidth, int strokeColor)
    {
        return createBackground(fillColor, radius, strokeWidth, strokeColor);
    }

    /**
     * A filled oval with no stroke, which becomes a circle in square bounds.
     */
    public static GradientDrawable createOvalDrawable(int color)
    {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }

    /**
     * These three aliases only delegate to createOvalDrawable.
     */
    public static GradientDrawable createCircleDrawable(int color)
    {
        return createOvalDrawable(color);
    }

    public static GradientDrawable createColoredBackground(int color)
    {
        return createOvalDrawable(color);
    }

    public static GradientDrawable createColorDrawable(int color)
    {
        return createOvalDrawable(color);
    }

    /**
     * The rounded badge behind a count.
     */
    public static GradientDrawable createBackgroundDrawable(int color)
    {
        // Uses the default rectangle shape with a fixed 100-pixel corner radius and no stroke.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(100f);
        return drawable;
    }
}
