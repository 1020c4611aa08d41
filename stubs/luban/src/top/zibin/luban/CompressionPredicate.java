package top.zibin.luban;

/**
 * Stand-in for Luban 1.x, which is not served: decides by path whether a file is compressed.
 */
public interface CompressionPredicate {

    boolean apply(String path);
}
