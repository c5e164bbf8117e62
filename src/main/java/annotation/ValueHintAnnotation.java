package annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a parameter whose value is only a hint, such as a saved state that may be null.
 */
@Target(ElementType.PARAMETER)
public @interface ValueHintAnnotation {
}
