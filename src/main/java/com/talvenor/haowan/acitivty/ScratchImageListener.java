/*
 * Callback for a ScratchImageView from the cooltechworks views library; its a(view) method has an
 * empty body and takes no action.
 */
package com.talvenor.haowan.acitivty;

import com.cooltechworks.views.ScratchImageView;

class ScratchImageListener  implements com.cooltechworks.views.f
{
    final CornucopiaActivity activity;

    ScratchImageListener(CornucopiaActivity activity)
    {
        this.activity = activity;
    }
    public void a(ScratchImageView view)
    {
    }
}
