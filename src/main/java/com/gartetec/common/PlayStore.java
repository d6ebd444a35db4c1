package com.gartetec.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class PlayStore {
    /** Opens the store's page of the app; the referrer's source and campaign are added when given. */
    public static void showApp(Context context, String packageName, String source, String campaign) {
        String url = "market://details?id=" + packageName;
        if (source != null) {
            url += "&referrer=" + Uri.encode("utm_source=" + source + (campaign == null ? "" : "&utm_campaign=" + campaign));
        }
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
