// Stand-in for Firebase Performance's @AddTrace (not served here). Without the performance
// plugin nothing reads it; it only keeps the annotated methods compiling.
package com.google.firebase.perf.metrics;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Names a method whose run time a performance agent would measure. */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD})
public @interface AddTrace {
    String name();

    boolean enabled() default true;
}
