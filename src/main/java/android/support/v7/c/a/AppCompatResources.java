/*
 * Resolves color state lists and drawables for an app context. On Android M and later, color lists
 * come straight from the platform. On older versions, getColorStateList first looks in a
 * per-Context cache. If that misses, it inflates the XML itself with the context's theme and
 * caches the result together with the configuration it was built under. If inflation yields
 * nothing, it falls back to ContextCompat.
 */
package android.support.v7.c.a;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatDrawableManager;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

public final class AppCompatResources
{
    /**
     * One TypedValue per thread, reused by isColorInt; resources.getValue writes into it, so one
     * instance shared by several threads would mix their results.
     */
    private static final ThreadLocal<TypedValue> typedValues;
    /**
     * Keys are weak, so a Context no longer referenced elsewhere drops its whole cache; each
     * SparseArray maps a resource id to its entry.
     */
    private static final WeakHashMap<Context, SparseArray<ColorStateListCacheEntry>> colorStateCaches;
    private static final Object cacheLock;
    
    static {
        typedValues = new ThreadLocal<TypedValue>();
        colorStateCaches = new WeakHashMap<Context, SparseArray<ColorStateListCacheEntry>>(0);
        cacheLock = new Object();
    }
    
    /**
     * Below M, only lists this class inflated itself enter the cache. Inflation gives null for a
     * plain color value or when parsing throws, so such an id goes to ContextCompat on every call,
     * uncached.
     */
    public static ColorStateList getColorStateList(final Context context, final int resId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getColorStateList(resId);
        }
        ColorStateList colorStateList;
        // A cached entry is used only if the configuration it was inflated under still matches;
        // otherwise getCachedColorStateList drops it and inflation runs again.
        if ((colorStateList = getCachedColorStateList(context, resId)) == null) {
            if ((colorStateList = inflateColorStateList(context, resId)) != null) {
                addColorStateListToCache(context, resId, colorStateList);
            } else {
                colorStateList = ContextCompat.getColorStateList(context, resId);
            }
        }
        return colorStateList;
    }
    
    public static Drawable getDrawable(final Context context, final int resId) {
        return AppCompatDrawableManager.get().getDrawable(context, resId);
    }
    
    /**
     * Returns null without opening XML when the id is a plain color. Otherwise it parses with the
     * context theme so theme attributes resolve. Any exception is logged and yields null, and the
     * parser is closed in every case.
     */
    private static ColorStateList inflateColorStateList(final Context context, final int resId) {
        ColorStateList list = null;
        if (!isColorInt(context, resId)) {
            final Resources resources = context.getResources();
            final XmlResourceParser xml = resources.getXml(resId);
            try {
                list = ColorStateList.createFromXml(resources, xml, context.getTheme());
            }
            catch (Exception ex) {
                Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", ex);
            }
            finally {
                xml.close();
            }
        }
        return list;
    }
    
    // Returns the cached list only while the configuration it was inflated for is still current
    private static ColorStateList getCachedColorStateList(final Context context, final int resId) {
        // The cache map is shared across threads, so every read and write of it holds the lock
        // object cacheLock.
        synchronized (cacheLock) {
            final SparseArray<ColorStateListCacheEntry> array = colorStateCaches.get(context);
            if (array != null && array.size() > 0) {
                final ColorStateListCacheEntry entry = array.get(resId);
                if (entry != null) {
                    // A stale entry is removed here so the following put in addColorStateListToCache starts from an empty
                    // slot for this id.
                    if (entry.configuration.equals(context.getResources().getConfiguration())) {
                        return entry.value;
                    }
                    array.remove(resId);
                }
            }
            return null;
        }
    }
    
    private static void addColorStateListToCache(final Context context, final int resId, final ColorStateList list) {
        synchronized (cacheLock) {
            SparseArray<ColorStateListCacheEntry> array;
            if ((array = colorStateCaches.get(context)) == null) {
                array = new SparseArray<ColorStateListCacheEntry>();
                colorStateCaches.put(context, array);
            }
            // The entry keeps the configuration current at caching time, later compared with
            // equals; if the id is already present, SparseArray replaces its value.
            array.append(resId, new ColorStateListCacheEntry(list, context.getResources().getConfiguration()));
        }
    }
    
    // True when the resource is a plain color value rather than an XML file
    private static boolean isColorInt(final Context context, final int resId) {
        final Resources resources = context.getResources();
        final TypedValue value = getTypedValue();
        // resolveRefs is true, so references are followed to the final value. For example, a
        // literal #FF0000 gives an RGB8 color type and returns true, while a color XML file
        // resolves to a string path and returns false.
        resources.getValue(resId, value, true);
        return value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT;
    }
    
    private static TypedValue getTypedValue() {
        TypedValue value;
        if ((value = typedValues.get()) == null) {
            value = new TypedValue();
            typedValues.set(value);
        }
        return value;
    }
    
    private static class ColorStateListCacheEntry
    {
        final ColorStateList value;
        final Configuration configuration;
        
        ColorStateListCacheEntry(final ColorStateList value, final Configuration configuration) {
            this.value = value;
            this.configuration = configuration;
        }
    }
}
