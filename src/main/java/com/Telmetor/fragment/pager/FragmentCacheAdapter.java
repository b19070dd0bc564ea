/*
 * Caches each fragment that the FragmentPagerAdapter instantiates under its page position, so
 * callers can reach the pages that currently exist. instantiateItem routes through createFragment,
 * which stores the fragment, and destroyItem removes the entry before delegating to the
 * superclass. getFragments and forEachFragment work on a new list built from the cache in
 * ascending position order.
 */
package com.Telmetor.fragment.pager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class FragmentCacheAdapter<T extends Fragment> extends FragmentPagerAdapter {

    private SparseArray<T> fragments = new SparseArray<T>();

    public FragmentCacheAdapter(FragmentManager fm) {
        super(fm);
    }

    public List<T> getFragments(){
        return toList(fragments);
    }

    public void forEachFragment(FragmentConsumer<T> consumer) {
        List<T> f = getFragments();
        int l = f.size();
        for (int i = 0; i < l; i++) {
            consumer.dispatch(f.get(i));
        }
    }

    public T createFragment(ViewGroup container, int position) {
        // Unchecked cast: whatever the superclass returns for this position is cached, replacing
        // any earlier entry for that position.
        T fragment = (T) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    // Creates the page and keeps its fragment cached by position.
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return createFragment(container, position);
    }

    // Drops the cached fragment when its page is destroyed.
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    public static <C> List<C> toList(SparseArray<C> sparseArray) {
        // A null array gives null, not an empty list.
        if (sparseArray == null) return null;
        List<C> arrayList = new ArrayList<C>(sparseArray.size());
        for (int i = 0; i < sparseArray.size(); i++)
            arrayList.add(sparseArray.valueAt(i));
        return arrayList;
    }
}
