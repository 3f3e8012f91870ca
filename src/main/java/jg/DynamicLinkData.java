package jg;

import android.os.Bundle;

/**
 * A dynamic link's data as app.util2.MultiHandler reads its campaign parameters: the link's extra
 * bundle (e), whose "scionData" bundle holds them.
 */
public class DynamicLinkData {
    public Bundle e;
}
