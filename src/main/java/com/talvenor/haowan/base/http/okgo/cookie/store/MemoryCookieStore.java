package com.talvenor.haowan.base.http.okgo.cookie.store;

/**
 * The http client's cookie store kept in memory: cookies last as long as the process.
 */
public class MemoryCookieStore
{
}
