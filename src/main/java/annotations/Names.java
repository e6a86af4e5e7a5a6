/*
 * Runtime-kept annotation holding a required array of strings.
 */
package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Names {
    String[] value();
}
