/*
 * Type numbers 12 to 14. No other Types interface here reuses them.
 */
package com.talvenor.haowan.list.item;

/**
 * Item types; every list type has its own value, so one number names one kind of row.
 */
public interface StickerTypes {
	int STICKER = 12;
	int FILTER = 13;
	int FOOTER = 14;
}
