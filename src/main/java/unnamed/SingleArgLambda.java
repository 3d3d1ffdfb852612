package unnamed;

/**
 * Base for single-argument function objects implementing Function1.
 */
public abstract class SingleArgLambda extends LambdaBase implements Function1 {
    protected SingleArgLambda() {
        super(0);
    }
}
