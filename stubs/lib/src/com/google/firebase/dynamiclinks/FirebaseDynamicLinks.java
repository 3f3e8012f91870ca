package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Dynamic Links, whose service no longer runs: a short link is made on the
 * device (the link's domain prefix, "/" and a number) and kept with its long link, so that opening
 * the short link (or the long one) in the app gives back the long link, as the service did. Only
 * the members the app calls.
 */
public class FirebaseDynamicLinks {
    private static FirebaseDynamicLinks instance;
    private final Map<String, Uri> links = new LinkedHashMap<>();

    public static synchronized FirebaseDynamicLinks getInstance() {
        if (instance == null) {
            instance = new FirebaseDynamicLinks();
        }
        return instance;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder(this);
    }

    /** The link that opened the app through this intent's data, or null data when there is none. */
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        if (data == null) {
            return Tasks.forResult(null);
        }
        Uri link;
        synchronized (links) {
            link = links.get(data.toString());
        }
        return Tasks.forResult(new PendingDynamicLinkData(link != null ? link : data));
    }

    /** Keeps a new short link for the long link and returns it. */
    Uri shorten(String domainUriPrefix, Uri link) {
        synchronized (links) {
            String prefix = domainUriPrefix == null ? "https://links.invalid" : domainUriPrefix;
            Uri shortLink = Uri.parse(prefix + "/" + (links.size() + 1));
            links.put(shortLink.toString(), link);
            return shortLink;
        }
    }
}
