/*
 * Declares a documented annotation retained at runtime that attaches a single double value to a
 * field or type.
 */
package g.d.d.z;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.TYPE})
public @interface d_2 {
    double value();
}
