/*
 * Type numbers 3 and 4. No other Types interface here reuses them.
 */
package com.talvenor.haowan.list.item;

/**
 * Item types; every list type has its own value, so one number names one kind of row.
 */
public interface MeTypes {
	int DIVIDER = 3;
	int COMMON = 4;
}
