// Stand-in for the ScratchView library (not served): told once a ScratchTextView is scratched open.
package com.cooltechworks.views;

public interface h
{
    void a(ScratchTextView view);
}
