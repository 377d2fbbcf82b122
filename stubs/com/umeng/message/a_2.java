package com.umeng.message;

/**
 * Stand-in for the Umeng push SDK's register callback (no registry serves the SDK): told the
 * device token once the push agent has registered.
 */
public interface a_2 {

    /** onSuccess, with the device token */
    void a(String deviceToken);
}
