/*
 * Holds the single price type the program runs under: PriceType.FREE.
 */
package com.Telmetor.license;

import com.Telmetor.store.PriceType;

final public class LicenseConfig {
    public static final PriceType license = PriceType.FREE;
 }
