/*
 * Reads and writes the visitor's live-chat phone, email and name in the preferences from
 * CommonUtils.getSessionPrefs(). Each method does nothing, or returns null, while those
 * preferences are unavailable. Storing a valid email also derives a name when no visitor name is
 * known yet.
 */
package app.visitor;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Patterns;

import app.chat2.ChatUtils;

import app.util.CommonUtils;

import java.util.HashMap;

public abstract class VisitorPrefs
{
    public static final HashMap prefsCache = new HashMap();

    public static String getLivechatPhone()
    {
        String phone = null;
        if(CommonUtils.getSessionPrefs() != null)
        {
            phone = CommonUtils.getSessionPrefs().getString("livechatphone", null);
        }
        // Returns null both when the preferences are missing and when the key was never set.
        return phone;
    }

    public static String getLivechatEmail()
    {
        String email = null;
        if(CommonUtils.getSessionPrefs() != null)
        {
            email = CommonUtils.getSessionPrefs().getString("livechatemail", null);
        }
        return email;
    }

    public static void setLivechatPhone(String phone)
    {
        // A null phone is ignored. Any other string, the empty one included, is stored without
        // format checks.
        if(phone == null)
        {
            return;
        }

        if(CommonUtils.getSessionPrefs() != null)
        {
            SharedPreferences.Editor editor = CommonUtils.getSessionPrefs().edit();
            editor.putString("livechatphone", phone);
            editor.apply();
        }
    }

    public static void setLivechatEmail(String email)
    {
        if(email == null)
        {
            return;
        }

        // Addresses that fail Patterns.EMAIL_ADDRESS are dropped silently, leaving any stored
        // email unchanged.
        if(Patterns.EMAIL_ADDRESS.matcher(email).matches() && CommonUtils.getSessionPrefs() != null)
        {
            SharedPreferences.Editor editor = CommonUtils.getSessionPrefs().edit();
            editor.putString("livechatemail", email);
            editor.apply();
            if(ChatUtils.getVisitorName(false) == null && getLivechatEmail() != null)
            {
                String[] names = getLivechatEmail().split("@");
                if(names.length > 0)
                {
                    setLivechatName(names[0]);
                }
            }
        }
    }

    public static void setLivechatName(String name)
    {
        // Null and empty names are skipped.
        if(!TextUtils.isEmpty(name))
        {
            if(CommonUtils.getSessionPrefs() != null)
            {
                SharedPreferences.Editor editor = CommonUtils.getSessionPrefs().edit();
                editor.putString("livechatname", name);
                editor.apply();
            }
        }
    }
}
