/*
 * Single-method factory that turns an ix0, a ContentContext and an lm into a UE.
 */
package unnamed;

public interface ResponseFactory {
    UE create(ix0 drawable, ContentContext contentContext, lm composition);
}
