package com.Telmetor.ui;

import android.content.Context;
import android.content.res.TypedArray;

/**
 * Allows the app to get resources from a resource id.
 */
public final class ResourceStyles {

    /**
     * Get a color value from an attribute.
     * 
     * @param context The Context reference.
     * @param id The id of the resource.
     * @return The color value.
     */
    public static int getStyledColor(Context context, int id) {
        // The TypedArray must be recycled, so it is released before returning.
        TypedArray a = context.obtainStyledAttributes(new int[] {id});
        // If the attribute is unresolved, the result is -1, which is the same int as opaque white
        // (0xFFFFFFFF).
        int color = a.getColor(0, -1);
        a.recycle();
        return color;
    }
    
    /**
     * Get a resource id value from an attribute.
     * 
     * @param context The Context reference.
     * @param id The id of the resource.
     * @return The resource id.
     */
    public static int getStyledResourceId(Context context, int id) {
        TypedArray a = context.obtainStyledAttributes(new int[] {id});
        // An unresolved attribute falls back to the transparent color resource id.
        int resourceId = a.getResourceId(0, android.R.color.transparent);
        a.recycle();
        return resourceId;
    }
}
