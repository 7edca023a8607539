// Stand-in for AppUpdate's DownloadManager builder, under the R8 name and fields the app's
// VersionUpdateClickListener sets: c = APK URL, d = file name, i = notification icon, h/n/o/p =
// the switches it passes, m = the listeners. DownloadManager reads them.
package com.azhon.appupdate.manager;

import android.app.Activity;

import com.azhon.appupdate.listener.DownloadCallback;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    public final Activity activity;
    public String c;
    public String d;
    public int i;
    public boolean h;
    public boolean n;
    public boolean o;
    public boolean p;
    public final List<DownloadCallback> m = new ArrayList<>();

    public b_2(Activity activity) {
        this.activity = activity;
    }
}
