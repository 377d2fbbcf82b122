/*
 * Gives the sticker picker's layout id a name in this package.
 */
package com.dalrerio.emoji;

import com.talvenor.meixiu.R;

/**
 * Layouts the sticker module inflates.
 */
public final class LayoutIds {

    public static final int nim_sticker_picker_view = R.layout.nim_sticker_picker_view;
}
