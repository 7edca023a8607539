// Stand-in for Luban's OnCompressListener (top.zibin.luban), with the R8 member names the app's
// k1/CompressCallback implements: a(file) = done, b() = failed. All are called on the main thread.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void a(File file);

    void b();
}
