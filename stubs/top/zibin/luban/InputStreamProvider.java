// Stand-in for Luban's input provider for an image file path (the R8 class x2.a_2 the app's
// k1/PictureSelectorHelper built): opens the file anew for each read.
package top.zibin.luban;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class InputStreamProvider {
    private final String path;

    public InputStreamProvider(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public InputStream open() throws IOException {
        return new FileInputStream(path);
    }
}
