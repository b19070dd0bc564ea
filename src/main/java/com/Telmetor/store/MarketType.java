/*
 * Names the app stores the dialogs can target, each with a lower-camel label that survives a trip
 * through fragment arguments.
 */
package com.Telmetor.store;

public enum MarketType
{
	GooglePlay("googlePlay"), SamsungApps("samsungApps"), Other("other");

	MarketType(String label) {
		this.label = label;
	}

	/**
	 * Reverses toString by matching labels; a null label throws NullPointerException.
	 */
	public static MarketType fromLabel(String label) {

		for (MarketType type : values())
			if (label.equals(type.label) )
				return type;

		throw new IllegalArgumentException("No EnumWithValueOf for value: " + label);
	}

	@Override
	public String toString() {
		return label;
	}

	String label;
}
