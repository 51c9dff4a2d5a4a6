/*
 * Abstract adapter base for a pager: subclasses must give the count, create and destroy items, map
 * an object to a position and match views to objects. The other hooks default to doing nothing or
 * returning null.
 */
package pager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import widget.PagerObserver;

public abstract class PagerAdapter {
    public final DataSetObservable dataSetObservable;
    public DataSetObserver observer;

    public void notifyDataSetChanged() { return;}

    public CharSequence getPageTitle(int position){
        return null;
    }

    public PagerAdapter() {
        dataSetObservable = new DataSetObservable();
    }

    abstract public void destroyItem(ViewGroup container, int position, Object object);

    abstract public int getCount();

    abstract public int getItemPosition(Object object);

    abstract public Object instantiateItem(ViewGroup container, int position);

    abstract public boolean isViewFromObject(View view, Object object);

    public void restoreState(Parcelable state, ClassLoader loader) {return;}

    public Parcelable saveState() { return null;}

    public void setPrimaryItem(Object object) { return;}

    /**
     * Stores observer under this adapter's monitor, so the write is visible to any thread that
     * reads it while holding the same lock.
     */
    public final void setViewPagerObserver(PagerObserver observer) {
        synchronized (this) {
            this.observer = observer;
        }
    }

    public void startUpdate(ViewGroup container) {return;}


}
