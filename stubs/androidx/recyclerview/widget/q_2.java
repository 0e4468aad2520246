// Stand-in for RecyclerView's DiffUtil under the renamed name androidx.recyclerview.widget.q_2. Only its
// ItemCallback (d_2) is used: it IS a DiffUtil.ItemCallback whose renamed members take the calls
// (b = areItemsTheSame, a = areContentsTheSame).
package androidx.recyclerview.widget;

public final class q_2 {
    private q_2() {
    }

    public abstract static class d_2<T> extends DiffUtil.ItemCallback<T> {
        public abstract boolean a(T oldItem, T newItem);

        public abstract boolean b(T oldItem, T newItem);

        @Override
        public final boolean areItemsTheSame(T oldItem, T newItem) {
            return b(oldItem, newItem);
        }

        @Override
        public final boolean areContentsTheSame(T oldItem, T newItem) {
            return a(oldItem, newItem);
        }
    }
}
