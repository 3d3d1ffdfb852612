/*
 * Runtime-visible annotation with flags, true by default, that enable serializing and
 * deserializing.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializeOptions {

    boolean deserialize() default true;

    boolean serialize() default true;
}
