/*
 * Callback for a ScratchTextView from the same views library; its a(view) method has an empty
 * body, so notifications are ignored.
 */
package com.talvenor.haowan.acitivty;

import com.cooltechworks.views.ScratchTextView;

class ScratchTextListener implements com.cooltechworks.views.h
{
    final CornucopiaActivity activity;

    ScratchTextListener(CornucopiaActivity activity)
    {
        this.activity = activity;
    }
    public void a(ScratchTextView view)
    {
    }
}
