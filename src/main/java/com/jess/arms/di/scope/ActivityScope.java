package com.jess.arms.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;

import javax.inject.Scope;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * ================================================
 * A scoping annotation: one instance per component of a screen (activity).
 * ================================================
 */
@Scope
@Documented
@Retention(RUNTIME)
public @interface ActivityScope {
}
