// Stand-in for Luban's compression filter: apply(path) false keeps that image as it is.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
