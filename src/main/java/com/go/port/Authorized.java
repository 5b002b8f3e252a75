/*
 * Marker annotation with no members, kept at runtime for reflection.
 */
package com.go.port;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Authorized {
}
