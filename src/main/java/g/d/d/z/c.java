/*
 * Declares a documented annotation, kept at runtime for reflection, that marks a field or type
 * with one double value.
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
public @interface c {
    double value();
}
