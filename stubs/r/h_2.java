// Stand-in for AppUpdate's log switch, under the R8 name the app's VersionUpdateClickListener sets
// (r.h_2.a = true): when on, the AppUpdate DownloadManager stand-in logs its progress and errors.
package r;

public final class h_2 {
    public static boolean a;

    private h_2() {
    }
}
