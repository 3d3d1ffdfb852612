package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Base for single-argument function objects implementing Function1.
 */
public abstract class SingleArgLambda extends Lambda implements Function1 {
    protected SingleArgLambda() {
        super(1);
    }
}
