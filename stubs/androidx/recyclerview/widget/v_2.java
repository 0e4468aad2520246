// Stand-in for RecyclerView's ListAdapter under the renamed name androidx.recyclerview.widget.v_2: it IS a
// ListAdapter. The renamed members hand on to it: e = onCreateViewHolder (the parent is the RecyclerView),
// d = onBindViewHolder, and c.f is the current list (a live view of getCurrentList()).
package androidx.recyclerview.widget;

import android.view.ViewGroup;

import java.util.AbstractList;
import java.util.List;

public abstract class v_2<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {
    public final Differ<T> c = new Differ<>(this);

    protected v_2(q_2.d_2<T> diffCallback) {
        super(diffCallback);
    }

    public abstract VH e(RecyclerView parent, int viewType);

    public abstract void d(VH holder, int position);

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return e((RecyclerView) parent, viewType);
    }

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        d(holder, position);
    }

    /** Stands for the adapter's list differ; f reads the list the adapter currently shows. */
    public static final class Differ<T> {
        public final List<T> f;

        Differ(final ListAdapter<T, ?> adapter) {
            this.f = new AbstractList<T>() {
                @Override
                public T get(int index) {
                    return adapter.getCurrentList().get(index);
                }

                @Override
                public int size() {
                    return adapter.getCurrentList().size();
                }
            };
        }
    }
}
