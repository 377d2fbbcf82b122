/*
 * Type numbers 1 and 2. No other Types interface here reuses them.
 */
package com.talvenor.haowan.list.item;

/**
 * Item types; every list type has its own value, so one number names one kind of row.
 */
public interface SiteTypes {
	int HEADER = 1;
	int GROUP = 2;
}
