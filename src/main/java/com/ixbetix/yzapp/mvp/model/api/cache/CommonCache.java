/*
 * Declares an empty interface with no members to implement.
 */
package com.ixbetix.yzapp.mvp.model.api.cache;

public interface CommonCache {
}
