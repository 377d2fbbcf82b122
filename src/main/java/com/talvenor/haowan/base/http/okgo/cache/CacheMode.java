/*
 * Caching choices for the http settings; NO_CACHE is the only one.
 */
package com.talvenor.haowan.base.http.okgo.cache;

/**
 * How the http client caches responses.
 */
public enum CacheMode
{
    NO_CACHE
}
