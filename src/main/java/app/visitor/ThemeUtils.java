package app.visitor;

import androidx.emoji2.text.p_2;

import com.criyagen.R;

import app.chat2.ChatUtils;

import com.zoho.livechat.android.operation.h_2;

import java.util.HashMap;

public abstract class ThemeUtils
{
    /**
     * Starts as the base SalesIQ theme until applyTheme replaces it.
     */
    public static int themeResId;

    static
    {
        new HashMap<>();
        themeResId = R.style.Theme_SalesIQ_Base;
    }

    /**
     * Does nothing when no operation is registered.
     */
    public static void clearOperation()
    {
        h_2 bubbleManager = SessionManager.operation;
        if(bubbleManager != null)
        {
            ChatUtils.refreshActivity(bubbleManager.e);
        }
    }

    /**
     * The new id is stored only when an operation exists, otherwise the call is ignored; it is
     * stored before posting so the posted task sees it.
     */
    public static void applyTheme(int themeResId)
    {
        h_2 bubbleManager = SessionManager.operation;
        if(bubbleManager != null)
        {
            ThemeUtils.themeResId = themeResId;
            bubbleManager.a.post(new p_2(1));
        }
    }
}
