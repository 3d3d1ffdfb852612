package unnamed;

public abstract class DefaultContentLambdaHolder {
    public static final CacheSettings lambda;

    static {
        LambdaSingletons content = LambdaSingletons.defaultContent;
        // Built once when the class loads and shared by every user.
        lambda = new CacheSettings(content, false, -1759434350);
    }
}
