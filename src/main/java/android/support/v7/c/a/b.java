package android.support.v7.c.a;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.AppCompatDrawableManager;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

public final class b
{
    private static final ThreadLocal<TypedValue> a;
    private static final WeakHashMap<Context, SparseArray<a_2>> b;
    private static final Object c;
    
    static {
        a = new ThreadLocal<TypedValue>();
        b = new WeakHashMap<Context, SparseArray<a_2>>(0);
        c = new Object();
    }
    
    /**
     * On API 23 and later the framework resolves themed color lists itself; below that the cache,
     * then local inflation, then the support fallback are tried in that order.
     */
    public static ColorStateList a(final Context context, final int resId) {
        if (Build.VERSION.SDK_INT >= 23) {
            return context.getColorStateList(resId);
        }
        ColorStateList colorStateList;
        // A cached entry is used only if the configuration it was inflated under still matches;
        // otherwise d drops it and inflation runs again.
        if ((colorStateList = d(context, resId)) == null) {
            if ((colorStateList = c(context, resId)) != null) {
                a(context, resId, colorStateList);
            } else {
                colorStateList = android.support.v4.content.ContextCompat.getColorStateList(context, resId);
            }
        }
        return colorStateList;
    }
    
    public static Drawable b(final Context context, final int resId) {
        return AppCompatDrawableManager.get().getDrawable(context, resId);
    }
    
    /**
     * Returns null for plain color values and for XML that fails to parse, so the caller falls
     * back to the support loader.
     */
    private static ColorStateList c(final Context context, final int resId) {
        ColorStateList list = null;
        if (!e(context, resId)) {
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
    private static ColorStateList d(final Context context, final int resId) {
        // The cache map is shared across threads, so every read and write of it holds the lock
        // object c.
        synchronized (c) {
            final SparseArray<a_2> array = b.get(context);
            if (array != null && array.size() > 0) {
                final a_2 entry = array.get(resId);
                if (entry != null) {
                    // A stale entry is removed here so the following put in a starts from an empty
                    // slot for this id.
                    if (entry.b.equals(context.getResources().getConfiguration())) {
                        return entry.a;
                    }
                    array.remove(resId);
                }
            }
            return null;
        }
    }
    
    /**
     * Stores the list together with the configuration that was current when it was inflated, keyed
     * first by context and then by resource id.
     */
    private static void a(final Context context, final int resId, final ColorStateList list) {
        synchronized (c) {
            SparseArray<a_2> array;
            if ((array = b.get(context)) == null) {
                array = new SparseArray<a_2>();
                b.put(context, array);
            }
            // append assumes increasing keys and is only a fast path; SparseArray still keeps
            // out-of-order ids sorted.
            array.append(resId, new a_2(list, context.getResources().getConfiguration()));
        }
    }
    
    // True when the resource is a plain color value (types 28..31) rather than an XML file
    private static boolean e(final Context context, final int resId) {
        final Resources resources = context.getResources();
        final TypedValue value = a();
        // Resolving references with true means a color alias reports the type of its final target.
        resources.getValue(resId, value, true);
        return value.type >= 28 && value.type <= 31;
    }
    
    /**
     * One TypedValue per thread is reused to avoid allocating on every lookup; callers must not
     * keep it past the next call.
     */
    private static TypedValue a() {
        TypedValue value;
        if ((value = a.get()) == null) {
            value = new TypedValue();
            a.set(value);
        }
        return value;
    }
    
    private static class a_2
    {
        final ColorStateList a;
        final Configuration b;
        
        a_2(final ColorStateList a, final Configuration b) {
            this.a = a;
            this.b = b;
        }
    }
}
