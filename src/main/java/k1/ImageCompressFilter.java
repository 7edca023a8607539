package k1;

import java.util.Locale;

import top.zibin.luban.CompressionPredicate;

/**
 * Luban's filter for PictureSelectorHelper.compressImage: every picked image is compressed except
 * a GIF, which would lose its animation as a JPEG and is kept as it is.
 */
public final class ImageCompressFilter implements CompressionPredicate {
    @Override
    public boolean apply(String path) {
        // A null path is never compressed. Locale.ROOT lowercases without locale rules, so ".GIF"
        // is matched too.
        return path != null && !path.toLowerCase(Locale.ROOT).endsWith(".gif");
    }
}
