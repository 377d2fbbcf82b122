// Stand-in for the ScratchView library (not served): told once a ScratchImageView is scratched open.
package com.cooltechworks.views;

public interface f
{
    void a(ScratchImageView view);
}
