/*
 * A runtime-visible annotation holding a required string value and an encoded flag that is false
 * by default.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedName {
    public abstract boolean encoded() default false;

    public abstract String value();
}
