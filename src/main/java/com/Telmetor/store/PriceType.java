/*
 * Two-value enum telling a paid edition apart from a free one.
 */
package com.Telmetor.store;

public enum PriceType {
	PAID, FREE
}
