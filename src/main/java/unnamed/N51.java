package unnamed;

/**
 * Declares a boolean query a(), five methods taking an F51 request, and getRoot returning an N51.
 */
public interface N51 {
    boolean a();

    void c(F51 request);

    void d(F51 request);

    boolean e(F51 request);

    boolean f(F51 request);

    boolean g(F51 request);

    N51 getRoot();
}
